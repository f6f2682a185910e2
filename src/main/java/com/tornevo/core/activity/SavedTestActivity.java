package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

/**
 * One saved question with its options, answer and solution: the extra "quesId" names it among the
 * saved questions BookMarkTestActivity keeps under SAVED_QUESTIONS. A solution video opens in its
 * player.
 */
public class SavedTestActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String questionId = getIntent().getStringExtra("quesId");
        List<TestQuestionSolutionModel> saved = new Gson().fromJson(sharedpreferences.getString("SAVED_QUESTIONS", "[]"),
                new TypeToken<List<TestQuestionSolutionModel>>() { }.getType());
        TestQuestionSolutionModel question = null;
        for (TestQuestionSolutionModel model : saved) {
            if (model.getId() != null && model.getId().equals(questionId)) {
                question = model;
            }
        }
        if (question == null) {
            Toast.makeText(this, "No saved test found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        LinearLayout layout = newColumn();
        addText(layout, question.getQuestion());
        String[] options = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4(),
                question.getOption5(), question.getOption6(), question.getOption7(), question.getOption8(),
                question.getOption9(), question.getOption10()};
        for (int i = 0; i < options.length; i++) {
            if (!AppUtils.isEmpty(options[i])) {
                addText(layout, (i + 1) + ". " + options[i]);
            }
        }
        addText(layout, "Answer: " + question.getAnswer());
        addText(layout, question.getSolutionText());
        if (!AppUtils.isEmpty(question.getSolutionVideo())) {
            Button video = new Button(this);
            video.setText("Solution video");
            TestQuestionSolutionModel model = question;
            video.setOnClickListener(v -> onSolutionClick(model, this, v));
            layout.addView(video);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
    }

    private void addText(LinearLayout layout, String html) {
        if (AppUtils.isEmpty(html)) {
            return;
        }
        TextView text = new TextView(this);
        text.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        layout.addView(text);
    }

    /** Plays the solution's video in its player. */
    public static void onSolutionClick(TestQuestionSolutionModel model, SavedTestActivity activity, View v) {
        activity.startActivity(CustomExoPlayerActivity.playerFor(activity, model.getSolutionVideo(), ""));
    }
}
