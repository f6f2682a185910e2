package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.ui.handlers.CreateTestQuestionHolder;

/**
 * The picked sections of a test being created, each with the number of questions to draw from
 * it. Every edit updates the section map and the question list of the fragment the holder names.
 */
public class TestSectionAdapter extends RecyclerView.Adapter<TestSectionAdapter.SectionViewHolder> {

    public final Context context;
    private final List<CTSectionResponseModel.Data> sections;
    /** The entered counts by section id, in the order the sections were first given one. */
    public final LinkedHashMap<String, CTGenerateQuesRequestModel.TestSection> sectionMap = new LinkedHashMap<>();
    public final Set<CTGenerateQuesRequestModel.TestSection> selectedSections = new LinkedHashSet<>();
    public final CreateTestQuestionHolder sectionListener;

    public TestSectionAdapter(Context context, List<CTSectionResponseModel.Data> sections,
                              CreateTestQuestionHolder sectionListener) {
        this.context = context;
        this.sections = sections;
        this.sectionListener = sectionListener;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        EditText questionCount = new EditText(parent.getContext());
        questionCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionCount.setHint("0");
        row.addView(questionCount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SectionViewHolder(row, name, questionCount);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        CTSectionResponseModel.Data section = sections.get(position);
        holder.name.setText(section.getMaxQuestions() != null
                ? section.getName() + " (max " + section.getMaxQuestions() + ")" : section.getName());
        CTGenerateQuesRequestModel.TestSection entered = sectionMap.get(section.getId());
        holder.binding = true;
        holder.questionCount.setText(entered != null ? entered.getCount() : "");
        holder.binding = false;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Empty text drops the section; a count over 50, or over the section's own maximum, is
     * refused with a toast and the field cleared. The selected set and the fragment's question
     * list are rebuilt from the map after every edit.
     */
    private void onCountChanged(SectionViewHolder holder, String text) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CTSectionResponseModel.Data section = sections.get(position);
        String sectionId = section.getId();
        if (text.length() > 0) {
            int count = Integer.parseInt(text);
            if (count > 50) {
                Toast.makeText(context, "Maximum allowed questions : 50", Toast.LENGTH_SHORT).show();
                holder.questionCount.setText("");
            } else if (section.getMaxQuestions() != null && count > Integer.parseInt(section.getMaxQuestions())) {
                Toast.makeText(context, "Maximum allowed questions : " + section.getMaxQuestions(),
                        Toast.LENGTH_SHORT).show();
                holder.questionCount.setText("");
            } else {
                sectionMap.put(sectionId, new CTGenerateQuesRequestModel.TestSection(text, sectionId));
            }
        } else {
            sectionMap.remove(sectionId);
        }
        selectedSections.clear();
        selectedSections.addAll(sectionMap.values());
        List<CTGenerateQuesRequestModel.TestSection> questionList = sectionListener.fragment.questionList;
        questionList.clear();
        questionList.addAll(selectedSections);
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        public final EditText questionCount;
        /** Set while onBind fills the field, so that filling it is not taken as an edit. */
        boolean binding;

        SectionViewHolder(LinearLayout row, TextView name, EditText questionCount) {
            super(row);
            this.name = name;
            this.questionCount = questionCount;
            questionCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!binding) {
                        onCountChanged(SectionViewHolder.this, s.toString());
                    }
                }
            });
        }
    }
}
