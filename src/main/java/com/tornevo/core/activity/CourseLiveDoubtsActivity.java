package com.tornevo.core.activity;

import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DoubtsViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.callback.InstantDoubtsView;

/**
 * Sends the photographed doubt that the picking screens (video doubts, a course's live doubts)
 * kept under SAVED_IMAGE_BASE64: the photo is uploaded, the doubt asked, and the questions found
 * are listed.
 */
public class CourseLiveDoubtsActivity extends TitledListActivity<InstantDoubtsData> implements InstantDoubtsView {

    private final List<InstantDoubtsData> found = new ArrayList<>();

    @Override
    protected void load() {
        String saved = AppUtils.getSharedPreferences(this).getString("SAVED_IMAGE_BASE64", null);
        if (AppUtils.isEmpty(saved)) {
            setLayoutForNoResult("Pick a photo of your doubt first");
            return;
        }
        File photo = new File(getCacheDir(), "doubt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(saved, Base64.DEFAULT));
        } catch (IOException e) {
            setLayoutForNoResult(e.getMessage());
            return;
        }
        new ViewModelProvider(this).get(DoubtsViewModel.class).askInstantDoubt(this, Uri.fromFile(photo));
    }

    @Override
    protected String titleOf(InstantDoubtsData item) {
        return item.getQuestion();
    }

    /** No screen shows a found question's answer yet. */
    @Override
    protected void onItemClick(InstantDoubtsData item) {
    }

    @Override
    public void setInstantDoubts(InstantDoubtsData data) {
        found.add(data);
        showItems(found);
    }

    @Override
    public void uploadStatus(boolean attachment, String reason, String msg) {
        if (!attachment) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Nothing asks for an answer here (see onItemClick). */
    @Override
    public void setAnswer(InstantDoubtsAnswerModel data) {
    }
}
