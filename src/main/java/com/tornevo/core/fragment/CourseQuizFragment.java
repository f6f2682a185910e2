/*
 * Lists the quizzes of the course named by the "courseid" argument and opens a chosen quiz in
 * QuizActivity. onViewCreated reads the arguments and asks a fragment-scoped CourseQuizViewModel
 * for that course's quizzes, passing this fragment as the view to report to. setQuizTitles then
 * shows either the list or an empty-state message. The chosen quiz is passed to QuizActivity as
 * JSON, stored in the inherited shared preferences under "CURRENT_QUIZ_MODEL".
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.QuizTitleView;
import app.callback.QuizTitlesView;
import v9.EmptyStateBinding;
import databinding.CourseQuizBinding;
import com.tornevo.core.activity.QuizActivity;
import com.tornevo.core.adapter.ItemCallback;
import com.tornevo.core.adapter.QuizListAdapter;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import java.util.List;

public final class CourseQuizFragment extends CustomFragment implements QuizTitlesView, QuizTitleView, ItemCallback {
    private CourseQuizBinding binding;
    private CourseQuizViewModel viewModel;
    private String courseId;
    private String isPurchased;
    private QuizListAdapter adapter;

    public CourseQuizFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_quiz, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.no_data_layout;
        // The empty-state layout is an included view, so it gets its own binding.
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
            RecyclerView quizListRecycler = ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (quizListRecycler != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new CourseQuizBinding(root, quizListRecycler, noDataBinding);
                return root;
            }
            // Reached only when the recycler is missing, so the error names it rather than the
            // empty-state layout.
            missingId = R.id.quiz_list_recycler;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if no arguments were set. A missing key becomes the text "null"
        // through String.valueOf rather than a null reference.
        this.courseId = String.valueOf(requireArguments().getString("courseid"));
        this.isPurchased = String.valueOf(requireArguments().getString("isPurchased"));

        this.viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        this.viewModel.getCourseQuiz(this, this.courseId);
    }

    public void handleLayouts(boolean istrue) {
    }

    @Override
    public void quizTitleOnClick(QuizTitleModel copy) {
        // Written before the activity starts. apply updates the in-memory preferences at once, so
        // QuizActivity can read the entry before it reaches disk.
        this.sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(copy)).apply();
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }

    @Override
    public void setCurrentQuizModel(QuizTitleModel quizTitleModel) {
        this.sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    @Override
    public void insertLead(QuizTitleModel quizTitleModel) {
        // The quiz id must be a decimal integer string, or parseInt throws NumberFormatException.
        insertLead("Attempted", 12, Integer.parseInt(quizTitleModel.getId()));
    }

    @Override
    public void setQuizTitles(List<? extends QuizTitleModel> examList) {
        // For a null or empty list, the empty-state view replaces the recycler and reads "No
        // Quizzes".
        if (AppUtils.isEmpty(examList)) {
            this.binding.noDataLayout.rootView.setVisibility(View.VISIBLE);
            this.binding.quizListRecycler.setVisibility(View.GONE);
            this.binding.noDataLayout.messageView.setText("No Quizzes");
            return;
        }

        this.binding.noDataLayout.rootView.setVisibility(View.GONE);
        this.binding.quizListRecycler.setVisibility(View.VISIBLE);

        // A new adapter is built on every call, with this fragment in all four listener slots and
        // the purchase flag taken from the arguments.
        this.adapter = new QuizListAdapter(this, this, this, this, this.isPurchased, false);
        this.adapter.addItems(examList);
        this.binding.quizListRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.quizListRecycler.setAdapter(this.adapter);
    }

    @Override
    public void setQuizExams(List<? extends QuizExam> list) {
    }

    @Override
    public void setLatestQuiz(List<? extends QuizTitleModel> list) {
    }
}
