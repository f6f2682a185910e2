package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class CourseQuizBinding {
    public final LinearLayout root;
    public final RecyclerView quizListRecycler;
    public final EmptyStateBinding noDataLayout;

    public CourseQuizBinding(LinearLayout root, RecyclerView quizListRecycler, EmptyStateBinding noDataLayout) {
        this.root = root;
        this.quizListRecycler = quizListRecycler;
        this.noDataLayout = noDataLayout;
    }
}
