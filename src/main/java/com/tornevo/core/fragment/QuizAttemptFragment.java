/*
 * Shows a quiz's questions as a vertical list: the fragment keeps the attempt type, question list
 * and holder id given to its constructor, and once its view exists hands them to a
 * QuizAttemptAdapter on a linearly laid-out RecyclerView. Nothing is loaded or saved here, so the
 * data must come through the three-argument constructor before the view is created.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.QuizAttemptAdapter;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public class QuizAttemptFragment extends CustomFragment {
    private RecyclerView recyclerView;
    private AttemptType attemptType;
    private List<QuizQuestionsModel> questionslList;
    private int fragmentHolder;

    /**
     * Leaves attemptType null and fragmentHolder 0 with an empty question list, so a fragment
     * built this way shows an empty list instead of failing on the copy in onViewCreated.
     */
    public QuizAttemptFragment() {
        this.questionslList = new ArrayList<>();
    }

    public QuizAttemptFragment(AttemptType attemptType, List<QuizQuestionsModel> questionslList, int fragmentHolder) {
        this.attemptType = attemptType;
        this.questionslList = questionslList;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.quiz_attempt_recycler);

        Context context = getContext();
        QuizAttemptAdapter adapter = new QuizAttemptAdapter();
        adapter.context = context;
        // Copies the list, so later changes to the caller's list do not reach the adapter, and
        // changes made through the adapter do not reach the caller.
        adapter.questions = new ArrayList<>(questionslList);
        adapter.attemptType = attemptType;
        adapter.fragmentHolder = fragmentHolder;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}
