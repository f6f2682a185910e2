package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import app.callback.PaidCoursesView;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.tornevo.core.activity.FragmentHostActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.fragment.TeacherCourseDetailFragment;
import com.tornevo.core.fragment.UpCourseDetailFragment;
import com.tornevo.core.model.TeacherPaidCourseModel;

/** Fills a row with a teacher's paid course: name, contents and price; a tap selects it on the view and shows its detail over the teacher page. */
final class TeacherPaidCourseRows {
    private TeacherPaidCourseRows() {
    }

    static void bind(RowViewHolder holder, TeacherPaidCourseModel course, PaidCoursesView view, String buyText, Activity host) {
        Context context = holder.itemView.getContext();
        RowViewHolder.show(holder.title, course.getCourseName());
        RowViewHolder.show(holder.subtitle, course.getVideoCount() + " videos · " + course.getPdfCount() + " PDFs · " + course.getTestCount() + " tests");
        boolean paid = "1".equals(course.getIsPaid());
        RowViewHolder.show(holder.price, paid ? null : context.getString(R.string.rs) + " " + course.getPrice());
        if (!TextUtils.isEmpty(course.getCourseThumbnail())) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(course.getCourseThumbnail()).into(holder.image);
        } else {
            Glide.with(holder.image).clear(holder.image);
            holder.image.setVisibility(View.GONE);
        }
        View.OnClickListener open = v -> {
            view.setSelectedPaidCourse(course);
            ((FragmentHostActivity) host).moveToNextFragment(host instanceof UpTeacherDetailsActivity ? new UpCourseDetailFragment(true) : new TeacherCourseDetailFragment(true));
        };
        holder.card.setOnClickListener(open);
        if (paid || TextUtils.isEmpty(buyText)) {
            holder.primaryButton.setVisibility(View.GONE);
        } else {
            RowViewHolder.action(holder.primaryButton, buyText, open);
        }
    }
}
