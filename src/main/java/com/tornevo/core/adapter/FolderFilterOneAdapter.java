package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.classcast.studymantra.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.Item;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One adapter for the small pick lists. What a row shows and whom a tap tells depends on how it was
 * built: home folder filters (courses, to the section listener), 0 exam categories, 1 chapters or
 * topics, 12 quiz solutions, 13 courses (through differ), a course's pricing plans or subscriptions,
 * a test series' subscriptions, market index shortcuts and YouTube channels.
 */
public class FolderFilterOneAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public static final int KIND_CATEGORIES = 0;
    public static final int KIND_TOPICS = 1;
    public static final int KIND_SOLUTIONS = 12;
    public static final int KIND_COURSES = 13;
    private static final int KIND_FOLDERS = 20;
    private static final int KIND_PRICING_PLANS = 21;
    private static final int KIND_SUBSCRIPTIONS = 22;
    private static final int KIND_INDEXES = 23;
    private static final int KIND_CHANNELS = 24;

    public final int kind;
    public List<?> items = new ArrayList<>();
    public Activity activity;
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseModel>() {
        @Override
        public boolean areItemsTheSame(CourseModel oldItem, CourseModel newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(CourseModel oldItem, CourseModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    private Object listener;
    private CourseModel course;

    public FolderFilterOneAdapter(int kind) {
        this.kind = kind;
    }

    public FolderFilterOneAdapter(SectionListener listener) {
        this(KIND_FOLDERS);
        this.listener = listener;
    }

    public FolderFilterOneAdapter(int kind, List<CourseCategoryItem> categories, CategoryClickListener listener) {
        this(kind);
        this.items = categories;
        this.listener = listener;
    }

    public FolderFilterOneAdapter(int kind, UploadListener listener, List<String> names) {
        this(kind);
        this.items = names;
        this.listener = listener;
    }

    public FolderFilterOneAdapter(CourseModel course, FeaturedDiscountListener listener) {
        this(KIND_PRICING_PLANS);
        this.course = course;
        this.items = course.getPricingPlans();
        this.listener = listener;
    }

    public FolderFilterOneAdapter(CourseModel course, PlanSelectedListener listener) {
        this(KIND_SUBSCRIPTIONS);
        this.course = course;
        this.items = course.getSubscriptions();
        this.listener = listener;
    }

    public FolderFilterOneAdapter(TestSeriesModel testSeries, PlanSelectedListener listener) {
        this(KIND_SUBSCRIPTIONS);
        this.items = testSeries.getSubscriptions();
        this.listener = listener;
    }

    public FolderFilterOneAdapter(Activity activity, FolderCourseListener listener) {
        this(KIND_INDEXES);
        this.activity = activity;
        this.listener = listener;
    }

    public FolderFilterOneAdapter(List<Item> channels, Function1<Item, Unit> onSelected) {
        this(KIND_CHANNELS);
        this.items = channels;
        this.listener = onSelected;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, kind == KIND_FOLDERS && parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) ((RecyclerView) parent).getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.subtitle.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);
        holder.primaryButton.setVisibility(View.GONE);
        holder.secondaryButton.setVisibility(View.GONE);
        holder.image.setVisibility(View.GONE);
        switch (kind) {
            case KIND_COURSES: {
                CourseModel item = differ.getCurrentList().get(position);
                // A tap is handled by the course list that shows these rows, as its own course taps are.
                CourseRowBinder.bind(holder, item, () -> {
                    Fragment host = FragmentManager.findFragment(holder.itemView);
                    if (host instanceof CourseClickListener) {
                        ((CourseClickListener) host).onClick(item);
                    }
                }, null);
                return;
            }
            case KIND_FOLDERS: {
                CourseModel item = (CourseModel) items.get(position);
                RowViewHolder.show(holder.title, item.getCourseName());
                holder.card.setOnClickListener(v -> ((SectionListener) listener).folderOnClick(item));
                return;
            }
            case KIND_CATEGORIES: {
                CourseCategoryItem item = (CourseCategoryItem) items.get(position);
                RowViewHolder.show(holder.title, item.getExamCategory());
                holder.card.setOnClickListener(v -> ((CategoryClickListener) listener).onItemClicked(item.getExamCategory()));
                return;
            }
            case KIND_TOPICS: {
                String name = (String) items.get(position);
                RowViewHolder.show(holder.title, name);
                holder.card.setOnClickListener(v -> ((UploadListener) listener).onItemSelected(name));
                return;
            }
            case KIND_SOLUTIONS: {
                QuizQuestionsModel item = (QuizQuestionsModel) items.get(position);
                RowViewHolder.show(holder.title, (position + 1) + ". " + item.getQuestion());
                RowViewHolder.show(holder.subtitle, "1. " + item.getOption1() + "\n2. " + item.getOption2() + "\n3. " + item.getOption3() + "\n4. " + item.getOption4());
                RowViewHolder.show(holder.price, item.getAnswer() + (TextUtils.isEmpty(item.getSolutionText()) ? "" : "\n" + item.getSolutionText()));
                holder.card.setOnClickListener(null);
                return;
            }
            case KIND_PRICING_PLANS: {
                CoursePricingPlansModel plan = (CoursePricingPlansModel) items.get(position);
                RowViewHolder.show(holder.title, plan.getName());
                RowViewHolder.show(holder.price, context.getString(R.string.rs) + " " + plan.getPrice());
                holder.card.setOnClickListener(v -> ((FeaturedDiscountListener) listener).selectedPlan(course, plan));
                return;
            }
            case KIND_SUBSCRIPTIONS: {
                CourseSubscriptionModel plan = (CourseSubscriptionModel) items.get(position);
                RowViewHolder.show(holder.title, plan.getName());
                RowViewHolder.show(holder.price, context.getString(R.string.rs) + " " + plan.getPrice());
                holder.card.setOnClickListener(v -> ((PlanSelectedListener) listener).selectedPlan(plan));
                return;
            }
            case KIND_INDEXES: {
                IndexesModel index = (IndexesModel) items.get(position);
                RowViewHolder.show(holder.title, index.getTitle());
                holder.image.setImageResource(index.getIcon());
                holder.image.setVisibility(View.VISIBLE);
                holder.card.setOnClickListener(v -> openIndex(index.getId()));
                return;
            }
            default: {
                Item channel = (Item) items.get(position);
                RowViewHolder.show(holder.title, channel.getTitle());
                holder.card.setOnClickListener(v -> ((Function1<Item, Unit>) listener).invoke(channel));
            }
        }
    }

    /** Market shortcuts: "2" top gainers, "3" top losers, "4" trending news. */
    private void openIndex(String id) {
        FolderCourseListener host = (FolderCourseListener) listener;
        if ("2".equals(id)) {
            host.goToTopGainers();
        } else if ("3".equals(id)) {
            host.gotoTopLoosers();
        } else if ("4".equals(id) && host instanceof TrendingNewsListener) {
            ((TrendingNewsListener) host).goToTrendingNewsLists();
        }
    }

    @Override
    public int getItemCount() {
        return kind == KIND_COURSES ? differ.getCurrentList().size() : items == null ? 0 : items.size();
    }
}
