/*
 * Shows the blogs of one category, taken from a view model shared with the host activity, and
 * opens a tapped blog's content URL in a web view screen. The category id is read in onCreate. The
 * binding lives from onCreateView until onDestroyView clears it. Observers registered in
 * onViewCreated switch between the list and an empty-state panel. An error emission puts its text
 * in that panel.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.binding.ListStateBinding2
import logging.DebugLog
import helpers.PreferenceUtils
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.BlogItemClickListener
import com.tornevo.core.adapter.BlogListAdapter
import com.tornevo.core.model.NewBlogsDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.BlogWithCategoriesViewModel
import com.classcast.studymantra.R

class BlogListFragment : CustomFragment(), BlogItemClickListener {
    private var _binding: ListStateBinding2? = null
    private lateinit var adapter: BlogListAdapter
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private var categoryId: String? = null

    /**
     * Scoped to the activity, so every fragment of that activity sees the same blogs and error
     * data.
     */
    private val sharedViewModel: BlogWithCategoriesViewModel by activityViewModels()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no "categoryId" key, categoryId stays null and is passed as null to
        // the filter.
        arguments?.let { categoryId = it.getString("categoryId") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ListStateBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BlogListAdapter(this)
        PreferenceUtils.setupRecyclerView(binding.recycler)
        binding.recycler.setAdapter(adapter)
        setupObservers()
    }

    private fun setupObservers() {
        // Tying observers to viewLifecycleOwner stops delivery once the view is destroyed, so they
        // never touch the cleared binding.
        sharedViewModel.blogs.observe(viewLifecycleOwner) { blogs ->
            blogs?.size
            DebugLog.log()
            // The emitted list is ignored; each emission re-runs the category filter on the view
            // model instead.
            val filtered = sharedViewModel.getFilteredBlogsByCategory(categoryId)
            if (!AppUtils.isEmpty(filtered)) {
                adapter.differ.submitList(filtered, null)
                showContent()
            } else {
                showEmpty()
            }
        }

        sharedViewModel.error.observe(viewLifecycleOwner) {
            // Throws if the error data ever carries null.
            showEmpty(it!!)
        }
    }

    private fun showContent() {
        (binding.emptyState.rootLayout as RelativeLayout).visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
    }

    /**
     * Called with no argument, it shows the stock "no contents" string.
     */
    private fun showEmpty(msg: String = getString(R.string.no_contents_found)) {
        (binding.emptyState.rootLayout as RelativeLayout).visibility = View.VISIBLE
        (binding.emptyState.messageText as TextView).text = msg
        binding.recycler.visibility = View.GONE
    }

    override fun onClick(item: NewBlogsDataModel) {
        val simpleWebViewIntent = Intent(requireContext(), WebViewActivity::class.java)
        simpleWebViewIntent.putExtra("url", item.contentUrl)
        // The "goBack" flag is passed along with the URL for WebViewActivity to read.
        simpleWebViewIntent.putExtra("goBack", true)
        startActivity(simpleWebViewIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
