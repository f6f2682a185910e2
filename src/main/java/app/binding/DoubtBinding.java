package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class DoubtBinding {
    public final LinearLayout rootView;
    public final View askQuestion;
    public final View audioFileName;
    public final View audioLayout;
    public final View clearAudio;
    public final View doubtRecycler;
    public final View doubtsHeading;
    public final View examLayout;
    public final View spinnerExam;
    public final View noDataLayout;
    public final View noLiveCourseImage;
    public final View postDoubt;
    public final View teacherLayout;
    public final View spinnerTeacher;
    public final View uploadImage;
    public final View uploadedImage;

    public DoubtBinding(LinearLayout rootView, View askQuestion, View audioFileName, View audioLayout, View clearAudio, View doubtRecycler, View doubtsHeading, View examLayout, View spinnerExam, View noDataLayout, View noLiveCourseImage, View postDoubt, View teacherLayout, View spinnerTeacher, View uploadImage, View uploadedImage) {
        this.rootView = rootView;
        this.askQuestion = askQuestion;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.doubtRecycler = doubtRecycler;
        this.doubtsHeading = doubtsHeading;
        this.examLayout = examLayout;
        this.spinnerExam = spinnerExam;
        this.noDataLayout = noDataLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.postDoubt = postDoubt;
        this.teacherLayout = teacherLayout;
        this.spinnerTeacher = spinnerTeacher;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
    }
}
