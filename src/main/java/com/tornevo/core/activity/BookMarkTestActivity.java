/*
 * Shows a paged list of saved questions. onCreate sets up the binding, both view models, and a
 * RecyclerView with a SavedQuestionsAdapter built on the questions list plus a
 * PaginationScrollListener, then requests the first page. loadMore marks isLoading and asks
 * testResultViewModel for items from offset start. Results arrive in getSavedQuestions, which
 * clears isLoading, appends to questions, stores the whole list as JSON in shared preferences and
 * advances start. An empty page sets isLastPage and, if nothing was ever loaded, shows the
 * empty-state layout.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BookmarkView;
import app.callback.SavedQuestionsReportView;
import app.binding.ListLayoutBinding;

import com.tornevo.core.adapter.SavedQuestionsAdapter;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import config.AppRefreshFlags;

import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

public final class BookMarkTestActivity extends CustomAppCompatActivity implements SavedQuestionsReportView,
        BookmarkView {

    private BookMarkTestActivity testResultActivity;

    private List<TestQuestionSolutionModel> questions = new ArrayList<>();

    boolean isLoading = false;
    boolean isLastPage = false;
    /**
     * Offset of the next page to request; after each non-empty page it equals the number of
     * questions held so far.
     */
    private int start = 0;

    private TestResultViewModel testResultViewModel;

    private TestViewModel testViewModel;

    ListLayoutBinding binding;

    /**
     * isLoading stays true until getSavedQuestions runs. The offset sent is whatever start holds
     * at call time, so a call made before the previous page arrives repeats the same offset.
     */
    final void loadMore() {
        this.isLoading = true;
        testResultViewModel.getSavedQuestions(this, this.start);
    }

    /**
     * The toggle goes through testResultViewModel, and its outcome is handled by the
     * QuestionSaveCallback built from this activity and the question id.
     */
    private static void toggleSavedQuestion(final BookMarkTestActivity testResultActivity, final String questionId, final String courseId, final String batchId) {
        testResultActivity.testResultViewModel.toggleSaveQuestion(questionId, courseId, batchId,
                new QuestionSaveCallback(5, testResultActivity, questionId, false));
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.titleToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().show();
        }
    }

    public static void toggleBookmark(final BookMarkTestActivity testResultActivity, final String questionId, final String courseId, final String batchId) {
        toggleSavedQuestion(testResultActivity, questionId, courseId, batchId);
    }

    @Override
    public void close() {
        DebugLog.trace();
        // The empty-state layout is shown only when no questions were ever loaded, so a failure
        // after earlier pages leaves the existing list visible.
        if (questions.isEmpty()) {
            binding.layout.setVisibility(View.VISIBLE);
        }
    }

    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void errorGeneratingReport() {
        dismissDialog();
        close();
    }

    @Override
    public void getSavedQuestions(List<TestQuestionSolutionModel> questionSolutionModel) {
        dismissDialog();
        this.isLoading = false;

        // A null or empty page ends pagination. The toast and empty-state layout appear only if
        // the list is still empty, so the end of a non-empty list is silent.
        if (AppUtils.isNullOrEmpty(questionSolutionModel)) {
            if (questions.isEmpty()) {
                binding.layout.setVisibility(View.VISIBLE);
                Toast.makeText(BookMarkTestActivity.this, "No saved test found!", Toast.LENGTH_SHORT).show();
            }
            this.isLastPage = true;
            return;
        }

        binding.layout.setVisibility(View.GONE);

        // Index where the new rows begin. With 20 questions held and a page of 10, rows 20 to 29
        // are reported as inserted and start becomes 30.
        final int twentyYear = questions.size();
        questions.addAll(questionSolutionModel);
        // The entire accumulated list is rewritten under SAVED_QUESTIONS on every page, not just
        // the new items.
        sharedpreferences.edit().putString("SAVED_QUESTIONS", new Gson().toJson(questions)).apply();
        RecyclerView.Adapter adapter = binding.recycler.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(twentyYear, questionSolutionModel.size());
        }
        this.start = questions.size();
    }

    @Override
    public void onBookmarkClick(String id, String testSeriesId, String testId, final boolean isSaved) {
        // Only a saved item leads to work; it is handed to FragmentUtils.runWhenReady. The unsaved
        // branch only traces.
        if (isSaved) {
            DebugLog.trace();
            FragmentUtils.runWhenReady(BookMarkTestActivity.this, new UpcomingVideoAdapter(BookMarkTestActivity.this, id, testSeriesId, testId));
        } else {
            DebugLog.trace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set or cleared before any content is attached, following the
        // secure-screen setting in AppRefreshFlags.
        if (AppRefreshFlags.INSTANCE.getSecureScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = ListLayoutBinding.inflate(getLayoutInflater());
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testResultActivity = this;
        setContentView(binding.getRoot());

        setToolbar();

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new SavedQuestionsAdapter(questions, this));
        binding.recycler.addOnScrollListener(new PaginationScrollListener(this, 3));

        // The first request uses offset 0, because start has not yet been advanced.
        loadMore();
    }

    @Override
    public void onItemClick(String quesId) {
        final Intent intent = new Intent(this, SavedTestActivity.class);
        intent.putExtra("quesId", quesId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home triggers back navigation, and the method returns false in every case.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return false;
    }

    public void showDialog() {
        showPleaseWaitDialog();
    }
}
