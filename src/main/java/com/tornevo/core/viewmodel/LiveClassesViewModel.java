package com.tornevo.core.viewmodel;

import android.app.Application;

import com.classcast.studymantra.R;
import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;
import java.util.List;

import app.callback.SectionView;

/**
 * The live classes of the user's courses, in sections: all classes first, then one section per
 * exam.
 */
public class LiveClassesViewModel extends CustomViewModel {

    private final List<ModelLiveClassesData> liveClasses = new ArrayList<>();
    private final ArrayList<String> sections = new ArrayList<>();

    public LiveClassesViewModel(Application application) {
        super(application);
    }

    public boolean isLiveClassPresent() {
        return !liveClasses.isEmpty();
    }

    /** Fetches the live classes, hands the screen the sections and all the classes. */
    public void fetchAllLiveVideos(SectionView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getLiveCourseClasses(), listener, response -> {
            liveClasses.clear();
            liveClasses.addAll(listOrEmpty(response.getData()));
            sections.clear();
            sections.add(getApplication().getString(R.string.all));
            for (ModelLiveClassesData data : liveClasses) {
                String exam = data.getExam();
                if (exam != null && !exam.isEmpty() && !sections.contains(exam)) {
                    sections.add(exam);
                }
            }
            listener.setSection(sections, 0);
            listener.setLiveVideos(new ArrayList<>(liveClasses));
        });
    }

    /** Hands the screen the classes of the section at position (0: all). */
    public void getLiveClassBySection(SectionView listener, int position) {
        ArrayList<ModelLiveClassesData> result = new ArrayList<>();
        for (ModelLiveClassesData data : liveClasses) {
            if (position <= 0 || position >= sections.size() || sections.get(position).equals(data.getExam())) {
                result.add(data);
            }
        }
        listener.setLiveVideos(result);
    }
}
