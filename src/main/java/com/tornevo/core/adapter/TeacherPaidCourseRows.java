package com.tornevo.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import app.callback.PaidCoursesView;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.tornevo.core.model.TeacherPaidCourseModel;

/** Fills a row with a teacher's paid course: name, contents and price; a tap selects it on the view. */
final class TeacherPaidCourseRows {
    private TeacherPaidCourseRows() {
    }

    static void bind(RowViewHolder holder, TeacherPaidCourseModel course, PaidCoursesView view, String buyText) {
        Context context = holder.itemView.getContext();
        RowViewHolder.show(holder.title, course.getCourseName());
        RowViewHolder.show(holder.subtitle, course.getVideoCount() + " videos · " + course.getPdfCount() + " PDFs · " + course.getTestCount() + " tests");
        boolean paid = "1".equals(course.getIsPaid());
        RowViewHolder.show(holder.price, paid ? null : context.getString(R.string.rs) + " " + course.getPrice());
        if (!TextUtils.isEmpty(course.getCourseThumbnail())) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(course.getCourseThumbnail()).into(holder.image);
        }
        holder.card.setOnClickListener(v -> view.setSelectedPaidCourse(course));
        if (paid || TextUtils.isEmpty(buyText)) {
            holder.primaryButton.setVisibility(View.GONE);
        } else {
            RowViewHolder.action(holder.primaryButton, buyText, v -> view.setSelectedPaidCourse(course));
        }
    }
}
