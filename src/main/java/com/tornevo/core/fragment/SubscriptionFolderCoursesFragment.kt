/*
 * Lists the user's subscription courses and runs the purchase flow for them. onViewCreated picks
 * one of two adapters and asks CourseViewModel for the courses, which come back through
 * setCourseSubs. A buy request goes paymentOptions → buyCourse → initiatePayment. From there it
 * may take an Aadhaar check, a broker dialog or a pricing-plan sheet, then proceedToPayment, an
 * optional upsell or study-material sheet, and finally showBottomPaymentDialog, which hands a
 * DialogPaymentModel to PaymentHelper2. Steps pass state through the two selection flags, the
 * upsell map and sharedPreferences keys such as COURSE_SELECTED_PRICE_PLAN_ID. Each async step
 * resumes through a callback such as aadhaarVerified, continuePaymentFlow, selectedPlan or
 * updatePrice.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.BillingView
import app.callback.CouponView
import app.callback.CourseView
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.FeaturedDiscountListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.UpSellAdapter
import com.tornevo.core.adapter.UpSellPriceListener
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.UpSellUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.gson.Gson
import app.binding.DialogPaymentsBinding
import app.binding.RecyclerContainerBinding2
import app.binding.UpsellDialogBinding
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import v9.EmptyStateBinding
import popup.StudyMaterialPopupBinding
import app.core.ActionHandler
import helpers.PreferenceUtils

class SubscriptionFolderCoursesFragment : CustomFragment(), CourseView, CourseActionListener,
    CourseActionListener2, CouponView, FeaturedDiscountListener, UpSellPriceListener, BillingView {
    /**
     * Holds 0 or 1 and is passed into DialogPaymentModel. It is set to 1 when study material is
     * compulsory or the user taps purchase in the e-book popup, and to 0 on skip.
     */
    private var isStudyMaterialSelected = 0

    /**
     * Passed into DialogPaymentModel next to the study-material flag.
     */
    private var isBookSelected = 0

    /**
     * Initialised in onViewCreated only when newUiInFolderCourses is false, so only that branch
     * may touch it.
     */
    private lateinit var courseAdapter: FolderCourseAdapter

    private lateinit var courseViewModel: CourseViewModel

    private val configHelper = AppConfig.INSTANCE

    private lateinit var folderCourseViewModel: FolderCourseViewModel

    private lateinit var binding: RecyclerContainerBinding2

    /**
     * Initialised only when newUiInFolderCourses is true. setCourseSubs checks the same flag, so
     * it only touches the adapter that exists.
     */
    private lateinit var newUICourseAdapter: FolderNewCourseAdapter

    /**
     * Read once when the fragment is constructed. It fixes the adapter type and which detail
     * screen viewDetails opens.
     */
    private val newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()

    /**
     * Re-inflated on every showBottomPaymentDialog call. showCouponMessage writes discount results
     * into whichever binding was inflated last.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding

    private lateinit var playBillingHelper: PlayBillingHelper

    private lateinit var upSellBinding: UpsellDialogBinding

    private lateinit var paymentDialog: com.google.android.material.bottomsheet.BottomSheetDialog

    /**
     * Only assigned in showPricingPlansDialog. selectedPlan dismisses it, which relies on the plan
     * adapter calling back only after that sheet exists.
     */
    private lateinit var pricingPlansDialog: com.google.android.material.bottomsheet.BottomSheetDialog

    private lateinit var upSellDialog: com.google.android.material.bottomsheet.BottomSheetDialog

    /**
     * Created empty in onViewCreated and not reset by later dialogs. It is serialised to JSON
     * under COURSE_UPSELL_ITEMS when the upsell sheet is confirmed.
     */
    private lateinit var upSellSelectedItems: MutableMap<String, String>

    private fun buyCourse(courseModel: CourseModel) {
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        // A course counts as invalid only when its price parses below zero and its paid flag is
        // "0". For example, price "-1" with paid flag 0 shows the toast, while "-1" with paid flag
        // 1 still goes on. A price that is not a plain integer string makes parseInt throw
        // NumberFormatException.
        val courseInvalid =
            Integer.parseInt(courseModel.getPrice()) < 0 && "0" == courseModel.getIsPaid().toString()
        if (!courseInvalid) {
            initiatePayment(courseModel)
        } else {
            val price_invalid = AppUtils.getString(R.string.price_invalid)
            Toast.makeText(getActivity(), price_invalid, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun initiatePayment(courseModel: CourseModel) {
        // The Aadhaar gate applies here only when the check is not made on view. aadhaarVerified
        // resumes the same routing once verification succeeds.
        if (!AppUtils.isEmpty(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory() == "1" && !AppConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel)
            return
        }
        // Broker purchase "1" opens the broker dialog, which resumes in continuePaymentFlow. Any
        // other non-empty value falls through to the same pricing-plan or direct-payment choice as
        // an empty one.
        if (!AppUtils.isEmpty(courseModel.getEnableBrokerPurchase())) {
            if (courseModel.getEnableBrokerPurchase() == "1") {
                showBrokerDialog(courseModel)
                return
            } else {
                if (!AppUtils.isEmpty(courseModel.getPricingPlans())) {
                    showPricingPlansDialog(courseModel)
                    return
                } else {
                    // "-1" stands for no pricing plan being chosen. It is stored as the selected
                    // plan id.
                    proceedToPayment(courseModel, "-1")
                    return
                }
            }
        }
        if (!AppUtils.isEmpty(courseModel.getPricingPlans())) {
            showPricingPlansDialog(courseModel)
        } else {
            proceedToPayment(courseModel, "-1")
        }
    }

    private fun proceedToPayment(courseModel: CourseModel, str: String?) {
        // The plan id is saved before any branch runs, because showBottomPaymentDialog reads it
        // back from preferences rather than taking it as a parameter.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", str).apply()
        // Upsell items take precedence over study material, so a course with both never shows the
        // e-book popup on this path.
        if (!AppUtils.isEmpty(courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(courseModel)
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material skips the popup and forces the flag to 1. Otherwise the
            // user chooses, and each popup button sets the flag before opening payment.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory() == "1") {
                isStudyMaterialSelected = 1
                showBottomPaymentDialog(courseModel)
            } else {
                showEBookSelectionPopup(courseModel)
            }
        } else {
            showBottomPaymentDialog(courseModel)
        }
    }

    private fun showBottomPaymentDialog(courseModel: CourseModel) {
        val id = courseModel.getId()
        val folderCourse = PurchaseType.FolderCourse
        val courseName = courseModel.getCourseName()
        val courseThumbnail = courseModel.getCourseThumbnail()
        val price = courseModel.getPrice()
        val priceWithoutGst = courseModel.getPriceWithoutGst()
        val mrp = courseModel.getMrp()
        val priceKicker = courseModel.getPriceKicker()
        // These are snapshots of the fields at the moment of the call. Changing a flag after the
        // dialog opens does not update the model.
        val i = isStudyMaterialSelected
        val i2 = isBookSelected
        val testSeriesId = courseModel.getTest_series_id()
        val hashMap = upSellSelectedItems
        val string = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        val uhsPrice = courseModel.getUhsPrice()
        val testPassCompulsory = courseModel.getTestPassCompulsory()
        val disableDiscountCode = courseModel.getDisableDiscountCode()
        // With no book model, or a book with an empty price, an empty string is sent instead of
        // null. The kicker below follows the same rule.
        val price2 =
            if (courseModel.getBookModel() == null || AppUtils.isEmpty(courseModel.getBookModel().getPrice()))
                ""
            else
                courseModel.getBookModel().getPrice()
        val priceKicker2 =
            if (courseModel.getBookModel() == null || AppUtils.isEmpty(courseModel.getBookModel().getPriceKicker()))
                ""
            else
                courseModel.getBookModel().getPriceKicker()
        val enableInternationPricing = courseModel.getEnableInternationPricing()
        val currency = courseModel.getCurrency()
        val folderWiseCourse = courseModel.getFolderWiseCourse()
        val upgradeCourses = courseModel.getUpgrade_courses()

        // The constructor is positional, so the order of these arguments must match
        // DialogPaymentModel exactly. The literal "", null, false, null, null and 0 entries are
        // fixed for folder courses.
        val dialogPaymentModel = DialogPaymentModel(id, folderCourse, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, i,
            i2,
            testSeriesId,
            hashMap,
            "",
            null,
            false,
            null,
            null,
            string,
            uhsPrice,
            0,
            testPassCompulsory,
            disableDiscountCode,
            price2,
            priceKicker2,
            enableInternationPricing,
            currency,
            folderWiseCourse,
            upgradeCourses
        )
        this.paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        // This fragment is passed as both callback arguments. Coupon results therefore arrive in
        // showCouponMessage, and the order to charge arrives in startPayment.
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

    private fun showUpSellSelectionDialog(courseModel: CourseModel) {
        // Persists the current selection before the sheet opens. The adapter starts with an empty
        // ArrayMap of its own, while price changes are tracked through upSellSelectedItems in
        // updatePrice.
        UpSellUtils.saveUpSellItems(sharedPreferences, upSellSelectedItems)
        upSellBinding = UpsellDialogBinding.inflate(layoutInflater)
        val upSellAdapter = UpSellAdapter(this, courseModel, ArrayMap())
        upSellDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.SheetDialog)
        upSellDialog.setContentView(upSellBinding.root)
        upSellDialog.setCanceledOnTouchOutside(true)
        PreferenceUtils.prepareList(upSellBinding.upsellList)
        upSellBinding.upsellList.setAdapter(upSellAdapter)
        // Passing null as the commit callback means nothing waits for the list diff to finish.
        upSellAdapter.differ.submitList(courseModel.getUpSellModelList(), null)
        val textView = upSellBinding.totalPriceText
        val price = courseModel.getPrice()
        // The label starts at the base course price. updatePrice rewrites it as items are toggled.
        PreferenceUtils.setJoinedText(textView, "Total Price : \u20b9 ", price)
        upSellBinding.proceedButton.setOnClickListener(View.OnClickListener { v ->
            if (upSellDialog.isShowing()) {
                upSellDialog.dismiss()
            }
            // Only the selection is saved here, under COURSE_UPSELL_ITEMS. The plan id was already
            // stored by proceedToPayment.
            val obj = Gson().toJson(upSellSelectedItems)
            sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", obj).apply()
            showBottomPaymentDialog(courseModel)
        })
        if (!upSellDialog.isShowing()) {
            upSellDialog.show()
        }
    }

    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        // When the check is not made on view, verification came from initiatePayment. The code
        // therefore repeats that method's routing from the broker step onward.
        if (!AppConfig.isAadhaarCheckOnViewCourse()) {
            if (!AppUtils.isEmpty(courseModel.getEnableBrokerPurchase())) {
                if (courseModel.getEnableBrokerPurchase() == "1") {
                    showBrokerDialog(courseModel)
                    return
                } else {
                    if (!AppUtils.isEmpty(courseModel.getPricingPlans())) {
                        showPricingPlansDialog(courseModel)
                        return
                    } else {
                        proceedToPayment(courseModel, "-1")
                        return
                    }
                }
            }
            if (!AppUtils.isEmpty(courseModel.getPricingPlans())) {
                showPricingPlansDialog(courseModel)
            } else {
                proceedToPayment(courseModel, "-1")
            }
        } else if (courseModel.getFolderWiseCourse() == "1") {
            val obj = Gson().toJson(courseModel)
            sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", obj).apply()
            startActivity(
                Intent(
                    requireContext(),
                    FolderCourseTabContentsActivity::class.java
                )
            )
        }
    }

    override fun continuePaymentFlow() {
        super.continuePaymentFlow()
        // The broker step does not carry the course through the callback, so it is read back from
        // dashboardViewModel.
        val courseModel = dashboardViewModel.getBrokerCourseModel()
        if (!AppUtils.isEmpty(courseModel.getPricingPlans())) {
            showPricingPlansDialog(courseModel)
        } else {
            proceedToPayment(courseModel, "-1")
        }
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun hideDialog() {
        dismissPleaseWaitDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The provided inflater parameter is not used. The view is inflated without a parent and
        // without attaching.
        val inflate =
            layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null as ViewGroup?, false)
        // missingId records which lookup is being tried, so the exception names the first required
        // view that was absent.
        var missingId = R.id.courses
        val findChildView =
            ViewBindings.findChildViewById(inflate, R.id.courses) as RecyclerView?
        if (findChildView != null) {
            missingId = R.id.no_data_layout
            val findChildView2 = ViewBindings.findChildViewById<View>(inflate, R.id.no_data_layout)
            if (findChildView2 != null) {
                val bind = EmptyStateBinding.bind(findChildView2)
                // The root layout must be a LinearLayout, or this cast throws ClassCastException.
                val delegatingWrapper = inflate as LinearLayout
                binding = RecyclerContainerBinding2(
                    delegatingWrapper,
                    findChildView,
                    bind
                )
                return delegatingWrapper
            }
        }
        // Reached when either the list or the empty-state view is missing from the layout.
        throw NullPointerException(
            "Missing required view with ID: " +
                inflate.getResources().getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Both view models are scoped to this fragment, not to its activity.
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // Must run before any purchase callback, since the upsell and payment steps read this
        // lateinit map.
        upSellSelectedItems = ArrayMap()
        if (newUiInFolderCourses) {
            newUICourseAdapter = FolderNewCourseAdapter(
                requireActivity(),
                this,
                false,
                this,
                this
            )
            binding.list.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.list.setAdapter(newUICourseAdapter)
        } else {
            courseAdapter = FolderCourseAdapter(
                this,
                true,
                false,
                this
            )
            binding.list.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.list.setAdapter(courseAdapter)
        }
        // The wait dialog is closed by setCourseSubs or setLayoutForNoConnection once the fetch
        // reports back.
        showPleaseWaitDialog()
        courseViewModel.fetchSubscriptionCourses(this, true)
        // Stores the freshly created empty selection, so a stale upsell selection is not left in
        // preferences.
        UpSellUtils.saveUpSellItems(sharedPreferences, upSellSelectedItems)
    }

    override fun paymentOptions(courseModel: CourseModel) {
        buyCourse(courseModel)
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    override fun playBillingMessage(str: String) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingPaymentStatus(z: Boolean, str: String) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
    }

    override fun selectedPlan(
        courseModel: CourseModel,
        coursePricingPlansModel: CoursePricingPlansModel
    ) {
        // The sheet is closed before continuing, so the upsell or payment sheet does not open on
        // top of it.
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss()
        }
        val encode = Gson().toJson(coursePricingPlansModel)
        // The full plan is stored as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, and its id goes
        // to proceedToPayment to be stored separately.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", encode).apply()
        proceedToPayment(courseModel, coursePricingPlansModel.getId())
    }

    override fun setCourseSubs(list: List<CourseModel>?) {
        dismissPleaseWaitDialog()
        // Both null and empty lists lead to the empty state, which reuses the no-connection
        // layout.
        if (!AppUtils.isEmpty(list)) {
            if (newUiInFolderCourses) {
                newUICourseAdapter.setItems(list!!)
            } else {
                courseAdapter.setItems(list!!)
            }
        } else {
            setLayoutForNoConnection()
        }
    }

    override fun setCourses(list: List<CourseModel>?) {
        TODO(reason = "Not yet implemented")
    }

    override fun setLayoutForNoConnection() {
        dismissPleaseWaitDialog()
        // Hides the list and shows the empty-state view with the fixed text "No Data". This
        // happens for an empty result as well as a real connection failure.
        binding.list.setVisibility(View.GONE)
        (binding.emptyState.emptyText as TextView).text = "No Data"
        (binding.emptyState.root as RelativeLayout).setVisibility(View.VISIBLE)
    }

    override fun setSelectedCourse(courseModel: CourseModel?) {
        TODO(reason = "Not yet implemented")
    }

    override fun showCouponMessage(
        discountModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        dismissDialog()
        // Relies on paymentsBinding having been inflated by showBottomPaymentDialog. Otherwise the
        // lateinit access throws.
        setDiscountView(this.paymentsBinding, discountModel, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    fun showEBookSelectionPopup(courseModel: CourseModel) {
        // A new popup and binding are built on every call. Nothing is reused between purchases.
        val studyMaterialItem = StudyMaterialPopupBinding.inflate(layoutInflater)
        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bottomSheetDialog.setContentView(studyMaterialItem.root as RelativeLayout)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        (studyMaterialItem.titleText as TextView).setText(courseModel.getStudyMaterial().getTitle())
        val textView = studyMaterialItem.priceText as TextView
        textView.setText(courseModel.getStudyMaterial().getPrice())
        // The regular price is shown struck through, next to the discount price.
        textView.setPaintFlags(textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        (studyMaterialItem.discountText as TextView).setText(courseModel.getStudyMaterial().getDiscountPrice())
        // The same placeholder drawable is used while loading and when loading fails.
        Glide.with(this).load(courseModel.getStudyMaterial().getImage())
            .placeholder(
                getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())
            )
            .error(
                getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())
            ).into(studyMaterialItem.image as ImageView)
        (studyMaterialItem.skipButton as Button).setOnClickListener(View.OnClickListener { view: View? ->
            bottomSheetDialog.dismiss()
            // Skipping still leads to payment, only without study material.
            isStudyMaterialSelected = 0
            showBottomPaymentDialog(courseModel)
        })
        (studyMaterialItem.purchaseButton as Button).setOnClickListener(View.OnClickListener { view2: View? ->
            bottomSheetDialog.dismiss()
            isStudyMaterialSelected = 1
            showBottomPaymentDialog(courseModel)
        })
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show()
        }
    }

    fun showPricingPlansDialog(courseModel: CourseModel) {
        val folderOneFilterAdapter = FolderFilterOneAdapter(courseModel, this)
        // A new dialog replaces the field on each call. The adapter reports the chosen plan back
        // through selectedPlan.
        pricingPlansDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.SheetDialog)
        val inflatePricingPlans = ActionHandler.inflatePricingPlans(layoutInflater)
        val view = inflatePricingPlans.secondary as RecyclerView
        pricingPlansDialog.setContentView(inflatePricingPlans.primary as LinearLayout)
        view.setLayoutManager(LinearLayoutManager(getActivity()))
        view.setAdapter(folderOneFilterAdapter)
        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show()
        }
    }

    override fun startPayment(customOrderModel: CustomOrderModel) {
        // Assumes the host activity is MainActivity. Any other host makes this cast throw
        // ClassCastException.
        val homeActivity = getActivity() as MainActivity
        homeActivity.razorPayCheckout(requireActivity(), customOrderModel)
    }

    override fun updatePrice(
        courseUpSellModel: CourseUpSellModel,
        z: Boolean,
        courseModel: CourseModel
    ) {
        val price = courseModel.getPrice()
        // A price that does not parse as a number starts the total at 0.0.
        var d = price.toDoubleOrNull() ?: 0.0
        // The total is rebuilt from the base course price on each toggle, using
        // upSellSelectedItems together with the toggled item and its state z.
        val updateUpSellPrice = UpSellUtils.calculateTotalPrice(
            d,
            upSellSelectedItems,
            courseUpSellModel,
            z
        )
        d = updateUpSellPrice
        // The total is truncated, not rounded, for display. For example, 1499.9 shows as 1499.
        PreferenceUtils.setJoinedNumber(
            "Total Price : \u20b9 ",
            d.toInt(),
            upSellBinding.totalPriceText
        )
    }

    override fun viewCourse(courseModel: CourseModel) {
        // This is the mirror of the gate in initiatePayment. It applies only when the check is
        // made on view, and aadhaarVerified then opens folder-wise courses.
        if (!AppUtils.isEmpty(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory() == "1" && AppConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel)
        } else {
            // The course is handed over through folderCourseViewModel, not as an intent extra.
            folderCourseViewModel.setSelectedCourse(courseModel)
            startActivity(
                Intent(
                    getActivity(),
                    FolderCourseTabContentsActivity::class.java
                )
            )
        }
    }

    /**
     * Opens the same screen as viewCourse, but with no Aadhaar check.
     */
    override fun viewDemo(courseModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel)
        startActivity(
            Intent(
                getActivity(),
                FolderCourseTabContentsActivity::class.java
            )
        )
    }

    override fun viewDetails(courseModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel)
        // The same flag that chose the list adapter also chooses between the explore screen and
        // the detail screen.
        if (newUiInFolderCourses) {
            startActivity(
                Intent(
                    getActivity(),
                    FolderCourseExploreActivity::class.java
                )
            )
        } else {
            startActivity(
                Intent(
                    getActivity(),
                    FolderCourseDetailActivity::class.java
                )
            )
        }
    }
}
