/*
 * Lists one downloaded entry per course, gathered from both the video and the PDF download lists
 * of a fragment-scoped NewDownloadViewModel. onCreate obtains the view model, onCreateView builds
 * the binding from the inflated layout, and onViewCreated merges the two lists by course id and
 * shows either the course list or the empty layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.adapter.VideoCourseAdapter;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import databinding.NewVideoCourseBinding;

import logging.DebugLog;

public class NewVideoCourseFragment extends Fragment {
    private NewVideoCourseBinding binding;
    VideoCourseAdapter adapter;
    private NewDownloadViewModel newDownloadViewModel;
    private Bundle args;

    /**
     * Attaches an empty arguments bundle, so for instances made here getArguments in onCreateView
     * returns a bundle rather than null.
     */
    public static NewVideoCourseFragment newInstance() {
        NewVideoCourseFragment fragment = new NewVideoCourseFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view model is fetched here, before any view exists, so onViewCreated can read both
     * download lists from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        newDownloadViewModel = provider.get(NewDownloadViewModel.class);
        getArguments();
    }

    /**
     * Looks up each required child in order, with i holding the current id, so a null lookup
     * throws an exception naming that view. heading and no_item are checked for presence but not
     * kept. The root must be a RelativeLayout, since it is cast to one and returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.args = getArguments();
        View inflate = inflater.inflate(R.layout.fragment_new_video_course, null, false);
        int i = R.id.categorized_book_recycler;
        RecyclerView categorizedBookRecycler = ViewBindings.findChildViewById(inflate, R.id.categorized_book_recycler);
        if (categorizedBookRecycler != null) {
            i = R.id.heading;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.heading)) != null) {
                i = R.id.no_corse_image;
                ImageView noCorseImage = ViewBindings.findChildViewById(inflate, R.id.no_corse_image);
                if (noCorseImage != null) {
                    i = R.id.no_item;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.no_item)) != null) {
                        i = R.id.no_item_layout;
                        LinearLayout noItemLayout = ViewBindings.findChildViewById(inflate, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            this.binding =
                                    new NewVideoCourseBinding(noCorseImage, noItemLayout, relativeLayout,
                                            categorizedBookRecycler);
                            return relativeLayout;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Keeps the first record seen for each course id and scans videos before PDFs, so a course
     * found in both lists is shown by its video record. For example, course 7 with video A and PDF
     * B yields A alone. The list order follows the HashMap's values, not download order, and all
     * records with a null course id share a single entry.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, NewDownloadModel> courseMap = new HashMap<>();

        // Iterate through video downloads
        for (NewDownloadModel newDownloadModel :
                this.newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST")) {
            String courseId = newDownloadModel.getCourseId();
            if (!courseMap.containsKey(courseId)) {
                courseMap.put(courseId, newDownloadModel);
            }
        }

        // Iterate through PDF downloads
        for (NewDownloadModel newDownloadModel :
                this.newDownloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST")) {
            String courseId = newDownloadModel.getCourseId();
            if (!courseMap.containsKey(courseId)) {
                courseMap.put(courseId, newDownloadModel);
            }
        }

        // Get the values from the map
        Collection<NewDownloadModel> uniqueCourseList = courseMap.values();

        // Create a list from the collection
        List<NewDownloadModel> downloadVideoCourseList = new ArrayList<>(uniqueCourseList);
        // With at least one course, the empty layout is hidden and a new adapter is set with a
        // vertical LinearLayoutManager; otherwise only the empty layout shows.
        if (!(downloadVideoCourseList.isEmpty())) {
            this.binding.noItemLayout.setVisibility(View.GONE);
            this.binding.categorizedBookRecycler.setVisibility(View.VISIBLE);
            FragmentActivity activity = getActivity();
            this.adapter = new VideoCourseAdapter(activity, downloadVideoCourseList);
            this.binding.categorizedBookRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            this.binding.categorizedBookRecycler.setHasFixedSize(true);
            this.binding.categorizedBookRecycler.setAdapter(this.adapter);

        } else {
            this.binding.noItemLayout.setVisibility(View.VISIBLE);
            this.binding.categorizedBookRecycler.setVisibility(View.GONE);
        }
    }

    private void enqueueDownloads() {
        NewDownloadModel model = this.newDownloadViewModel.getLatestVideoDownloadModel();
        if (model != null) {
            model.toString();
            DebugLog.log();
            if (!this.newDownloadViewModel.isDownloadAlreadyPresent(
                    model
                            .getId(),
                    model
                            .getDownloadLink(),
                    "VIDEO_DOWNLOAD_LIST")) {
                this.newDownloadViewModel.addToDownloadList(model,
                        "VIDEO_DOWNLOAD_LIST");
            }
            this.newDownloadViewModel.setLatestVideoDownloadModel(null);
        }
    }
}
