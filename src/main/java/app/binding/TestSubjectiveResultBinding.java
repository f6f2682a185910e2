package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestSubjectiveResultBinding {
    public final LinearLayout root;
    public final TextView attemptedOn;
    public final LinearLayout callNumberLayout;
    public final TextView callingNumber;
    public final TextView marksObtained;
    public final TextView rank;
    public final LinearLayout rankLayout;
    public final TextView remarks;
    public final LinearLayout remarksLayout;
    public final TextView resultDate;
    public final LinearLayout resultDateLayout;
    public final LinearLayout sectionLayout1;
    public final LinearLayout sectionLayout2;
    public final LinearLayout sectionLayout3;
    public final LinearLayout sectionLayout4;
    public final LinearLayout sectionLayout5;
    public final TextView sectionMarks1;
    public final TextView sectionMarks2;
    public final TextView sectionMarks3;
    public final TextView sectionMarks4;
    public final TextView sectionMarks5;
    public final TextView sectionName1;
    public final TextView sectionName2;
    public final TextView sectionName3;
    public final TextView sectionName4;
    public final TextView sectionName5;
    public final TextView topScorers;
    public final TextView viewResult;
    public final TextView viewSolution;
    public final TextView viewSolution2;
    public final TextView viewSolutionVideo;

    public TestSubjectiveResultBinding(LinearLayout root, TextView attemptedOn, LinearLayout callNumberLayout, TextView callingNumber, TextView marksObtained, TextView rank, LinearLayout rankLayout, TextView remarks, LinearLayout remarksLayout, TextView resultDate, LinearLayout resultDateLayout, LinearLayout sectionLayout1, LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5, TextView sectionMarks1, TextView sectionMarks2, TextView sectionMarks3, TextView sectionMarks4, TextView sectionMarks5, TextView sectionName1, TextView sectionName2, TextView sectionName3, TextView sectionName4, TextView sectionName5, TextView topScorers, TextView viewResult, TextView viewSolution, TextView viewSolution2, TextView viewSolutionVideo) {
        this.root = root;
        this.attemptedOn = attemptedOn;
        this.callNumberLayout = callNumberLayout;
        this.callingNumber = callingNumber;
        this.marksObtained = marksObtained;
        this.rank = rank;
        this.rankLayout = rankLayout;
        this.remarks = remarks;
        this.remarksLayout = remarksLayout;
        this.resultDate = resultDate;
        this.resultDateLayout = resultDateLayout;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionMarks1 = sectionMarks1;
        this.sectionMarks2 = sectionMarks2;
        this.sectionMarks3 = sectionMarks3;
        this.sectionMarks4 = sectionMarks4;
        this.sectionMarks5 = sectionMarks5;
        this.sectionName1 = sectionName1;
        this.sectionName2 = sectionName2;
        this.sectionName3 = sectionName3;
        this.sectionName4 = sectionName4;
        this.sectionName5 = sectionName5;
        this.topScorers = topScorers;
        this.viewResult = viewResult;
        this.viewSolution = viewSolution;
        this.viewSolution2 = viewSolution2;
        this.viewSolutionVideo = viewSolutionVideo;
    }
}
