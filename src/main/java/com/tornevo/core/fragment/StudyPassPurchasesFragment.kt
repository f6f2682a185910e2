/*
 * Lists the study-pass teachers the user has bought, or an empty-state message when there are
 * none. onCreateView verifies the required child views and builds ListStateBinding from them.
 * onViewCreated attaches an adapter and asks StudyPassViewModel for the purchased list, which
 * comes back through setPurchasedTeachersList to fill the recycler or show the empty state.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.PurchasedView
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.StudyPassTeachersAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.StudyPassDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.StudyPassViewModel
import com.classcast.studymantra.R
import com.classcast.studymantra.R.id as ViewIds
import app.binding.ListStateBinding
import v9.EmptyStateBinding

class StudyPassPurchasesFragment : CustomFragment(), PurchasedView {
    private lateinit var binding: ListStateBinding
    private lateinit var studyPassViewModel: StudyPassViewModel
    private lateinit var adapter: StudyPassTeachersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_study_pass_purchases_layout, null, false)
        // missingId advances before each lookup so the exception names the first absent view; the
        // title view is checked for presence but not kept.
        var missingId = ViewIds.no_data_layout
        val noDataLayout = ViewBindings.findChildViewById<View>(view, ViewIds.no_data_layout)
        if (noDataLayout != null) {
            val emptyState = EmptyStateBinding.bind(noDataLayout)
            missingId = ViewIds.purchased_teachers_list
            val recycler = ViewBindings.findChildViewById(view, ViewIds.purchased_teachers_list) as RecyclerView?
            if (recycler != null) {
                missingId = ViewIds.title
                if ((ViewBindings.findChildViewById(view, ViewIds.title) as TextView?) != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    val root = view as LinearLayout
                    binding = ListStateBinding(root, recycler, emptyState)
                    return root
                }
            }
        }
        // Reached when any required view lookup above returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        studyPassViewModel = ViewModelProvider(this)[StudyPassViewModel::class.java]
        adapter = StudyPassTeachersAdapter(requireActivity() as MainActivity, true)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // The reply arrives through setPurchasedTeachersList, which relies on the adapter and
        // binding set up above.
        studyPassViewModel.getPurchasedTeachersList(this)
    }

    override fun setPurchasedTeachersList(teachersList: List<StudyPassDataModel>) {
        // A non-empty list shows the recycler and hides the empty state; a null or empty one does
        // the reverse and sets the message text.
        if (!AppUtils.isNullOrEmpty(teachersList)) {
            binding.recycler.visibility = View.VISIBLE
            (binding.emptyState.rootElement as RelativeLayout).visibility = View.GONE
            adapter.addItems(teachersList)
        } else {
            binding.recycler.visibility = View.GONE
            (binding.emptyState.rootElement as RelativeLayout).visibility = View.VISIBLE
            (binding.emptyState.message as TextView).text = "No Purchases"
        }
    }

    override fun setPurchasedCourses(courses: List<CourseModel>) {

    }
}
