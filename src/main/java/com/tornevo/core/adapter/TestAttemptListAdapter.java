package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.FullSolutionClickListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The sections of a test attempt with the number of questions of the chosen kind. A tap on a
 * section shows its question numbers (one section open at a time); a tap on a number opens that
 * question's full solution. The host sets the fields; typed mode fills listDataChild, combined
 * mode combinedListDataChild.
 */
public class TestAttemptListAdapter extends RecyclerView.Adapter<TestAttemptViewHolder> {
    public Context context;
    public List<String> listDataHeader = new ArrayList<>();
    public LinkedHashMap<String, List<TestQuestionModel>> listDataChild;
    public LinkedHashMap<String, List<TestQuestionModel>> listDataChildSecondary;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedListDataChild;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedListDataChildSecondary;
    public AttemptType type;
    public FullSolutionClickListener listener;
    public List<Integer> totalList = new ArrayList<>();
    public Fragment fragment;
    /** The row whose question numbers are showing, or null. */
    public TestAttemptViewHolder expandedViewHolder;
    /** The section whose question numbers are showing, or null. */
    private String expandedHeader;

    private List<TestQuestionModel> questionsOf(String header) {
        if (listDataChild == null && combinedListDataChild != null) {
            List<TestQuestionModel> questions = new ArrayList<>();
            for (TestQuestionCombinedModel combined : combinedListDataChild.getOrDefault(header, new ArrayList<>())) {
                questions.add(combined.getQuestionModel());
            }
            return questions;
        }
        List<TestQuestionModel> questions = listDataChild == null ? null : listDataChild.get(header);
        return questions == null ? new ArrayList<>() : questions;
    }

    @Override
    public TestAttemptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestAttemptViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(TestAttemptViewHolder holder, int position) {
        String header = listDataHeader.get(position);
        List<TestQuestionModel> questions = questionsOf(header);
        RowViewHolder.show(holder.title, header);
        RowViewHolder.show(holder.price, String.valueOf(position < totalList.size() ? totalList.get(position) : questions.size()));
        boolean expanded = header.equals(expandedHeader);
        holder.childRecycler.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (expanded) {
            expandedViewHolder = holder;
        } else if (holder == expandedViewHolder) {
            expandedViewHolder = null;
        }
        holder.childRecycler.setAdapter(new QuestionNumberAdapter(questions,
                index -> listener.OnFullSolutionClick(questions.get(index), questions, index)));
        holder.card.setOnClickListener(v -> {
            if (expandedViewHolder != null && expandedViewHolder != holder) {
                expandedViewHolder.childRecycler.setVisibility(View.GONE);
            }
            boolean open = holder.childRecycler.getVisibility() != View.VISIBLE;
            holder.childRecycler.setVisibility(open ? View.VISIBLE : View.GONE);
            expandedViewHolder = open ? holder : null;
            expandedHeader = open ? header : null;
        });
    }

    @Override
    public int getItemCount() {
        return listDataHeader.size();
    }
}
