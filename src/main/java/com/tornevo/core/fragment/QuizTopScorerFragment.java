/*
 * Shows a quiz's exam name as a heading above a list of its top scorers. The two-argument
 * constructor keeps both values in fields and in the argument bundle. onViewCreated reloads them
 * from the arguments when there are any, then fills the heading and attaches a TopScorersAdapter
 * to the list. onCreateView builds the two-view binding by hand and throws if either view is
 * missing.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.adapter.TopScorersAdapter;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.SectionHeaderBinding;

public class QuizTopScorerFragment extends Fragment {

    private QuizTitleModel quizTitleModel;
    private List<TopScorerItem> topScorerItemList;
    private TopScorersAdapter topScorerAdapter;
    private SectionHeaderBinding binding;

    public static final String TAG = "QuizTopScorerFragment";

    public QuizTopScorerFragment() {
        super();
    }

    /**
     * Both values are also kept in the arguments, from which onViewCreated reads them back after
     * the framework recreates the fragment with the no-arg constructor.
     */
    public QuizTopScorerFragment(QuizTitleModel quizTitleModel, List<TopScorerItem> topScorerItemList) {
        super();
        this.quizTitleModel = quizTitleModel;
        this.topScorerItemList = topScorerItemList;
        Bundle arguments = new Bundle();
        arguments.putSerializable("quizTitleModel", quizTitleModel);
        // The list is copied into an ArrayList because putSerializable needs a Serializable value
        // and the List interface is not one; a null list makes this copy throw
        // NullPointerException.
        arguments.putSerializable("topScorerItemList", new ArrayList<>(topScorerItemList));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        // i tracks the ID being looked up, so the exception names whichever of the two views is
        // absent first.
        int i = R.id.quiz_heading;
        TextView textView = ViewBindings.findChildViewById(view, R.id.quiz_heading);
        if (textView != null) {
            i = R.id.top_scorers;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.top_scorers);
            if (recyclerView != null) {
                // The layout's root element must be a LinearLayout for this cast to succeed.
                LinearLayout root = (LinearLayout) view;
                binding = new SectionHeaderBinding(root, textView, recyclerView);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            quizTitleModel = (QuizTitleModel) getArguments().getSerializable("quizTitleModel");
            // This is an unchecked cast; it relies on the bundle entry being the ArrayList of
            // TopScorerItem stored by the constructor.
            topScorerItemList = (List<TopScorerItem>) getArguments().getSerializable("topScorerItemList");
        }

        binding.titleText.setText(quizTitleModel.getExam());
        topScorerAdapter = new TopScorersAdapter(getContext(), topScorerItemList);
        // A LinearLayoutManager built with only a context lays items out vertically.
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.itemList.setAdapter(topScorerAdapter);
    }
}
