package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.TestPaperAttemptsView;
import com.tornevo.core.model.TestPaperModel;
import java.util.List;

/**
 * The papers of a test title. A tap (with the device on automatic time) tells the main listener,
 * then opens the result of a completed paper, resumes a started one or asks for the attempt count
 * of a new one. A locked paper (not free and not bought) only says it must be bought.
 */
public class TestPaperAdapter extends RecyclerView.Adapter<TestPaperViewHolder> {
    public final Context context;
    public final TestPaperSelectListener mainClickListener;
    public final TestPaperAttemptsView attemptsView;
    /** "1" when the course holding the papers is bought. */
    public String purchaseFlag;
    private final List<TestPaperModel> papers;

    public TestPaperAdapter(Context context, List<TestPaperModel> papers, TestPaperSelectListener mainClickListener, TestPaperAttemptsView attemptsView) {
        this.context = context;
        this.papers = papers;
        this.mainClickListener = mainClickListener;
        this.attemptsView = attemptsView;
    }

    @Override
    public TestPaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestPaperViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(TestPaperViewHolder holder, int position) {
        TestPaperModel paper = papers.get(position);
        RowViewHolder.show(holder.title, paper.getTitle());
        RowViewHolder.show(holder.subtitle, paper.getMarks() + " marks · " + paper.getTime() + " min");
        holder.card.setOnClickListener(v -> open(paper));
    }

    private void open(TestPaperModel paper) {
        String autoTime = Settings.System.getString(context.getContentResolver(), "auto_time");
        if ("0".equals(autoTime)) {
            Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
            return;
        }
        mainClickListener.mainOnClick();
        if ("0".equals(paper.getFreeFlag()) && (purchaseFlag == null || "0".equals(purchaseFlag))) {
            Toast.makeText(context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean present = attemptsView.isTestPaperPresent(paper);
        TestPaperModel saved = present ? attemptsView.getTestPaperPresent(paper) : null;
        if (paper.isCompleted() || (saved != null && saved.isCompleted())) {
            attemptsView.setTestMode(3);
            attemptsView.selectTestTitle(paper);
        } else if (present) {
            attemptsView.setTestMode(2);
            attemptsView.selectTestTitle(paper);
        } else {
            attemptsView.getTestAttemptsCount(paper, false);
        }
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }
}
