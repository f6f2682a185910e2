package app.config;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpgradeData;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.utils.AppUtils;

import app.binding.DialogPaymentsBinding;
import app.callback.ChatRoomsListView;


import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import com.tornevo.core.fragment.FolderCourseContentsFragment;
import com.tornevo.core.fragment.NewTestTitleFragment;
import com.tornevo.core.fragment.QuizTestTitleFragment;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
/* Imports of the waiting types in invoke:
import com.tornevo.core.adapter.TestSectionAdapter;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import app.ui.handlers.CreateTestQuestionHolder;
import createtest.SectionListener;
*/

/**
 * One callback class serves several unrelated call sites. The type number picks which body runs
 * and how the four captured objects and the argument are cast, so every constructor call must pass
 * a type that matches what it put in each slot.
 */
public final class PaymentUpgradeAction implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments go first, second, third, fourth, then type. Each case below lists the classes it
     * expects in those slots.
     */
    public PaymentUpgradeAction(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o) {
        // type selects which captured callback body runs
        switch (this.type) {
            // First is the PaymentHelper2, second the dialog binding, third the DialogPaymentModel
            // and fourth the PaymentDetailsModel. The argument is UpgradeData or null.
            case 0:
                {
                    PaymentHelper2 helper = (PaymentHelper2) this.first;
                    DialogPaymentsBinding binding = (DialogPaymentsBinding) this.second;
                    DialogPaymentModel paymentModel = (DialogPaymentModel) this.third;
                    PaymentDetailsModel paymentDetailsModel = (PaymentDetailsModel) this.fourth;
                    UpgradeData data = (UpgradeData) o;
                    Objects.toString(data);
                    logging.DebugLog.c();
                    // Upgrade data hides every coupon control and clears the coupon text. The
                    // helper keeps the upgrade price, discount percent and previous course id, and
                    // later discount requests read that id from it.
                    if (data != null) {
                        View couponInputLayout = binding.couponInputLayout;
                        View removeCoupon = binding.removeCoupon;
                        View applyCoupon = binding.applyCoupon;
                        couponInputLayout.setVisibility(View.GONE);
                        applyCoupon.setVisibility(View.GONE);
                        removeCoupon.setVisibility(View.GONE);
                        binding.discountLayout.setVisibility(View.GONE);
                        binding.discountText.setVisibility(View.GONE);
                        binding.originalPrice.setPaintFlags(0);
                        binding.strikePrice.setPaintFlags(0);
                        binding.couponMessageLayout.setVisibility(View.GONE);
                        applyCoupon.setVisibility(View.GONE);
                        removeCoupon.setVisibility(View.GONE);
                        binding.featuredDiscountLayout.setVisibility(View.GONE);
                        binding.couponLayout.setVisibility(View.GONE);
                        binding.submitCoupon.setVisibility(View.GONE);
                        binding.couponText.setText("");
                        helper.discountPercent = data.getDiscountPercent();
                        helper.previousCourseId = data.getPreviousCourseId();
                        helper.price = data.getPrice();
                        // This must be set before the price call, because that call is passed
                        // helper.discountApplied.
                        helper.discountApplied = true;
                        AppUtils.setPaymentPrices(binding, paymentDetailsModel, paymentModel.getTitle(), data.getPrice(),
                                paymentModel.isTestPassSelected(), paymentModel.getEnableInternationalPrice(),
                                paymentModel.getFolderWiseCourse(), paymentModel.getCurrency(), helper.discountApplied,
                                helper.discountPercent, paymentModel.getBookPrice());
                    } else {
                        // Without upgrade data the coupon entry comes back. The helper's upgrade
                        // state is reset to "" and 0.0, so later discount requests send an empty
                        // previous course id.
                        helper.discountApplied = false;
                        binding.couponInputLayout.setVisibility(View.VISIBLE);
                        binding.applyCoupon.setVisibility(View.VISIBLE);
                        binding.removeCoupon.setVisibility(View.GONE);
                        binding.discountLayout.setVisibility(View.GONE);
                        binding.discountText.setVisibility(View.GONE);
                        binding.originalPrice.setPaintFlags(0);
                        binding.strikePrice.setPaintFlags(0);
                        binding.couponMessageLayout.setVisibility(View.GONE);
                        binding.featuredDiscountLayout.setVisibility(View.GONE);
                        binding.couponLayout.setVisibility(View.GONE);
                        binding.submitCoupon.setVisibility(View.VISIBLE);
                        binding.couponText.setText("");
                        helper.previousCourseId = "";
                        helper.price = 0.0;
                        String title = paymentModel.getTitle();
                        String price;
                        // A non-blank extended validity price takes priority over the plain price.
                        // Whichever string is used must parse as a double, or parseDouble throws
                        // NumberFormatException.
                        if (AppUtils.isBlank(paymentModel.getExtendedValidityPrice())) {
                            price = paymentModel.getPrice();
                        } else {
                            price = paymentModel.getExtendedValidityPrice();
                        }
                        AppUtils.setPaymentPrices(binding, paymentDetailsModel, title, Double.parseDouble(price),
                                paymentModel.isTestPassSelected(), paymentModel.getEnableInternationalPrice(),
                                paymentModel.getFolderWiseCourse(), paymentModel.getCurrency(), false,
                                helper.discountPercent, paymentModel.getBookPrice());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            /* Type 1 waits: its slots are a section row holder with the question count field and a
               createtest.SectionListener holding the fragment, which the create-test screen does not
               have (TestSectionAdapter checks the counts itself). Nothing passes type 1 now.
            // First is the question holder, second the section (null is allowed), third the
            // section id and fourth the TestSectionAdapter. The argument is the question count
            // text.
            case 1:
                {
                    CreateTestQuestionHolder holder = (CreateTestQuestionHolder) this.first;
                    CTSectionResponseModel.Data section = (CTSectionResponseModel.Data) this.second;
                    String sectionId = (String) this.third;
                    TestSectionAdapter adapter = (TestSectionAdapter) this.fourth;
                    Context context = adapter.context;
                    LinkedHashMap sectionMap = adapter.sectionMap;
                    String text = (String) o;
                    // Empty text drops the section from the selection. Otherwise the count in the
                    // field is checked against a fixed cap of 50, then against the section's own
                    // maximum. For example, with a section maximum of "30", typing 40 shows the
                    // toast, clears the field and leaves any earlier entry for this section in the
                    // map.
                    if (text.length() > 0) {
                        EditText questionCount = (EditText) holder.questionCount;
                        if (Integer.parseInt(questionCount.getText().toString()) <= 50) {
                            int count = Integer.parseInt(questionCount.getText().toString());
                            String maxQuestions;
                            Integer limit;
                            if (section != null && (maxQuestions = section.getMaxQuestions()) != null) {
                                limit = Integer.parseInt(maxQuestions);
                            } else {
                                limit = null;
                            }
                            if (count <= limit.intValue()) {
                                // Keys are section ids, so a new count for the same section
                                // replaces the old entry. LinkedHashMap keeps sections in the
                                // order they were first added.
                                sectionMap.put(sectionId, new CTGenerateQuesRequestModel.TestSection(text, sectionId));
                            } else {
                                Toast.makeText(context,
                                        "Maximum allowed questions : " + (section != null ? section.getMaxQuestions() : null),
                                        Toast.LENGTH_SHORT).show();
                                questionCount.setText("");
                            }
                        } else {
                            Toast.makeText(context, "Maximum allowed questions : 50", Toast.LENGTH_SHORT).show();
                            questionCount.setText("");
                        }
                    } else {
                        sectionMap.remove(sectionId);
                    }
                    // The selected set and the fragment's question list are rebuilt from the map
                    // after every edit, rejected ones included, so both always mirror the map.
                    Set selectedSections = adapter.selectedSections;
                    selectedSections.clear();
                    Collection values = sectionMap.values();
                    selectedSections.addAll(values);
                    SectionListener sectionListener = adapter.sectionListener;
                    List list = kotlin.collections.CollectionsKt.toList(selectedSections);
                    FragmentCreateTestQuestion fragment = sectionListener.fragment;
                    fragment.questionList.clear();
                    fragment.questionList.addAll((Collection) list);
                    Objects.toString(fragment.questionList);
                    logging.DebugLog.c();
                    return kotlin.Unit.INSTANCE;
                }
            */
            // Cases 2 to 4 take the test title, the owning fragment, the activity and a target
            // activity class, in that order. The String argument is handed to startTest.
            case 2:
                FolderCourseContentsFragment.onTestPatternSelected((TestTitleModel) this.first,
                        (FolderCourseContentsFragment) this.second, (FragmentActivity) this.third, (Class) this.fourth,
                        (String) o);
                return kotlin.Unit.INSTANCE;
            case 3:
                return NewTestTitleFragment.startTest((TestTitleModel) this.first, (NewTestTitleFragment) this.second,
                        (FragmentActivity) this.third, (Class) this.fourth, (String) o);
            case 4:
                return QuizTestTitleFragment.startTest((TestTitleModel) this.first, (QuizTestTitleFragment) this.second,
                        (FragmentActivity) this.third, (Class) this.fourth, (String) o);
            // Every other type value lands here. First is the room list, second the list view,
            // third a String, fourth the view model, and the argument is passed on as the fetched
            // value.
            default:
                return FolderCourseChatRoomViewModel.onChatRoomsFetched((ArrayList) this.first,
                        (ChatRoomsListView) this.second, (String) this.third,
                        (FolderCourseChatRoomViewModel) this.fourth, (com.google.firebase.database.DataSnapshot) o);
        }
    }
}
