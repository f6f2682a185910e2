/*
 * Hosts a tab strip and view pager for the user's test attempts, with each tab's label taken from
 * the pager adapter's titles list by position.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TabPagerBinding4
import com.google.android.material.tabs.TabLayoutMediator

class TestMyAttemptsFragment : CustomFragment() {

    private lateinit var binding: TabPagerBinding4

    companion object {
        
    }

    private fun setupViews() {
        // The adapter is created with the activity. setupViews needs binding, so it runs from
        // onViewCreated after onCreateView has set it, and titles needs an entry for every page
        // position or the lookup throws.
        binding.pager.adapter = MyAttemptsViewPager(requireActivity())
        TabLayoutMediator(binding.tabs, binding.pager, true) { tab, position ->
            tab.text = (binding.pager.adapter as MyAttemptsViewPager).titles[position]
        }.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBinding4.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
