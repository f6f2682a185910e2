/*
 * Shows a paged list of free folder courses, using one of two adapters picked by an AppConfig
 * flag. onViewCreated requests the first page at offset 0, and a scroll listener calls addData
 * when the last item comes into view. addData appends a null loading row and requests the next
 * page, with isLoading stopping repeat requests. setFolderFreeCourses either shows the empty state
 * or removes the loading row and appends the new courses. Course actions store the chosen course
 * on the view model and then open a course screen.
 */
package com.tornevo.core.fragment

import android.content.Intent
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
import app.callback.FolderFreeCoursesView
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.classcast.studymantra.R
import app.config.AppConfig
import app.binding.ListWithHeaderBinding
import helpers.PreferenceUtils
import v9.EmptyStateBinding

class FolderFreeCourseFragment : CustomFragment(), FolderFreeCoursesView, CourseActionListener, CourseActionListener2 {
    private lateinit var activity: CustomAppCompatActivity
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseAdapter: FolderCourseAdapter
    private lateinit var newUICourseAdapter: FolderNewCourseAdapter
    lateinit var binding: ListWithHeaderBinding
    private var title: String = ""
    private val configHelper = AppConfig.INSTANCE
    /**
     * Read once when the fragment is built, so only one of courseAdapter and newUICourseAdapter is
     * ever assigned; reading the other throws UninitializedPropertyAccessException.
     */
    private val newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    /**
     * Set true in addData and cleared in setFolderFreeCourses, so scrolling cannot fire a second
     * page request while one is pending.
     */
    var isLoading = false

    /**
     * Creates a separate fragment rather than configuring this one; a null title leaves the empty
     * default, which onViewCreated later replaces with fixed text.
     */
    fun newInstance(title: String?): FolderFreeCourseFragment {
        val fragment = FolderFreeCourseFragment()
        if (title != null) fragment.title = title
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        // Tracks the first required view not yet found so the exception names it, e.g. a present
        // recycler but absent no_data reports no_data.
        var missingId = R.id.courses_recycler
        val recycler = view.findViewById<RecyclerView>(R.id.courses_recycler)
        if (recycler != null) {
            missingId = R.id.no_data
            val noDataView = view.findViewById<View>(R.id.no_data)
            if (noDataView != null) {
                val emptyState = EmptyStateBinding.bind(noDataView)
                val titleView = view.findViewById<TextView>(R.id.title)
                if (titleView != null) {
                    // The root view must be a LinearLayout or this cast throws.
                    binding = ListWithHeaderBinding(view as LinearLayout, recycler, emptyState, titleView)
                    return view
                }
                missingId = R.id.title
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        activity = requireActivity() as CustomAppCompatActivity
        // The chosen text is set, but the header is hidden on the next line either way.
        if (!AppUtils.isBlank(title)) binding.title.text = title else binding.title.text =
            "Folder Free Courses"
        binding.title.visibility = View.GONE
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        if (newUiInFolderCourses){
            newUICourseAdapter =
                FolderNewCourseAdapter(
                    activity,
                    this@FolderFreeCourseFragment,
                    false,
                    this@FolderFreeCourseFragment,
                    this@FolderFreeCourseFragment
                )
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = newUICourseAdapter
        }else{
            courseAdapter =
                FolderCourseAdapter(this@FolderFreeCourseFragment, true, false, this@FolderFreeCourseFragment)
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = courseAdapter
        }

        // Offset 0 loads the first page; later offsets come from addData.
        folderCourseViewModel.getFolderFreeCourse(0, this)

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (!isLoading) {
                        // Example: 5 attached children, first visible position 15 and 20 items
                        // gives 20 >= 20, so the next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            //bottom of list!
                            addData()
                        }
                    }
                }
            }
        })
    }

    fun addData() {
        // A null entry shows the loading row while the next page is fetched
        if (newUiInFolderCourses){
            newUICourseAdapter.courseItems.add(null)
            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.courseItems.size - 1)
        } else {
            courseAdapter.courseList.add(null)
            courseAdapter.notifyItemInserted(courseAdapter.courseList.size - 1)
        }
        // Set before the request so a scroll event arriving in the meantime is ignored.
        isLoading = true
        if (newUiInFolderCourses){
            // The offset is the number of real items ahead of the loading row, e.g. 20 courses
            // plus the null row gives offset 20.
            folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.courseItems.size - 1, this)
        }else{
            folderCourseViewModel.getFolderFreeCourse(courseAdapter.courseList.size - 1, this)
        }
    }

    override fun setFolderFreeCourses(folderFreeCourses: List<CourseModel>) {
        if (newUiInFolderCourses){
            // An empty page shows the empty state only when nothing is listed yet; an empty later
            // page falls through, drops the loading row and appends nothing.
            if(AppUtils.isEmpty(folderFreeCourses)) if (newUICourseAdapter.courseItems.size == 0) {
                noData()
                return
            }

            binding.recycler.visibility = View.VISIBLE
            (binding.emptyState.root as RelativeLayout).visibility = View.GONE

            // A non-empty list means this is a later page whose last entry is the null loading
            // row; isLoading is only reset on this path.
            if (newUICourseAdapter.courseItems.size != 0) {
                // Drop the loading row added by addData
                PreferenceUtils.removeFromEnd(1, newUICourseAdapter.courseItems)
                // After removal the size equals the removed row's old index, e.g. 21 items become
                // 20 and position 20 is notified.
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.courseItems.size)
                isLoading = false
            }
            newUICourseAdapter.appendCourses(folderFreeCourses)
        }else{
            // Same rule as the new-UI branch: only an empty first page switches to the empty
            // state.
            if(AppUtils.isEmpty(folderFreeCourses)) if (courseAdapter.courseList.size == 0) {
                noData()
                return
            }

            binding.recycler.visibility = View.VISIBLE
            (binding.emptyState.root as RelativeLayout).visibility = View.GONE

            if (courseAdapter.courseList.size != 0) {
                // Drop the loading row added by addData
                PreferenceUtils.removeFromEnd(1, courseAdapter.courseList)
                // Notifies the index the loading row held before removal.
                courseAdapter.notifyItemRemoved(courseAdapter.courseList.size)
                isLoading = false
            }
            courseAdapter.addCourses(folderFreeCourses)
        }
    }

    /**
     * Hides the list and fills the empty-state message with the no-courses string.
     */
    private fun noData() {
        binding.recycler.visibility = View.GONE
        (binding.emptyState.root as RelativeLayout).visibility = View.VISIBLE
        (binding.emptyState.message as TextView).text = requireContext().resources.getString(R.string.no_courses)
    }

    /**
     * The course is stored on the view model before the tab contents screen starts.
     */
    override fun viewCourse(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Payment actions from the adapters do nothing here.
     */
    override fun paymentOptions(model: CourseModel) {

    }

    /**
     * Like viewCourse, but builds the intent from the host activity instead of requireContext().
     */
    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The detail screen depends on the same UI flag that picked the adapter.
     */
    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses){
            startActivity(Intent(requireContext(), FolderCourseExploreActivity::class.java))
        }else{
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }
}
