package pageradapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.classcast.studymantra.R
import com.tornevo.core.fragment.AllCourseFragment
import com.tornevo.core.fragment.CategoryCourseFragment
import com.tornevo.core.fragment.ComboFragment
import com.tornevo.core.fragment.MyCourseFragment
import com.tornevo.core.fragment.TelegramFragment
import com.tornevo.core.utils.AppUtils

/**
 * The course tabs of CourseWithSliderFragment: one page per label of tabList. Labels are matched
 * against the localized strings; category labels and "all courses" show AllCourseFragment with
 * the host's arguments.
 */
class CourseTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var tabList: MutableList<String> = ArrayList()
    var arguments: Bundle? = null

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        return when (tabList[position]) {
            AppUtils.getString(R.string.combo) -> ComboFragment()
            AppUtils.getString(R.string.my_courses) -> MyCourseFragment()
            AppUtils.getString(R.string.doubts) -> TelegramFragment()
            AppUtils.getString(R.string.trending) -> CategoryCourseFragment()
            else -> AllCourseFragment().also { it.arguments = arguments }
        }
    }
}
