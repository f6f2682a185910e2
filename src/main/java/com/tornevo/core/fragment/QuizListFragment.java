/*
 * Shows one tab's quiz titles as a paged list and opens a quiz when one is tapped. The exam string
 * picks the source: "latest" in any letter case asks QuizMainViewModel for the latest quizzes,
 * anything else for that exam's titles, first at offset 0 from onViewCreated and later from
 * addData with the current item count. Results come back through the QuizTitleView callbacks,
 * which drop the loading placeholder, append the page and toggle the empty state, while
 * quizTitleOnClick adds either a vertical or a standard quiz fragment to a container.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagingScrollListener;
import androidx.viewbinding.ViewBindings;

import app.binding.SearchListBinding2;
import app.callback.QuizTitleView;
import helpers.PreferenceUtils;
import app.config.AppConfig;

import com.tornevo.core.adapter.ItemCallback;
import com.tornevo.core.adapter.QuizListAdapter;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import v9.EmptyStateBinding;

public class QuizListFragment extends CustomFragment implements QuizTitleView, ItemCallback {
    private QuizListAdapter adapter;
    private Activity activity;
    private QuizListFragment quizListFragment;
    private QuizMainViewModel viewModel;

    private SearchListBinding2 binding;

    private String exam;
    /**
     * Set by addData when a placeholder row is appended, and cleared by setLatestQuiz or
     * setQuizTitles once that placeholder is removed.
     */
    public boolean isLoading = false;
    /**
     * -1 means no container was given, in which case quizTitleOnClick uses
     * R.id.dq_fragment_container.
     */
    private int containerId = -1;

    private AppConfig configHelper = AppConfig.INSTANCE;
    private final Boolean quizInVerticalFrom = AppConfig.isQuizInVerticalForm();
    boolean useGridLayout = AppConfig.isUseGridInQuizList();


    public QuizListFragment() {

    }

    /**
     * exam goes both into the arguments and onto the field; onViewCreated restores the field from
     * the arguments when it is null, and addData reads the field.
     */
    public static QuizListFragment newInstance(String exam, QuizTitlesResponseModel quizTitlesResponseModel) {
        QuizListFragment myFragment = new QuizListFragment();

        Bundle args = new Bundle();
        args.putString("exam", exam);
        args.putSerializable("serialize", quizTitlesResponseModel);
        myFragment.setArguments(args);
        myFragment.exam = exam;

        return myFragment;

    }

    public void handleLayouts(boolean noData) {
        binding.quizListRecycler.setVisibility(noData ? View.GONE : View.VISIBLE);
        binding.noDataLayout.layout.setVisibility(noData ? View.VISIBLE : View.GONE);
        binding.noDataLayout.messageText.setText(AppUtils.getString(R.string.no_quiz_available));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to LinearLayout, and i tracks the id being looked up so the exception
        // names the first missing child view.
        View view = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        int i = R.id.no_data_layout;
        View noDataLayout = ViewBindings.findChildViewById(view, i);
        if (noDataLayout != null) {
            EmptyStateBinding noDataLayoutBinding = EmptyStateBinding.bind(noDataLayout);
            i = R.id.quiz_list_recycler;
            RecyclerView quizListRecycler = ViewBindings.findChildViewById(view, i);
            if (quizListRecycler != null) {
                binding = new SearchListBinding2((LinearLayout) view, quizListRecycler, noDataLayoutBinding);
                return (LinearLayout) view;
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Kept as the callback target for the paging requests made in addData.
        quizListFragment = this;

        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        adapter = new QuizListAdapter(quizListFragment, this,
                this,
                this, "1", false);
        if(useGridLayout) {
            // Two columns; the adapter's gridLayout flag is set to match the chosen layout in both
            // branches.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            binding.quizListRecycler.setLayoutManager(gridLayoutManager);
            adapter.gridLayout = true;
        } else {
            PreferenceUtils.configureRecyclerView(binding.quizListRecycler);
            adapter.gridLayout = false;
        }

        binding.quizListRecycler.setAdapter(adapter);

        // Needed after the framework recreates the fragment through the no-argument constructor,
        // which leaves exam null.
        if (exam == null && getArguments() != null) {
            exam = getArguments().getString("exam");
        }

        // With a null exam nothing is requested, and the list stays as inflated with neither
        // layout toggled.
        if(exam != null) {
            if(exam.equalsIgnoreCase("latest")) {
                viewModel.getLatestQuiz(0, this);
            } else {
                viewModel.getQuizTitles(0, exam, this);
            }
        }


        binding.quizListRecycler.addOnScrollListener(new PagingScrollListener(this, 25));
    }

    @Override
    public void setQuizExams(List<? extends QuizExam> quizExams) {

    }

    private List<QuizTitleModel> filterList(List<QuizTitleModel> list) {
        List<QuizTitleModel> sublist = new ArrayList<>();
        for (QuizTitleModel item : list) {
            if (AppUtils.isEmpty(item.getDateTimeStart()))
            {
                if(item.getDateTimeEnd().equals(item.getDateTimeStart()))
                    sublist.add(item);
            } else {
                sublist.add(item);
            }
        }
        return sublist;
    }

    @Override
    public void setLatestQuiz(List<? extends QuizTitleModel> quizTitleModels) {
        // The empty state appears only when the page is empty and nothing is listed yet; the
        // placeholder counts as an item, so an empty later page arriving after 20 items plus the
        // placeholder keeps the list visible.
        handleLayouts(AppUtils.isEmpty(quizTitleModels) && adapter.items.size() == 0);

        // The placeholder is removed before new items are appended, so the null row never sits
        // between pages.
        if (isLoading) {
            adapter.removeLoadingItem();
            isLoading = false;
        }
        // A null page only clears the loading state.
        if(quizTitleModels!=null)
            adapter.addItems(quizTitleModels);
    }

    @Override
    public void setQuizTitles(List<? extends QuizTitleModel> quizTitleModels) {
        // Same handling as setLatestQuiz, for the titles of one exam.
        handleLayouts(AppUtils.isEmpty(quizTitleModels) && adapter.items.size() == 0);

        if (isLoading) {
            adapter.removeLoadingItem();
            isLoading = false;
        }
        if(quizTitleModels!=null)
            adapter.addItems(quizTitleModels);
    }

    /**
     * Sets no arguments, so exam relies only on the field set here.
     */
    public QuizListFragment(String exam, int containerId) {
        this.exam = exam;
        this.containerId = containerId;
    }

    @Override
    public void quizTitleOnClick(QuizTitleModel quizTitleModel) {
        // e.g. a fragment from newInstance keeps -1 and opens quizzes in
        // R.id.dq_fragment_container.
        int containerId = (this.containerId == -1)? R.id.dq_fragment_container: this.containerId;

        CustomFragment fragment;
        String tag;
        // The config flag picks the vertical quiz screen or QuizMainFragment; both get the same
        // model and container, and the tag names the chosen type.
        if(quizInVerticalFrom) {
            fragment = QuizVerticalFragment.Companion.newInstance(quizTitleModel, containerId, false);
            tag = "QuizVerticalFragment";
        }
        else {
            fragment = new QuizMainFragment(quizTitleModel, containerId, false);
            tag = "QuizFragment";
        }
        FragmentUtils.addFragment(activity, containerId, fragment, tag);
    }

    @Override
    public void insertLead(QuizTitleModel quizTitleModel) {
        // The quiz id is parsed as an int, so a non-numeric id throws NumberFormatException.
        insertLead("Attempted", 12, Integer.parseInt(quizTitleModel.getId()));
    }

    @Override
    public void setCurrentQuizModel(QuizTitleModel quizTitleModel) {
        // Stored as JSON under CURRENT_QUIZ_MODEL; apply writes the preference asynchronously.
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    // Appends a loading placeholder row and requests the next page
    public void addData() {
        // The null entry is the loading row, and it is appended before the request so the offset
        // below is computed with it in place.
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.items.size() - 1);
        isLoading = true;
        if(exam.equalsIgnoreCase("Latest")) {
            // The offset is the number of items before the placeholder, e.g. 20 loaded titles plus
            // the placeholder give size 21 and offset 20; exam must be non-null when this runs.
            viewModel.getLatestQuiz(adapter.items.size() - 1, quizListFragment);
        } else {
            viewModel.getQuizTitles(adapter.items.size() - 1, exam, quizListFragment);
        }
    }
}
