package com.tornevo.core.fragment;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class FragmentTestSubjectiveResultNewBinding {
    public final NestedScrollView rootView;
    public final TextView attemptedOn;
    public final TextView marksObtained;
    public final TextView rank;
    public final LinearLayout rankLayout;
    public final TextView remarks;
    public final LinearLayout remarksLayout;
    public final TextView resultDate;
    public final LinearLayout resultDateLayout;
    public final TextView title;
    public final Button topScorers;
    public final TextView totalMarks;
    public final Button viewResult;
    public final Button viewSolutionVideo;

    public FragmentTestSubjectiveResultNewBinding(NestedScrollView rootView, TextView attemptedOn, TextView marksObtained, TextView rank, LinearLayout rankLayout, TextView remarks, LinearLayout remarksLayout, TextView resultDate, LinearLayout resultDateLayout, TextView title, Button topScorers, TextView totalMarks, Button viewResult, Button viewSolutionVideo) {
        this.rootView = rootView;
        this.attemptedOn = attemptedOn;
        this.marksObtained = marksObtained;
        this.rank = rank;
        this.rankLayout = rankLayout;
        this.remarks = remarks;
        this.remarksLayout = remarksLayout;
        this.resultDate = resultDate;
        this.resultDateLayout = resultDateLayout;
        this.title = title;
        this.topScorers = topScorers;
        this.totalMarks = totalMarks;
        this.viewResult = viewResult;
        this.viewSolutionVideo = viewSolutionVideo;
    }
}
