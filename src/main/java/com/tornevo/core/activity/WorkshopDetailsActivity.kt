/*
 * Shows one workshop's details and its session list, and lets the user join the meeting or start a
 * purchase. onCreate renders the WorkShopItems passed in the intent at once. It then starts two
 * view-model fetches with the activity as callback, and setWorkShopDetails and setWorkShopSessions
 * re-render the screen when results arrive. A buy-button click goes through onJoinOrBuyClick. That
 * either opens the meeting link or runs buyCourse, proceedToPayment and showBottomPaymentDialog,
 * which hands a DialogPaymentModel to PaymentHelper2. The binding inflated there is the shared
 * state that later payment callbacks (showDialog, showCouponMessage) depend on, and Razorpay
 * results come back through onPaymentSuccess and onPaymentError.
 */
package com.tornevo.core.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.config.PaymentHelper2
import app.config.PlayBillingHelper

import com.tornevo.core.adapter.SessionAdapter
import app.callback.BillingView
import app.callback.CouponView
import app.callback.PaymentView
import app.callback.WorkshopView
import binding.ActivityWorkshopDetailsBinding
import app.binding.DialogPaymentsBinding
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SessionsItem
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.model.WorkShopItems
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.WorkShopViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.razorpay.PaymentResultListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch
import logging.DebugLog

/**
 * Acts as the single callback target for workshop data, billing, coupon and payment events, so all
 * of them update the same model and bindings.
 */
class WorkshopDetailsActivity : CustomAppCompatActivity(), WorkshopView, BillingView, CouponView,
    PaymentView, PaymentResultListener {
    lateinit var activity: Activity
    private lateinit var recyclerView: RecyclerView
    lateinit var workShopViewModel: WorkShopViewModel
    lateinit var workShopId: String
    private lateinit var model: WorkShopItems
    private var isFree = false

    /**
     * Assigned only in showBottomPaymentDialog, so showDialog and showCouponMessage throw
     * UninitializedPropertyAccessException if they run before a payment dialog was opened.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var binding: ActivityWorkshopDetailsBinding

    /**
     * Built on first use, which is the first session delivery; clicking a session opens its
     * meeting_link with an ACTION_VIEW intent.
     */
    private val sessionAdapter: SessionAdapter by lazy { createSessionAdapter() }
    private fun createSessionAdapter(): SessionAdapter =
        SessionAdapter { session ->
            startActivity(
                Intent(Intent.ACTION_VIEW, session.meeting_link.toUri())
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityWorkshopDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this

        // Created here and reused for every payment dialog through PaymentHelper2.
        playBillingHelper = PlayBillingHelper(this, this)

        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by
        // exactly the bar insets to keep it visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v: View, insets: WindowInsetsCompat ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        binding.mainToolbar.toolbar.let { toolbar ->
            setSupportActionBar(toolbar)

            if (supportActionBar != null) {
                supportActionBar!!.title = ""
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
                supportActionBar!!.show()
            }
        }

        // Calling toString on a missing extra yields the text "null" rather than a null reference,
        // and that text would then go to both fetches.
        workShopId = intent.getStringExtra("workshop_id").toString()
        // Without a WorkShopItems extra, onCreate stops here: the list, view model and fetches are
        // never set up and the screen stays empty.
        val serializableModel =
            intent.getSerializableExtra("workshop_details") as? WorkShopItems
                ?: return

        model = serializableModel

        recyclerView = binding.recyclerSessions
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        // Hidden until the sessions tab is chosen; showSessionsTab and showDescriptionTab switch
        // it.
        recyclerView.visibility = View.GONE
        // Renders the intent copy immediately, so the screen has content before the network
        // details replace it.
        setUiRecords(model)

        workShopViewModel = ViewModelProvider(this)[WorkShopViewModel::class.java]

        // The two fetches run in separate coroutines, so the order in which details and sessions
        // come back is not fixed.
        lifecycleScope.launch {
            workShopViewModel.getWorkShopDetailsById(workShopId, this@WorkshopDetailsActivity)
        }

        lifecycleScope.launch {
            workShopViewModel.getWorkShopSessionsListById(workShopId, this@WorkshopDetailsActivity)
        }
        binding.btnSessions.setOnClickListener {
            showSessionsTab(binding, this, it)
        }

        binding.btnDesc.setOnClickListener {
            showDescriptionTab(binding, this, it)
        }
    }


    /**
     * Highlights the description button and indicator and shows the description text, hiding the
     * session list; showSessionsTab is its exact mirror.
     */
    private fun showDescriptionTab(
        m5: ActivityWorkshopDetailsBinding,
        activity: WorkshopDetailsActivity,
        view: View
    ) {
        m5.btnDesc.setTextColor(ContextCompat.getColor(m5.root.context, R.color.button_background_dark))
        m5.btnSessions.setTextColor(ContextCompat.getColor(m5.root.context, R.color.black))
        m5.indicatorDesc.setVisibility(View.VISIBLE)
        m5.indicatorSessions.setVisibility(View.GONE)
        m5.courseDetailDescription.setVisibility(View.VISIBLE)
        activity.recyclerView.visibility = View.GONE
    }

    private fun showSessionsTab(
        m5: ActivityWorkshopDetailsBinding,
        activity: WorkshopDetailsActivity,
        view: View
    ) {
        m5.btnDesc.setTextColor(ContextCompat.getColor(m5.root.context, R.color.black))
        m5.btnSessions.setTextColor(ContextCompat.getColor(m5.root.context, R.color.button_background_dark))
        m5.indicatorDesc.setVisibility(View.GONE)
        m5.indicatorSessions.setVisibility(View.VISIBLE)
        m5.courseDetailDescription.setVisibility(View.GONE)
        activity.recyclerView.visibility = View.VISIBLE
    }

    /**
     * If either date fails to parse, the null reaches the !! operator and throws, and the catch
     * turns any failure into an empty string.
     */
    fun formatRange(
        start: String,
        end: String
    ): String {
        val formatter = SimpleDateFormat(
            "EEE, dd MMM yyyy, hh:mm a",
            Locale.getDefault()
        )
        return try {
            val s = parseDate(start)
            val e = parseDate(end)
            formatter.format(s!!) + " - " + formatter.format(e!!)
        } catch (ex: Exception) {
            ""
        }
    }


    /**
     * Rejects a negative price only while is_purchased is "0". Free codes such as "-1" never reach
     * here because onJoinOrBuyClick handles free workshops first. A non-numeric price throws
     * NumberFormatException from toInt, which is not caught.
     */
    private fun buyCourse(items: WorkShopItems,) {
        if (items.price.toInt() < 0 && "0" == items.is_purchased.toString()) {
            Toast.makeText(
                this,
                AppUtils.getString(R.string.price_invalid),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        proceedToPayment("-1", items)
    }

    private fun proceedToPayment(
        status: String,
        items: WorkShopItems,
    ) {
        // Passes no store order, so the dialog is built from the workshop alone.
        showBottomPaymentDialog(items, null)
    }

    /**
     * Records the purchase from the logged-in user id, the workshop id of the current model, the
     * Razorpay payment id and the price, then asks for the purchase status with this activity as
     * both callbacks. Non-numeric ids make toInt throw.
     */
    override fun onPaymentSuccess(paymentId: String) {
        DebugLog.log()
        val purchaseModel =
            PurchaseModel(
                loginManager.userId.toInt(),
                model.id.toInt(),
                paymentId,
                8,
                model.price.toString()
            )
        customPaymentViewModel.savePurchaseModel(purchaseModel)
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId)
    }

    override fun onPaymentError(i: Int, s: String) {
        "onPaymentError :$s"
        // Only a generic failure toast is shown; the error code and message from Razorpay are not
        // displayed.
        DebugLog.log()
        Toast.makeText(this, resources.getString(R.string.transaction_failed), Toast.LENGTH_LONG)
            .show()
    }


    private fun setUiRecords(items: WorkShopItems) {
        val b = binding
        val offer = b.discountPercentage
        val mrp = b.mrp
        val status = b.status
        val priceLayout = b.priceLayoutParent
        val recurring = b.recurringText
        val price = b.coursePrice

        // Both flags match the exact text "1"; any other value, including null, counts as false.
        val isRecurring = items.is_recurring == "1"
        val isPaid = items.is_purchased == "1"
        // Free means price "0", "-1" or "-3". An empty price is never free, so it falls through to
        // the paid branches.
        val isFree = !AppUtils.isEmpty(items.price) &&
                (items.price == "0" ||
                items.price == "-1" ||
                items.price == "-3")

        // Only "Ended" changes behaviour here; "Upcoming", "Live" and "Invalid" leave the button
        // as set below.
        val currentStatus = getCurrentStatus(items.start_date, items.end_date)
        val isCompleted = currentStatus == "Ended"

        recurring.visibility = if (isRecurring) View.VISIBLE else View.GONE
        b.btnSessions.visibility = if (isRecurring) View.VISIBLE else View.GONE

        val buyBtn = b.btnBuy
        buyBtn.visibility = View.VISIBLE
        buyBtn.isEnabled = true

        // Free is checked before purchased. A free recurring workshop hides the button, a free
        // one-off or purchased one shows "join", and anything else shows "buy".
        when {
            isFree -> {
                if (isRecurring) {
                    buyBtn.visibility = View.GONE
                } else {
                    buyBtn.text = activity.getString(R.string.workshop_join_session)
                    buyBtn.visibility = View.VISIBLE
                }
            }

            isPaid -> {
                buyBtn.text = activity.getString(R.string.workshop_join_session)
                buyBtn.visibility = View.VISIBLE
            }

            else -> {
                buyBtn.text = activity.getString(R.string.workshop_buy)
                buyBtn.visibility = View.VISIBLE
            }

        }
        // The price block is only for workshops that are neither free nor already bought.
        priceLayout.visibility = if (!isFree && !isPaid) View.VISIBLE else View.GONE

        // Runs after the branch above, so an ended workshop gets the completed text and a disabled
        // button. A button hidden for free recurring workshops stays hidden.
        if (isCompleted) {
            buyBtn.text = activity.getString(R.string.workshop_completed)
            buyBtn.isEnabled = false
        }

        b.title.text = items.title

        b.validity.text = formatRange(items.start_date, items.end_date)

        b.duration.text = formatDuration(items.duration.toInt())

        b.courseDetailDescription.text = Html.fromHtml(
            items.description.trim()
        )

        Glide.with(b.root.context)
            .load(items.image)
            .placeholder(R.drawable.app_logo)
            .error(R.drawable.app_logo)
            .into(b.thumbnail)

        // Normalises case, for example "ONGOING" becomes "Ongoing". Only that value turns the
        // label green.
        status.text = items.status
            .lowercase()
            .replaceFirstChar { it.uppercase() }

        status.visibility = View.VISIBLE

        if (status.text.toString().equals("Ongoing", ignoreCase = true)) {
            status.setTextColor(ContextCompat.getColor(activity, R.color.green_300))
        }


        price.text = AppUtils.formatPrice(items.price)


        // The MRP is struck through over its whole formatted length, so it reads as the old price
        // next to coursePrice.
        val originalPrice = AppUtils.formatPrice(items.mrp)

        val spannable = SpannableString(originalPrice)
        spannable.setSpan(
            StrikethroughSpan(), 0, originalPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mrp.text = spannable
        mrp.visibility = View.VISIBLE

        offer.visibility = View.VISIBLE
        offer.text = AppUtils.getDiscountPercentage(items.mrp, items.price)
        // The bottom bar is removed only when both the price block and the button ended up hidden.
        if (priceLayout.visibility != View.VISIBLE && buyBtn.visibility != View.VISIBLE)
            binding.bottomLayout.visibility = View.GONE
        // Each render replaces the listener, so a click always uses the isFree and items of the
        // latest render.
        buyBtn.setOnClickListener { onJoinOrBuyClick(this, binding, isFree, items,it) }
    }
    /**
     * Matching the button text to the join string covers purchased workshops. Joining opens
     * meeting_link only when allow_join is "1". Otherwise, buying needs is_purchased "0" and
     * allow_payment "1", and every other case shows a toast.
     */
    private fun onJoinOrBuyClick(
        activity: WorkshopDetailsActivity,
        m5: ActivityWorkshopDetailsBinding,
        isFree: Boolean,
        items: WorkShopItems,
        view: View
    ) {
        val context = m5.root.context
        val buttonText = m5.btnBuy.text.toString()
        if (isFree || buttonText == activity.getString(R.string.workshop_join_session)) {
            if (items.allow_join == "1") {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        items.meeting_link.toUri(),
                    )
                )
            } else {
                Toast.makeText(
                    context,
                    "Session not started yet",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }else if(items.is_purchased == "0" && items.allow_payment == "1"){

            activity.buyCourse(items)
        }else{
            Toast.makeText(
                context,
                "Payment is disabled for this workshop",
                Toast.LENGTH_SHORT
            ).show()
        }


    }

    /**
     * Splits minutes into hours and minutes. For example, 125 becomes "2 hours 5 minutes", 60
     * becomes "1 hour", and 0 becomes "0 minute" because the plural needs more than one.
     */
    fun formatDuration(duration: Int): String {
        val hours = duration / 60
        val minutes = duration % 60

        if (hours > 0 && minutes > 0) {
            return "${hours} hour${if (hours > 1) "s" else ""} ${minutes} minute${if (minutes > 1) "s" else ""}"
        }

        if (hours > 0) {
            return "${hours} hour${if (hours > 1) "s" else ""}"
        }

        return "${minutes} minute${if (minutes > 1) "s" else ""}"
    }

    /**
     * Checks run in order. At exactly the end instant isLive still matches, since its range
     * includes the end. Unparseable dates fail every check and give "Invalid".
     */
    fun getCurrentStatus(startDate: String, endDate: String): String {
        return when {
            isUpcoming(startDate) -> "Upcoming"
            isLive(startDate, endDate) -> "Live"
            isEnded(endDate) -> "Ended"
            else -> "Invalid"
        }
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" in the device time zone and returns null instead of throwing.
     * A fresh formatter is made on each call.
     */
    fun parseDate(dateStr: String): Date? {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getDefault()
            format.parse(dateStr)
        } catch (e: Exception) {
            null
        }
    }

    fun isUpcoming(startDateTime: String): Boolean {
        return try {
            // An unparseable start returns false from the function, so a bad date is never
            // upcoming.
            val start = parseDate(startDateTime)?.time ?: return false
            System.currentTimeMillis() < start
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both bounds must parse; now equal to start or end counts as live.
     */
    fun isLive(startDateTime: String, endDateTime: String): Boolean {
        return try {
            val start = parseDate(startDateTime)?.time ?: return false
            val end = parseDate(endDateTime)?.time ?: return false
            val now = System.currentTimeMillis()
            now in start..end
        } catch (e: Exception) {
            false
        }
    }

    fun isEnded(endDateTime: String): Boolean {
        return try {
            // An unparseable end returns false, so a bad date never marks the workshop completed.
            val end = parseDate(endDateTime)?.time ?: return false
            System.currentTimeMillis() > end
        } catch (e: Exception) {
            false
        }
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun setWorkshops(workshopList: List<WorkShopItems>?) {

    }

    override fun setWorkShopDetails(model: WorkShopItems?) {
        // A null result throws here. Otherwise it replaces the model that onPaymentSuccess later
        // reads for id and price.
        this.model = model!!
        setUiRecords(model)
    }

    override fun setWorkShopSessions(model: List<SessionsItem>?) {
        // The adapter is attached only once sessions arrive; the list is handed to its differ with
        // no completion callback.
        recyclerView.adapter = sessionAdapter
        sessionAdapter.differ.submitList(model, null)
    }

    override fun playBillingMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun startPayment(order: CustomOrderModel) {
        // The result of this checkout arrives in onPaymentSuccess or onPaymentError.
        razorPayCheckout(this, order);
    }

    override fun showCouponMessage(message: DiscountModel?, params: DiscountRequestModel?) {
        setDiscountView(paymentsBinding, message, null, params)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
        // Switches the payment sheet to its loading layout while the wait dialog is shown.
        paymentsBinding.loadingLayout.visibility = View.VISIBLE
        paymentsBinding.paymentLayout.visibility = View.GONE
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
        // Closes the screen after the base class has handled the success.
        finish()
    }

    /**
     * Wraps the workshop's id, title, image, price and MRP as a WorkShop purchase in INR, with the
     * remaining fields left empty or zero. Each call inflates a new paymentsBinding, replacing the
     * one the coupon and loading callbacks use.
     */
    fun showBottomPaymentDialog(courseModel: WorkShopItems, model: StoreOrderModel?) {
        val item = DialogPaymentModel(
            courseModel.id,
            PurchaseType.WorkShop,
            courseModel.title,
            courseModel.image,
            courseModel.price,
            null,
            courseModel.mrp,
            null,
            0,
            0,
            "0",
            null,
            "",
            null,
            false,
            null,
            null,
            null,
            "0",
            0,
            "0",
            "0",
            "0",
            "0",
            "0",
            "INR",
            "0",
            ""
        )

        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)

        val paymentDialogHelper = PaymentHelper2(activity, playBillingHelper)
        paymentDialogHelper.startPaymentFlow(
            paymentsBinding,
            item,
            customPaymentViewModel,
            this,
            this,
            model
        )
    }
}
