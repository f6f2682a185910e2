package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The user's attempts, one tab each: the tests attempted, and the subjective tests. */
class MyAttemptsViewPager(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val titles = listOf("Tests", "Subjective Tests")

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) TestTitleAttemptFragment() else TestSubjectiveAttemptFragment()
}
