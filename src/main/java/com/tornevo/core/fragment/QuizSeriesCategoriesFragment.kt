/*
 * Shows quiz series categories in one list and the test series of the first category in a second
 * list, and opens a payment dialog when a series is bought. On view creation it builds the view
 * model and a Play Billing helper, then asks the view model for categories with itself as the
 * callback. setQuizSeriesCategories then requests the series for the first category's id, and
 * those arrive in setQuizTestSeries. Adapter callbacks pass selections to the view model or to
 * startPayment. paymentsBinding is shared state: startPayment creates it and showCouponMessage
 * later writes discount results into it.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.adapter.QuizSeriesCategoriesAdapter
import com.tornevo.core.adapter.TestSeriesAdapter
import com.tornevo.core.adapter.TestSeriesItemListener
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.testSeriesModels.QuizSeriesCategoriesResponse
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R
import app.binding.DialogPaymentsBinding
import app.binding.DoubleListBinding
import app.callback.BillingView
import app.callback.CouponView
import app.callback.QuizSeriesView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.config.PaymentHelper2
import app.config.PlayBillingHelper

class QuizSeriesCategoriesFragment : CustomFragment(), QuizSeriesView, TestSeriesView,
    TestSeriesItemListener, CouponView, BillingView {

    private lateinit var binding: DoubleListBinding
    lateinit var testSeriesViewModel: TestSeriesViewModel

    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching, because the fragment manager attaches the
        // returned root itself.
        binding = DoubleListBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity, so its state is not shared with sibling fragments.
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // The host activity must be a CustomAppCompatActivity, or this cast throws
        // ClassCastException before any data is requested.
        val activity : CustomAppCompatActivity = requireActivity() as CustomAppCompatActivity
        playBillingHelper = PlayBillingHelper(activity, this)
        // The result comes back later through setQuizSeriesCategories, so it may arrive after the
        // fragment has been detached.
        testSeriesViewModel.getQuizSeriesCategories(this)
    }

    override fun setQuizSeriesCategories(dataList: MutableList<QuizSeriesCategoriesResponse.QuizSeriesCategoriesData>) {
        // Guards against a late callback, where requireActivity and requireContext would throw.
        if(!this.isAdded) return
        AppUtils.onDataLoaded(requireActivity())
        binding.categories.text = "Quiz Series"
        binding.rvTestSeriesCategories.visibility = View.VISIBLE
        if (dataList.isNotEmpty()) {
            binding.rvTestSeriesCategories.adapter =
                QuizSeriesCategoriesAdapter(requireContext(), dataList, QuizCategoryClickListener(this))
            // Only the first category's series are fetched automatically, and a first entry with
            // an empty id fetches nothing, leaving the second list empty.
            if (dataList[0].id.isNotEmpty()) {
                testSeriesViewModel.getQuizTestSeries(dataList[0].id, this)
            }
            return
        }
        // An empty list still makes the category list visible, but with no adapter, and shows this
        // toast instead.
        Toast.makeText(requireContext(), getString(R.string.no_data_available), Toast.LENGTH_LONG)
            .show()
    }

    override fun setQuizTestSeries(dataList: List<QuizTestSeriesDataModel>) {
        // The view is also checked because binding belongs to the view, and the context because
        // requireActivity is called below.
        if(!this.isAdded || view == null || context == null) return

        binding.rvTestSeriesData.visibility = View.VISIBLE
        // The fragment is passed for two of the adapter's parameters, and the host activity must
        // also implement TestTitleView2, or this cast throws.
        binding.rvTestSeriesData.adapter = TestSeriesAdapter(this, this, requireActivity() as TestTitleView2, null, null).apply {
            this.setData(dataList)
        }
    }

    override fun setTestSeries(list: MutableList<TestSeriesModel>) {
        // Blank
    }


    override fun setSelectedTestSeries(model: QuizTestSeriesDataModel?) {
        // The hide-solution flag is cleared before the new selection is stored.
        testSeriesViewModel.setHideSolution(false)
        testSeriesViewModel.setSelectedQuizTestSeries(model)
    }

    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        // Blank
    }

    override fun setMyTest() {
        testSeriesViewModel.setMyTestSeries(false)
    }

    override fun startPayment(testSeriesModel: QuizTestSeriesDataModel) {
            // Only the series id, title, logo and prices come from the model, plus a price plan id
            // read from shared preferences (empty if missing). All other fields are zeros, empty
            // strings, nulls or false.
            val dialogPaymentModel = DialogPaymentModel(
                testSeriesModel.id,
                PurchaseType.TestSeries,
                testSeriesModel.title,
                testSeriesModel.logo,
                testSeriesModel.offerPrice,
                testSeriesModel.priceWithoutGst,
                testSeriesModel.price,
                testSeriesModel.priceKicker,
                0,
                0,
                "",
                null,
                "",
                null,
                false,
                null,
                null,
                sharedPreferences.getString(
                    "COURSE_SELECTED_PRICE_PLAN_ID",
                    ""
                ),
                "",
                0,
                "0",
                "0",
                "",
                "",
                "",
                "",
                "",
                ""
            )

            // A new binding is made for each payment. showCouponMessage reads this lateinit field,
            // so it may only run after startPayment.
            paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
            val paymentHelper = PaymentHelper2(context, playBillingHelper)
            paymentHelper.startPaymentFlow(
                paymentsBinding,
                dialogPaymentModel,
                customPaymentViewModel,
                this,
                this,
                null
            )
    }

    override fun setLayoutForNoConnection() {
        // Blank
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun showCouponMessage(
        model: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        // The wait dialog is dismissed first so the discount result is not shown behind it.
        dismissDialog()
        setDiscountView(paymentsBinding, model, discountRequestModel)
    }

    /**
     * context is null once the fragment is detached, so billing messages that arrive late are
     * dropped instead of crashing.
     */
    override fun playBillingMessage(message: String) {
        val context = this.context
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the message is shown, whether success is true or false.
     */
    override fun playBillingPaymentStatus(success: Boolean, message: String) {
        val context = this.context
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
