/*
 * Shows the user's linked courses in a vertical list and forwards item actions to the host.
 * onViewCreated creates the LinkedCourseViewModel, and every onResume asks it for the linked
 * courses, passing this fragment as the LinkedCourseView that receives them in setLinkedCourse.
 * The adapter reports taps back through the CourseItemCallback methods. These relay the taps to a
 * LinkedCourseListener only when the attached context implements it, and the view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.LinkedCourseView;
import app.binding.ListItemBinding;
import com.tornevo.core.adapter.CourseItemCallback;
import com.tornevo.core.adapter.LinkedCourseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.LinkedCourseViewModel;
import com.classcast.studymantra.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LinkedCourseFragment extends Fragment implements CourseItemCallback, LinkedCourseView {

    /**
     * Holder for the static factory; the fragment's own newInstance simply delegates to it.
     */
    public static final LinkedCourseCompanion Companion = new LinkedCourseCompanion();

    private LinkedCourseAdapter adapter;
    private LinkedCourseViewModel linkedCourseViewModel;
    private LinkedCourseListener listener;
    /**
     * Set in onCreateView and cleared in onDestroyView. getBinding throws through
     * Intrinsics.checkNotNull when it is null, so it may be used only while the view exists.
     */
    private @Nullable ListItemBinding _binding;
    private ListItemBinding getBinding() { Intrinsics.checkNotNull(_binding); return _binding;}

    @NonNull
    public static final LinkedCourseFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement the listener leaves it null, and paymentOptions and
        // viewCourse then do nothing.
        if(context instanceof LinkedCourseListener) listener = (LinkedCourseListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each lookup updates id first, so the exception below names whichever required child is
        // missing.
        View view = inflater.inflate(R.layout.fragment_linked_course, container, false);
        int id = R.id.courses;
        RecyclerView courses = ViewBindings.findChildViewById(view, R.id.courses);
        if(courses != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, R.id.title);
            if(title != null) {
                _binding = new ListItemBinding((LinearLayout) view, title, courses);
                LinearLayout rootLayout = getBinding().rootLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                return rootLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference here makes the null checks in paymentOptions and viewCourse
        // skip any call arriving after detach.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored SELECTED_STUDYPASS preference is removed on every resume, before the courses
        // are requested again.
        AppUtils.getSharedPreferences(getContext()).edit().remove("SELECTED_STUDYPASS").apply();
        // onViewCreated runs before onResume, so the view model is normally set; if it is not, the
        // Kotlin intrinsic throws an uninitialized-property exception.
        final LinkedCourseViewModel LinkedCourseViewModel = linkedCourseViewModel;
        if(LinkedCourseViewModel != null) LinkedCourseViewModel.getLinkedCourses(this);
        else Intrinsics.throwUninitializedPropertyAccessException("linkedCourseViewModel");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().title.setVisibility(View.GONE);
        linkedCourseViewModel = new ViewModelProvider(this).get(LinkedCourseViewModel.class);
        getBinding().itemList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void paymentOptions(@NonNull CourseModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final LinkedCourseListener listener = this.listener;
        if(listener != null) listener.onLinkedCoursePaymentOptions(model);
    }

    @Override
    public void setLinkedCourse(List<? extends CourseModel> courses) {
        // An empty or null list returns early and leaves any earlier adapter in place. The binding
        // check drops results that arrive after the view was destroyed.
        if (AppUtils.isEmpty(courses)) return;
        if (_binding == null) return;
        Intrinsics.checkNotNull(courses);
        // Each delivery replaces the adapter with a new one; the cast only narrows the list's
        // element type.
        adapter = new LinkedCourseAdapter((List<CourseModel>) courses, this);
        RecyclerView recyclerView = getBinding().itemList;
        LinkedCourseAdapter LinkedCourseAdapter = adapter;
        if(LinkedCourseAdapter != null) recyclerView.setAdapter(LinkedCourseAdapter);
        else Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    @Override
    public void viewCourse(@NonNull CourseModel model, boolean z) {
        Intrinsics.checkNotNullParameter(model, "model");
        final LinkedCourseListener listener = this.listener;
        if(listener != null) listener.onLinkedCourseViewCourse(model, z);
    }

    /**
     * The remaining view and payment callbacks are left empty: this fragment only lists courses
     * and passes selections on to the host.
     */
    @Override public void showPleaseWaitDialog() { }

    @Override public void dismissPleaseWaitDialog() { }

    @Override public void initiateFreePurchase(@NonNull CourseModel model, @NonNull String str, @NonNull String str2) { }

    @Override public void addedFreePurchase() { }

    @Override public void checkResult(@NonNull String status, @NonNull String str2, int i, @NonNull String str3) { }

    @Override public void razorPayCheckout(Activity activity, @NonNull CustomOrderModel model) { }

    public void continuePaymentFlow() { }

    @Override public void logout() { }

    @Override public void setLayoutForNoResult(@NonNull String str) { }

    public void aadhaarVerified(@NonNull CourseModel model) { }

    public static final class LinkedCourseCompanion {

        private LinkedCourseCompanion() {}

        public @NonNull LinkedCourseFragment newInstance() {
            return new LinkedCourseFragment();
        }
    }
}
