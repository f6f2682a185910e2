package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.binding.CreateTestBinding;

import app.dispatch.LiveRecordHolder;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.SavedTestActivity;
import com.tornevo.core.activity.VideoRedirectActivity;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import logging.DebugLog;
import com.tornevo.core.activity.CourseInstallmentActivity;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dispatch.ViewTransformHelper;
import com.tornevo.core.activity.SettingActivity;
import layouts.EmptyStateBinding;
import android.content.Intent;
import android.widget.EditText;
import app.binding.VideoCourseBinding;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrSolutionActivity;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TestOmrModel;
import binding.TestOmrBinding;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestPdfModel;
/* Imports of the waiting kinds:
import androidx.appcompat.app.AlertDialog;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.OttCourseDetailPage;
import com.tornevo.core.activity.TestActivityHolder;
import com.tornevo.core.adapter.TestSolutionAdapter;
import com.tornevo.core.model.FolderCourseChatModel;
import java.util.ArrayList;
*/

/**
 * One listener type serves many click sites, chosen by kind. The expected types of target and
 * payload depend on kind. A mismatch only shows up as a ClassCastException when the view is
 * tapped, not when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;     // fragment/activity/holder/binding/etc
    public final Object payload;    // model/binding/dialog/string

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Any kind outside 0 to 28 falls into the default branch and is handled as a
        // TestOmrSolutionActivity click.
        switch (kind) {

            case 0: {
                FragmentCreateTestQuestion f = (FragmentCreateTestQuestion) target;
                CreateTestBinding b = (CreateTestBinding) payload;
                FragmentCreateTestQuestion.handleClick(f, b, v);
                break;
            }

            case 1: {
                ViewTransformHelper helper = (ViewTransformHelper) target;
                // The payload is cast to BottomSheetDialog and held as AppCompatDialog.
                AppCompatDialog dialog = (BottomSheetDialog) payload;
                ((app.config.ActionCallback) helper.secondary).run();
                // The action runs while the dialog is still showing. The dismiss only follows if
                // invoke returns normally.
                dialog.dismiss();
                break;
            }

            case 2: {
                Dialog dialog = (Dialog) target;
                EmptyStateBinding myLibraryBinding = (EmptyStateBinding) payload;
                // The dialog is closed before SettingActivity starts. The context comes from the
                // binding, not from the clicked view.
                dialog.dismiss();
                myLibraryBinding.context.startActivity(new Intent(myLibraryBinding
                        .context, SettingActivity.class));
                break;
            }

            case 3: {
                LiveRecordHolder holder = (LiveRecordHolder) target;
                Activity activity = (Activity) payload;
                ((Dialog) holder.third).dismiss();
                try {
                    // Back navigation happens only for a VideoRedirectActivity. Any other activity
                    // just loses the dialog.
                    if (activity instanceof VideoRedirectActivity) {
                        ((VideoRedirectActivity) activity).onBackPressed();
                    }
                } catch (Exception e) {
                    // Exceptions thrown during back navigation are logged and swallowed, so this
                    // click never crashes the caller.
                    DebugLog.logError();
                }
                break;
            }

            case 4: {
                CategorizedCourseActivity a = (CategorizedCourseActivity) target;
                CourseModel m = (CourseModel) payload;
                CategorizedCourseActivity.onCourseClick(a, m, v);
                break;
            }

            case 5: {
                CourseActivity a = (CourseActivity) target;
                CourseModel m = (CourseModel) payload;
                CourseActivity.onCourseClick(a, m, v);
                break;
            }

            case 6: {
                CourseInstallmentActivity a = (CourseInstallmentActivity) target;
                CourseModel m = (CourseModel) payload;
                CourseInstallmentActivity.onCourseClick(a, m, v);
                break;
            }

            case 7: {
                CustomAppCompatActivity a = (CustomAppCompatActivity) target;
                Dialog dialog = (Dialog) payload;
                CustomAppCompatActivity.onDialogClick(a, dialog, v);
                break;
            }

            case 8: {
                CustomAppCompatActivity a = (CustomAppCompatActivity) target;
                StoreOrderModel m = (StoreOrderModel) payload;
                CustomAppCompatActivity.onStoreOrderClick(a, m, v);
                break;
            }

            case 9: {
                ExampurStyleCourseActivity a = (ExampurStyleCourseActivity) target;
                CourseModel m = (CourseModel) payload;
                ExampurStyleCourseActivity.onCourseClick(a, m, v);
                break;
            }

            case 10: {
                FitAppSliderCourseActivity a = (FitAppSliderCourseActivity) target;
                CourseModel m = (CourseModel) payload;
                FitAppSliderCourseActivity.onCourseClick(a, m, v);
                break;
            }

            /* Kind 11 waits: FolderCourseChatActivity has no chat click (onChatClick) to run;
               nothing says what a tap on a room's message does.
            case 11: {
                // Unlike most kinds, here the model is the target and the activity is the payload.
                FolderCourseChatModel m = (FolderCourseChatModel) target;
                FolderCourseChatActivity a = (FolderCourseChatActivity) payload;
                FolderCourseChatActivity.onChatClick(m, a, v);
                break;
            }
            */

            case 12: {
                FolderCourseDetailActivity a = (FolderCourseDetailActivity) target;
                VideoCourseBinding b = (VideoCourseBinding) payload;
                FolderCourseDetailActivity.onVideoCourseClick(a, b, v);
                break;
            }

            case 13: {
                FolderCourseDetailActivity a = (FolderCourseDetailActivity) target;
                CourseModel m = (CourseModel) payload;
                FolderCourseDetailActivity.onCourseClick(a, m, v);
                break;
            }

            case 14: {
                FolderLevelCoursesActivity a = (FolderLevelCoursesActivity) target;
                CourseModel m = (CourseModel) payload;
                FolderLevelCoursesActivity.onCourseClick(a, m, v);
                break;
            }

            case 15: {
                FolderNewCourseDetailActivity a = (FolderNewCourseDetailActivity) target;
                CourseModel m = (CourseModel) payload;
                FolderNewCourseDetailActivity.onCourseClick(a, m, v);
                break;
            }

            case 16: {
                GoogleDriveCourseActivity a = (GoogleDriveCourseActivity) target;
                EditText search = (EditText) payload;
                GoogleDriveCourseActivity.onSearchClick(a, search, v);
                break;
            }

            case 17: {
                LinkedCourseActivity a = (LinkedCourseActivity) target;
                CourseModel m = (CourseModel) payload;
                LinkedCourseActivity.onCourseClick(a, m, v);
                break;
            }

            case 18: {
                MainActivity a = (MainActivity) target;
                CourseModel m = (CourseModel) payload;
                MainActivity.onCourseClick(a, m, v);
                break;
            }

            case 19: {
                NewTestTitleActivity a = (NewTestTitleActivity) target;
                String title = (String) payload;
                NewTestTitleActivity.onTitleClick(a, title, v);
                break;
            }

            /* Kinds 20 and 21 wait: OfflineCenterCoursesActivity and OttCourseDetailPage exist nowhere
               yet.
            case 20: {
                OfflineCenterCoursesActivity a = (OfflineCenterCoursesActivity) target;
                EditText search = (EditText) payload;
                OfflineCenterCoursesActivity.onSearchClick(a, search, v);
                break;
            }

            case 21: {
                OttCourseDetailPage a = (OttCourseDetailPage) target;
                AlertDialog dialog = (AlertDialog) payload;
                OttCourseDetailPage.onDialogClick(a, dialog, v);
                break;
            }

            */
            case 22: {
                // The argument order is reversed here too: the solution model is the target and
                // the activity is the payload.
                TestQuestionSolutionModel m = (TestQuestionSolutionModel) target;
                SavedTestActivity a = (SavedTestActivity) payload;
                SavedTestActivity.onSolutionClick(m, a, v);
                break;
            }

            case 23: {
                TeacherDetailsActivity a = (TeacherDetailsActivity) target;
                EditText search = (EditText) payload;
                TeacherDetailsActivity.onSearchClick(a, search, v);
                break;
            }

            case 24: {
                TestActivity a = (TestActivity) target;
                Dialog dialog = (Dialog) payload;
                TestActivity.onDialogClick(a, dialog, v);
                break;
            }

            /* Kind 25 waits: TestActivityHolder and TestSolutionAdapter (and the test screen's
               accessors they read) exist nowhere yet.

            // This case switches the test screen to its second tab and rebuilds the solution list
            // from the payload.
            case 25: {
                TestActivityHolder holder = (TestActivityHolder) target;
                // The raw ArrayList goes straight into the adapter, so its element types are not
                // checked here.
                ArrayList list = (ArrayList) payload;
                TestActivity a = holder.activity;
                // Tab index 1 is the second tab, which matches the styling below.
                TestActivity.accessSetSelectedTab(a, 1);

                // The inactive first tab shrinks to 14 and turns grey. The active second tab grows
                // to 16 and turns black.
                TestActivity.accessFirstTab(a).setTextSize(14.0f);
                TestActivity.accessFirstTab(a).setTextColor(Color.parseColor("#818080"));

                TestActivity.accessSecondTab(a).setTextSize(16.0f);
                TestActivity.accessSecondTab(a).setTextColor(Color.parseColor("#000000"));

                // A new adapter is created on every click, so state from the previous adapter does
                // not carry over.
                RecyclerView.Adapter adapter =
                        new TestSolutionAdapter(
                                TestActivity.accessHost(a),
                                TestActivity.accessSolutionListener(a),
                                TestActivity.accessTestModel(a),
                                list,
                                TestActivity.accessSolutionOptions(a),
                                Boolean.FALSE);
                TestActivity.accessSolutionRecycler(a).setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            }

            */

            case 26: {
                TestOmrInstructionsActivity a = (TestOmrInstructionsActivity) target;
                TestOmrBinding b = (TestOmrBinding) payload;
                TestOmrInstructionsActivity.onInstructionsClick(a, b, v);
                break;
            }

            case 27: {
                TestOmrMainActivity a = (TestOmrMainActivity) target;
                TestPdfModel m = (TestPdfModel) payload;
                TestOmrMainActivity.onTestPdfClick(a, m, v);
                break;
            }

            case 28: {
                // The dialog is the target and the activity is the payload, the reverse of most
                // kinds.
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                TestOmrMainActivity a = (TestOmrMainActivity) payload;
                TestOmrMainActivity.onSheetClick(dialog, a, v);
                break;
            }

            default: {
                TestOmrSolutionActivity a = (TestOmrSolutionActivity) target;
                TestOmrModel m = (TestOmrModel) payload;
                TestOmrSolutionActivity.onOmrClick(a, m, v);
                break;
            }
        }
    }
}
