/*
 * Shows a list of quiz questions in the solutions mode of FolderFilterOneAdapter, inside a
 * vertical RecyclerView.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.model.QuizQuestionsModel;
import com.classcast.studymantra.R;

import app.binding.SingleListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the solutions for the questions it receives. When the framework re-creates it through the
 * no-arg constructor, data is read back from the arguments.
 */
public class QuizSolutionsFragment extends CustomFragment {

    private SingleListBinding binding;
    private List<QuizQuestionsModel> data;

    public QuizSolutionsFragment(){}

    public QuizSolutionsFragment(List<QuizQuestionsModel> data){
        this.data = data;
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList so it can be stored as Serializable. A null list
        // throws NullPointerException in the ArrayList constructor.
        arguments.putSerializable("data", new ArrayList<>(data));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout parameters come from the root of the layout
        // itself.
        View view = inflater.inflate(R.layout.fragment_quiz_solutions, null, false);
        int i = R.id.solutions_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.solutions_recycler);
        if (recyclerView != null) {
            binding = new SingleListBinding((LinearLayout) view, recyclerView);
            return binding.getRoot();
        } else {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When arguments exist they always replace data, even if data was set by the constructor.
        if (getArguments() != null) data = (List<QuizQuestionsModel>) getArguments().getSerializable("data");

        // The adapter's activity and items fields are assigned before setAdapter, so the list has
        // its data from the first layout.
        FolderFilterOneAdapter adapter = new FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_SOLUTIONS);
        adapter.activity = getActivity();
        adapter.items = data;
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size tells the RecyclerView that changes to its items do not change its own size.
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
    }
}
