/*
 * Shows the title of a paid live class and switches its video container between portrait and
 * landscape. onCreateView inflates the layout and reads the fragment arguments, filling the title
 * from a serialized ModelLiveClassesData when one is supplied. setLandscape and setPotrait resize
 * the container, show or hide the title, and lock the activity orientation.
 */
package com.tornevo.core.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.model.ModelLiveClassesData;
import com.classcast.studymantra.R;

public class FragmentLiveClassYoutubePaid extends CustomFragment {
    /**
     * Static, so these are shared by every instance, and each new fragment overwrites them.
     */
    private static int CLASS_ID;
    private static String YOUTUBE_VIDEO_LINK;
    private View fragmentView;
    private LinearLayout linearLayout;
    private float playerTime = 0.0f;
    TextView textViewLiveVideoPaidTitle;

    private void getFragmentArguments() {
        // Requires an arguments bundle. A missing "link" gives null and a missing "classId" gives
        // 0.
        YOUTUBE_VIDEO_LINK = getArguments().getString("link");
        CLASS_ID = getArguments().getInt("classId");
        ModelLiveClassesData modelLiveClassesData = (ModelLiveClassesData) getArguments().getSerializable("modelLiveClassesData");
        if (modelLiveClassesData != null) {
            setFragmentData(modelLiveClassesData);
        }
    }

    /**
     * Runs from onCreateView after fragmentView is set, because it looks up the title view inside
     * it. A class titled "Polity" with exam "UPSC" shows "Polity | UPSC".
     */
    private void setFragmentData(ModelLiveClassesData modelLiveClassesData) {
        this.textViewLiveVideoPaidTitle = this.fragmentView.findViewById(R.id.text_view_live_video_paid_video_title);
        this.textViewLiveVideoPaidTitle.setText(modelLiveClassesData.getTitle() + " | " + modelLiveClassesData.getExam());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentView = layoutInflater.inflate(R.layout.fragment_live_classes_youtube_paid, viewGroup, false);
        this.linearLayout = this.fragmentView.findViewById(R.id.linearLayout);
        getFragmentArguments();
        return this.fragmentView;
    }

    /**
     * The title view is looked up only when the arguments carried a ModelLiveClassesData, so this
     * needs such an argument. MATCH_PARENT lets the container fill the landscape screen.
     */
    public void setLandscape() {
        this.textViewLiveVideoPaidTitle.setVisibility(View.INVISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        this.linearLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Changed layout params take effect only after a new layout pass.
        this.linearLayout.requestLayout();
    }

    public void setPotrait() {
        // Restores the fixed portrait height from a dimension resource before showing the title
        // again.
        this.linearLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize);
        this.linearLayout.requestLayout();
        this.textViewLiveVideoPaidTitle.setVisibility(View.VISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
