package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.classcast.studymantra.R;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import java.util.List;
import java.util.Objects;

/** The user's doubts with their exam; each can show its comments or be deleted through the callback. */
public class DoubtAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<DoubtListDataModel> doubts;
    private final DoubtItemCallback callback;
    private final List<DoubtExamDataModel> exams;

    public DoubtAdapter(Context context, List<DoubtListDataModel> doubts, DoubtItemCallback callback, List<DoubtExamDataModel> exams) {
        this.context = context;
        this.doubts = doubts;
        this.callback = callback;
        this.exams = exams;
    }

    /** The name of the doubt's exam, or null when the exam list does not hold it. */
    private String examName(String examId) {
        for (DoubtExamDataModel exam : exams) {
            if (Objects.equals(exam.getId(), examId)) {
                return exam.getExamName();
            }
        }
        return null;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        DoubtListDataModel doubt = doubts.get(position);
        RowViewHolder.show(holder.title, doubt.getDoubt());
        RowViewHolder.show(holder.subtitle, doubt.getUserName() + " · " + doubt.getDatetime());
        RowViewHolder.show(holder.price, examName(doubt.getExamId()));
        RowViewHolder.action(holder.primaryButton, context.getString(R.string.view_), v -> callback.viewComments(doubt));
        RowViewHolder.action(holder.secondaryButton, context.getString(android.R.string.cancel), v -> callback.deleteDoubt(doubt.getId()));
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }
}
