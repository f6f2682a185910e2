/*
 * Hosts a child back stack in frameContainer and loads a LiveClassesFragment into it each time its
 * view is created.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.classcast.studymantra.R;

public class LiveClassFragment extends CustomFragment {
    private View fragmentView;

    /**
     * Back-stack entries are named after the fragment's class. The method first pops back to an
     * entry with that name. Only when that pop reports that nothing was popped does it replace the
     * container's content with the given fragment and push a new entry.
     */
    public void loadFragment(Fragment fragment) {
        String backStateName = fragment.getClass().getName();

        FragmentManager manager = getChildFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        if (!fragmentPopped) { //fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.frameContainer, fragment, null);
            ft.addToBackStack(backStateName);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.liveclassfragment, container, false);

        loadFragment(new LiveClassesFragment());
        return fragmentView;
    }

}
