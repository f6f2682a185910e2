/*
 * Lists workshops in a pull-to-refresh list, fetching them through WorkShopViewModel, which
 * answers through this activity's WorkshopView callbacks. onCreate builds the views and view
 * model, onResume shows the spinner and starts a fetch, and a swipe starts another. setWorkshops
 * or setLayoutForNoResult stops the spinner and switches between the list and the empty-state
 * layout. Tapping a row opens WorkshopDetailsActivity with the item's id and the item itself.
 */
package com.tornevo.core.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.RefreshableListBinding
import com.tornevo.core.adapter.WorkshopAdapter
import app.callback.WorkshopView
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.SessionsItem
import com.tornevo.core.model.WorkShopItems
import com.tornevo.core.viewmodel.WorkShopViewModel
import com.classcast.studymantra.R

/**
 * Only setLayoutForNoResult and setWorkshops act here. The other WorkshopView callbacks are
 * intentionally empty.
 */
class WorkshopActivity : CustomAppCompatActivity(), WorkshopView {

    private lateinit var binding: RefreshableListBinding

    private lateinit var workShopViewModel: WorkShopViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    /**
     * Holds this same instance, set in onCreate. Casting it to WorkshopView always succeeds
     * because this class implements that interface.
     */
    lateinit var activity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = RefreshableListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.activity = this
        // The !! throws if the layout has no view with id main. Padding by the system-bar insets
        // keeps content out from under the status and navigation bars after enableEdgeToEdge, and
        // returning insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        setSupportActionBar(binding.toolbar.titleToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = ""
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            supportActionBar!!.show()
        }
        // Scoped to this activity, so the same view model instance survives configuration changes.
        workShopViewModel = ViewModelProvider(this).get(WorkShopViewModel::class.java)

        recyclerView = binding.recyclerView
        swipeRefresh = binding.swipeRefresh
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A swipe starts a new fetch. The refresh indicator is only turned off by setWorkshops or
        // setLayoutForNoResult.
        swipeRefresh.setOnRefreshListener { workShopViewModel.getWorkShopsList(activity as WorkshopView) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including right after onCreate and on returning from the details
        // screen, so the list is fetched each time.
        swipeRefresh.isRefreshing = true
        workShopViewModel.getWorkShopsList(activity as WorkshopView)
    }

    /**
     * noResultText is not used, so the empty-state layout shows its own content.
     */
    override fun setLayoutForNoResult(noResultText: String?) {
        swipeRefresh.isRefreshing = false

        val noDataLayout = binding.emptyState.root
        noDataLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE

    }

    override fun setWorkshops(ws: List<WorkShopItems>) {
        swipeRefresh.isRefreshing = false
        val noDataLayout = binding.emptyState.root
        noDataLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        // A new adapter is created for every result and replaces the previous one on the list.
        val adapter = WorkshopAdapter(::onWorkshopItemClicked)
        recyclerView.adapter = adapter
        adapter.submitList(ws)

    }

    override fun setWorkShopDetails(workshop: WorkShopItems?) {

    }

    override fun setWorkShopSessions(sessions: List<SessionsItem>?) {

    }

    override fun aadhaarVerified(course: CourseModel?) {

    }

    override fun addedFreePurchase() {

    }

    override fun checkResult(merchantOrderId: String, razorpayOrderId: String, amountPaisa: Int, orderStatus: String) {

    }

    override fun continuePaymentFlow() {

    }

    override fun dismissPleaseWaitDialog() {

    }

    override fun initiateFreePurchase(model: CourseModel?, paymentProcessInitiatedId: String?, downgradePlanDocId: String?) {

    }

    override fun logout() {

    }

    override fun razorPayCheckout(activity: Activity?, model: CustomOrderModel?) {

    }

    override fun showPleaseWaitDialog() {

    }

    private fun onWorkshopItemClicked(workshop: WorkShopItems) {
        val intent = Intent(this, WorkshopDetailsActivity::class.java)
        intent.putExtra("workshop_id", workshop.id)
        // Passing the whole item as an extra requires WorkShopItems to be Serializable or
        // Parcelable, since putExtra has no overload for other object types.
        intent.putExtra("workshop_details", workshop)
        startActivity(intent)
    }
}
