package app.config

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.facebook.appevents.AppEventsLogger
import app.api.ApiClient
import app.binding.PasswordDialogBinding
import app.binding.TestItemBinding
import app.dispatch.BookmarkButtonBinding
import app.layout.TestimonialsLayoutBinding
import app.live.LiveItemBinding
import app.network.MultiPurposeCallback
import dialog.EmptyStateBinding
import app.question.QuestionPanelBinding
import com.tornevo.core.Appx
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.adapter.FolderCourseChatAdapter
import com.tornevo.core.adapter.FolderCourseChatViewHolder
import com.tornevo.core.adapter.PdfNotesAdapter
import com.tornevo.core.adapter.PdfNotesViewHolder
import com.tornevo.core.adapter.QuestionResultAdapter
import com.tornevo.core.adapter.TestPaperAdapter
import com.tornevo.core.adapter.TestPaperViewHolder
import com.tornevo.core.adapter.TestSeriesActionListener
import com.tornevo.core.adapter.TestSeriesAdapter2
import com.tornevo.core.adapter.TestSeriesViewHolder
import com.tornevo.core.fragment.CustomFragment
import com.tornevo.core.fragment.NewTestResultFragment
import com.tornevo.core.fragment.TestFullSolutionFragment
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestQuestionSolutionModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.utils.FragmentUtils
import com.classcast.studymantra.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import java.util.regex.Pattern
import com.tornevo.core.fragment.LiveTestTileFragment
import com.tornevo.core.fragment.NewTestPassTitleFragment
import com.tornevo.core.fragment.NewTestTitleFragment
import com.tornevo.core.fragment.QuizMainFragment
/* Imports of the waiting cases in onClick:
import app.collect.ImmutableListFactory
import app.media.TrackGroupInfo
import app.player.CompanionHelper
import app.player.PlayerImpl
import app.player.tracks.TrackOverride
import app.player.tracks.TrackParameters
import app.player.tracks.TrackParametersBuilder
import com.google.android.exoplayer2.ui.x_2
import com.google.android.exoplayer2.ui.y_2
import app.views.ChatFooterView
*/

/**
 * Multi-purpose OnClickListener that wraps multiple callback objects and an integer case code.
 */
class MultiPurposeClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : View.OnClickListener {

    /**
     * Takes (binding, testTitleModel, dialog, fragment) and stores the fragment as the third
     * value and the dialog as the fourth.
     */
    constructor(
        binding: PasswordDialogBinding,
        testTitleModel: TestTitleModel,
        dialog: Dialog,
        fragment: CustomFragment,
        caseId: Int
    ) : this(binding, testTitleModel, fragment, dialog, caseId)

    /**
     * Each caseId fixes the types expected in first through fourth, and a mismatch throws
     * ClassCastException only when clicked. Cases 7, 8 and 10 read the fragment from third and the
     * dialog from fourth, which is the order the secondary constructor stores them in.
     */
    override fun onClick(v: View) {
        val dialog: Dialog
        when (caseId) {
            0 -> {
                // Submit phone number for an interested payment
                val paymentFragment = first as TestimonialsLayoutBinding
                val model = second as InterestedPaymentModel
                val viewHolder = third as EmptyStateBinding
                dialog = fourth as Dialog

                val context: Context = viewHolder.context as Context
                val loginManager = viewHolder.loginManager as LoginManager

                val phoneNumber = (paymentFragment.phoneInput as EditText).text.toString()

                // The number must be ten digits starting with 6, 7, 8 or 9. It may have a 91
                // prefix, optionally led by + or up to two zeros and followed by an optional dash,
                // or a single leading 0. For example, "+91-9876543210" and "09876543210" pass,
                // while "5876543210" fails.
                if (!AppUtils.isBlank(phoneNumber) &&
                    Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$")
                        .matcher(phoneNumber).matches()
                ) {
                    model.setBaseUrl("https://courseapi.example/")
                    val referCardValue = viewHolder.referCredits as String?
                    model.setUserId(loginManager.getUserId())
                    model.setEmail(loginManager.getEmailId())
                    model.setSubmittedPhoneNo(phoneNumber)
                    model.setRzpKey(AppConfig.getRazorpayKey())

                    // A blank refer value is normalised to "", so the request never carries null
                    // for it.
                    model.setReferCredits(if (AppUtils.isBlank(referCardValue)) "" else referCardValue)
                    // Gson returns null for a null JSON string, so a missing DISCOUNT_MODEL
                    // preference leads to an empty coupon code.
                    val discountModel = Gson().fromJson(
                        (viewHolder.preferences as SharedPreferences).getString("DISCOUNT_MODEL", null),
                        DiscountModel::class.java
                    )
                    model.setCouponCode(if (discountModel != null) discountModel.getCouponCode() else "")

                    if (AppUtils.isOnline(context)) {
                        // "&" in the item name is sent as "and", so "Maths & Science" goes out as
                        // "Maths and Science". The server sends a payment link to the number; the
                        // response is handled by MultiPurposeCallback with code 6.
                        ApiClient.getInstance(context).getApi().generatePaymentLink(
                            AppUtils.getString(R.string.app_name), model.getUserId(),
                            model.getItemName().replace("&", "and"),
                            model.getItemId(), model.getItemType().toString(), model.getSubmittedPhoneNo(),
                            model.getAmount(), model.getReferCredits(), model.getRzpKey(),
                            model.getBaseUrl(), model.getCouponCode(), model.isStudyMaterialSelected().toString(),
                            model.isBookSelected().toString(), model.getUpsellItems()?.toString(), model.getInstallmentNo(),
                            model.getPricingPlanId(), model.getBharatStudyTeacherId(),
                            model.isAddressPresent().toString(), model.getAddress(), model.getCity(),
                            model.getPincode(), model.getState(), model.getLandmark(),
                            model.getQuantity(), model.getPhoneNumber2(), model.getPostOffice(),
                            model.isExtended().toString(), model.getExtendedValidity(),
                            model.getExtendedValidityPrice(), model.getCareOf(),
                            model.getPhone(), model.getEmail()
                        ).enqueue(MultiPurposeCallback(viewHolder, 6))
                    }
                } else {
                    Toast.makeText(context, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                }
                // The dialog closes on both valid and invalid input. When the device is offline it
                // also closes, without sending and without a message.
                dialog.dismiss()
            }

            1 -> {
                // Live video click in a course folder
                val liveVideo = first as AdapterFolderCourseChatModel
                val itemBinding = second as LiveItemBinding
                val liveClassListener = third as FolderCourseChatAdapter
                val holder = fourth as FolderCourseChatViewHolder

                // Lowercasing makes "LIVE" and "Live" both match. A null status falls through to
                // the ended message.
                val status = liveVideo.getStreamStatus()?.lowercase()
                if (status == "upcoming") {
                    Toast.makeText((itemBinding.button as Button).context, "Video is not live yet", Toast.LENGTH_SHORT).show()
                } else if (status == "live") {
                    // Only the "live" status reaches the listener. Upcoming and every other status
                    // just show a toast.
                    liveClassListener.listener.playLiveVideo(liveVideo, holder.bindingAdapterPosition)
                } else {
                    // Ended or unknown status
                    Toast.makeText((itemBinding.button as Button).context, "Live Video is ended", Toast.LENGTH_SHORT).show()
                }
            }

            /* Case 2 waits as well: PdfNotesAdapter binds its rows without it, and the PDF row's
               footer view (ChatFooterView), its itemBinding and StudyModel.getMrp are not in the build.
            2 -> {
                // PDF notes item click: open the PDF or show the price
                val pdfModel = first as StudyModel
                val metaInfo = second as ChatFooterView
                val binding = third as PdfNotesViewHolder
                val pdfNotesAdapter = fourth as PdfNotesAdapter

                // A null free status counts as free, and short-circuiting skips both parses.
                // Otherwise a status that is not numeric makes Integer.parseInt throw
                // NumberFormatException.
                if (pdfModel.getFreeStatus() == null || Integer.parseInt(pdfModel.getFreeStatus()) == 1 ||
                    Integer.parseInt(pdfModel.getPurchasedStatus()) == 1
                ) {
                    val intent = Intent((metaInfo.cardView as CardView).context, PdfViewerActivity::class.java)
                    intent.putExtra("title", pdfModel.getTitle())
                    intent.putExtra("url", pdfModel.getPdfLink())
                    intent.putExtra("save_flag", pdfModel.getSaveFlag())
                    (metaInfo.cardView as CardView).context.startActivity(intent)
                } else {
                    // The struck-through MRP is shown only when both values are positive and MRP
                    // exceeds price. For example, MRP "500" and price "350" shows the currency
                    // symbol and 500 crossed out above the price.
                    if (!AppUtils.isBlank(pdfModel.getMrp()) &&
                        !AppUtils.isBlank(pdfModel.getPrice()) &&
                        Integer.parseInt(pdfModel.getMrp()) > Integer.parseInt(pdfModel.getPrice()) &&
                        Integer.parseInt(pdfModel.getMrp()) > 0 &&
                        Integer.parseInt(pdfModel.getPrice()) > 0
                    ) {
                        val mrpText = binding.itemBinding.mrpText as TextView
                        mrpText.setVisibility(View.VISIBLE)
                        val spannable = StrikethroughSpan()
                        mrpText.setText(
                            String.format("%s %s", pdfNotesAdapter.activity!!.resources.getString(R.string.rs), pdfModel.getMrp()),
                            TextView.BufferType.SPANNABLE
                        )
                        (mrpText.text as Spannable).setSpan(
                            spannable,
                            0,
                            mrpText.text.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    (metaInfo.priceText as TextView).setText(AppUtils.formatPrice(pdfModel.getPrice()))
                    Integer.parseInt(pdfModel.getFreeStatus())
                }
            }
            */

            3 -> {
                // Bookmark toggle in QuestionResultAdapter
                val adapter = first as QuestionResultAdapter
                val question = second as String
                val binding = third as QuestionPanelBinding
                val model = fourth as TestQuestionSolutionModel?

                var bookMarked = adapter.selectedIds
                val action = adapter.listener
                // The shared set is changed before the listener call, so the listener already sees
                // the new bookmark state.
                if (bookMarked.contains(question)) {
                    bookMarked.remove(question)
                    (binding.saveButton as MaterialButton).setIconResource(R.drawable.bookmark_outlined)
                    (binding.saveButton as MaterialButton).setText("Save")
                    // With a null model, both ids reach the listener as the text "null".
                    action.onBookmarkClick(question, model?.getTestSeriesId().toString(), model?.getTestId().toString(), false)
                } else {
                    bookMarked.add(question)
                    (binding.saveButton as MaterialButton).setIconResource(R.drawable.bookmark_filled)
                    (binding.saveButton as MaterialButton).setText("Saved")
                    action.onBookmarkClick(question, model?.getTestSeriesId().toString(), model?.getTestId().toString(), true)
                }
            }

            4 -> {
                // Bookmark toggle in QuestionResultAdapter (second layout)
                val adapter = first as QuestionResultAdapter
                val question = second as String
                val binding = third as BookmarkButtonBinding
                val model = fourth as TestQuestionSolutionModel?

                var bookMarked = adapter.selectedIds
                val action = adapter.listener
                // This follows the same toggle rules as case 3 but uses the other button binding.
                if (bookMarked.contains(question)) {
                    bookMarked.remove(question)
                    (binding.saveButton as MaterialButton).setIconResource(R.drawable.bookmark_outlined)
                    (binding.saveButton as MaterialButton).setText("Save")
                    action.onBookmarkClick(question, model?.getTestSeriesId().toString(), model?.getTestId().toString(), false)
                } else {
                    bookMarked.add(question)
                    (binding.saveButton as MaterialButton).setIconResource(R.drawable.bookmark_filled)
                    (binding.saveButton as MaterialButton).setText("Saved")
                    action.onBookmarkClick(question, model?.getTestSeriesId().toString(), model?.getTestId().toString(), true)
                }
            }

            5 -> {
                // Buy or open a test series
                val adapter = first as TestSeriesAdapter2
                val item = (second as TestSeriesViewHolder).binding
                val testSeriesModel = third as TestSeriesModel
                val action = fourth as TestSeriesActionListener

                // A subscribed user always opens the series, even when the buy button or payment
                // is disabled. The disabled buy button is checked before the per-series payment
                // flag.
                if (adapter.isSubscribed) {
                    adapter.openTestSeries(testSeriesModel)
                } else if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(item.root.context, "This option isn't available", Toast.LENGTH_SHORT).show()
                } else if (FragmentUtils.isPaymentDisabled(testSeriesModel)) {
                    Toast.makeText(item.root.context, item.root.context.resources.getString(R.string.payment_is_disabled_for_this_test_series), Toast.LENGTH_SHORT).show()
                } else {
                    var fBAnalytics: AppEventsLogger? = null
                    // The logger is created only when all three string resources are non-blank.
                    // Without it the event is skipped, but the payment still starts.
                    if (!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) &&
                        !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) &&
                        !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))
                    ) {
                        fBAnalytics = AppEventsLogger.newLogger(Appx.context)
                    }
                    val eventParams = Bundle()
                    eventParams.putString("id", testSeriesModel.getId())
                    eventParams.putString("type", "Test-Series")
                    eventParams.putString("title", testSeriesModel.getTitle())
                    if (fBAnalytics != null) {
                        fBAnalytics.logEvent("BUY_NOW_CLICKED_TEST_SERIES", eventParams)
                    }
                    // Payment starts after the click event is logged, so the event is recorded
                    // even if payment fails later.
                    action.startPayment(testSeriesModel)
                }
            }

            6 -> {
                // Test paper item click
                val testPaperItem = first as TestPaperAdapter
                val testItemBinding = second as TestItemBinding
                val testPaperModel = third as TestPaperModel
                val indexAdapter = fourth as TestPaperViewHolder

                val cntx = testPaperItem.context
                val action = testPaperItem.attemptsView
                val isTimeOn = Settings.System.getString(cntx.contentResolver, "auto_time")
                // Only an explicit "0" blocks the click. If the setting is missing, getString
                // returns null and the test flow runs as usual.
                if (isTimeOn != null && isTimeOn == "0") {
                    Toast.makeText(cntx, "Please switch date to auto mode", Toast.LENGTH_SHORT).show()
                    cntx.startActivity(Intent("android.settings.DATE_SETTINGS"))
                } else {
                    // The main click callback runs on every click that passes the time check,
                    // whether the item is locked or not.
                    testPaperItem.mainClickListener.mainOnClick()
                    // An activated item layout means the paper is unlocked. Otherwise only an
                    // explanatory message is shown.
                    if (testItemBinding.cardView.isActivated) {
                        // The purchase prompt needs both a free flag of "0" and a purchase flag
                        // that is null or "0". Any other free flag value lets the item open.
                        if ("0" == testPaperModel.getFreeFlag() &&
                            (testPaperItem.purchaseFlag == null ||
                                    "0" == testPaperItem.purchaseFlag)
                        ) {
                            Toast.makeText(cntx, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show()
                        } else {
                            // Show the result, resume, or start a new attempt
                            val attemptsCallback = indexAdapter.adapter.attemptsView
                            // && binds tighter than ||, so testPaperModel.isCompleted alone is
                            // enough to open the result in mode 3. Mode 2 is used when a paper is
                            // present but not completed, and a paper that is not present at all
                            // goes to the attempts count.
                            if (attemptsCallback.isTestPaperPresent(testPaperModel) &&
                                attemptsCallback.getTestPaperPresent(testPaperModel) != null &&
                                attemptsCallback.getTestPaperPresent(testPaperModel).isCompleted ||
                                testPaperModel.isCompleted
                            ) {
                                attemptsCallback.setTestMode(3)
                                attemptsCallback.selectTestTitle(testPaperModel)
                            } else if (attemptsCallback.isTestPaperPresent(testPaperModel)) {
                                attemptsCallback.setTestMode(2)
                                attemptsCallback.selectTestTitle(testPaperModel)
                            } else {
                                attemptsCallback.getTestAttemptsCount(testPaperModel, false)
                            }
                        }
                    } else {
                        // Locked item
                        val attemptsCallback = action
                        // This uses the same precedence as the unlocked branch, so the three
                        // messages map one-to-one onto result, resume and new attempt.
                        val errMsg = when {
                            attemptsCallback.isTestPaperPresent(testPaperModel) &&
                                    attemptsCallback.getTestPaperPresent(testPaperModel) != null &&
                                    attemptsCallback.getTestPaperPresent(testPaperModel).isCompleted ||
                                    testPaperModel.isCompleted ->
                                R.string.show_result_error
                            attemptsCallback.isTestPaperPresent(testPaperModel) ->
                                R.string.resume_disabled_error
                            else ->
                                R.string.attempt_disabled_error
                        }
                        // errMsg is a string resource id, not text.
                        ActivityUtils.showToast(cntx, errMsg, cntx, Toast.LENGTH_SHORT)
                    }
                }
            }
            7 -> {
                //Live Test Tile Fragment Password Confirmed
                LiveTestTileFragment.onPasswordConfirmed(
                    first as PasswordDialogBinding,
                    second as TestTitleModel,
                    fourth as Dialog,
                    third as LiveTestTileFragment,
                    v
                )
            }

            8 -> {
                //NewTestPassTitleFragment Password Submit
                NewTestPassTitleFragment.onPasswordSubmit(
                    first as PasswordDialogBinding,
                    second as TestTitleModel,
                    fourth as Dialog,
                    third as NewTestPassTitleFragment,
                    v
                )
            }

            9 -> {
                //NewTestResultFragment Section Chip Click
                NewTestResultFragment.onSectionChipClick(
                    first as Chip,
                    second as Chip,
                    third as NewTestResultFragment,
                    fourth as String,
                    v
                )
            }

            10 -> {
                //NewTestTitleFragment Password Submit
                NewTestTitleFragment.submitPassword(
                    first as PasswordDialogBinding,
                    second as TestTitleModel,
                    fourth as Dialog,
                    third as NewTestTitleFragment,
                    v
                )
            }

            11 -> {
                //QuizMainFragment Report Submit Click
                QuizMainFragment.onReportSubmitClick(
                    first as QuizMainFragment,
                    second as Array<Boolean>,
                    third as EditText,
                    fourth as Dialog,
                    v
                )
            }

            12 -> {
                // TestFullSolutionFragment Submit Report
                TestFullSolutionFragment.submitReport(
                    first as TestFullSolutionFragment,
                    second as Array<Boolean>,
                    third as EditText,
                    fourth as Dialog,
                    v
                )
            }

            /* The track-selection else-branch waits: it reads ExoPlayer's private track-selection
               adapter (x_2, y_2). No caller passes these codes.
            else -> {
                // Track selection in the player settings window
                val playerView = first as y_2
                val helper = second as CompanionHelper
                val trackGroups = third as TrackGroupInfo
                val selectionDialog = fourth as x_2
                val eventSource = helper as PlayerImpl

                val oldParameters = eventSource.getTrackParameters()
                val builder = TrackParametersBuilder(oldParameters)
                val override = TrackOverride(
                    trackGroups,
                    ImmutableListFactory.of(selectionDialog.b)
                )
                // Overrides of this track type are cleared before the new one is put, so each type
                // keeps at most one override. The builder starts from the old parameters, so all
                // other track settings carry over.
                builder.clearOverridesOfType(override.trackGroup.type)
                builder.overrides.put(override.trackGroup, override)
                // The track type is enabled again in case it had been disabled, so the chosen
                // track can play.
                builder.enableTrackType(selectionDialog.a.trackGroup.type)
                eventSource.setTrackParameters(TrackParameters(builder))
                // The settings window closes only after the new parameters are applied.
                playerView.u(selectionDialog.c)
                playerView.e
                    .settingsWindow.dismiss()
            }
            */
        }
    }
}
