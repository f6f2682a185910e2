package com.tornevo.core.activity;

import com.classcast.studymantra.R;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.utils.AppUtils;

import java.util.HashMap;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The subjects of the free class material (get/freeclassmaterialsubjectapi); a tapped subject opens its link. */
public class SubjectsActivity extends TitledListActivity<YoutubeClassStudyModel> {

    @Override
    protected void load() {
        setTitle(R.string.subjects_title);
        ApiClient.getInstance(this).getApi().getFreeClassMaterialSubjects(new HashMap<>())
                .enqueue(new Callback<YoutubeClassStudyResponse>() {
                    @Override
                    public void onResponse(Call<YoutubeClassStudyResponse> call, Response<YoutubeClassStudyResponse> response) {
                        showItems(response.body() == null ? null : response.body().getData());
                    }

                    @Override
                    public void onFailure(Call<YoutubeClassStudyResponse> call, Throwable t) {
                        showItems(null);
                    }
                });
    }

    @Override
    protected String titleOf(YoutubeClassStudyModel subject) {
        return subject.getTitle();
    }

    @Override
    protected void onItemClick(YoutubeClassStudyModel subject) {
        AppUtils.openUrl(this, subject.getLink());
    }
}
