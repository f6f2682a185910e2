/*
 * Exposes receiveMessage to page script through a JavaScript interface. It always dismisses the
 * please-wait dialog first. With a non-null token, it builds a question-generation request from
 * the fragment's question list, selected series ids and typed test name, and hands it to the view
 * model together with the token. A null token only shows a short toast.
 */
package app.ui.handlers;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

import app.binding.CreateTestBinding;

import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.viewmodel.CreateTestViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTestTokenBridge {
    public final FragmentCreateTestQuestion fragment;

    public CreateTestTokenBridge(FragmentCreateTestQuestion fragment) {
        this.fragment = fragment;
    }

    /**
     * Only methods carrying this annotation can be called from page script on Android API 17 and
     * later.
     */
    @JavascriptInterface
    public final void receiveMessage(String token) {
        FragmentCreateTestQuestion f = fragment;
        f.dismissPleaseWaitDialog();
        if (token != null) {
            CreateTestViewModel vm = f.createTestViewModel;
            // A view model or binding that was never assigned raises the uninitialized-property
            // exception before any request is built.
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("createTestViewModel");
                throw null;
            }

            List questions = f.questionList;
            String seriesIds = f.selectedTestSeriesIds;

            CreateTestBinding binding = f.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The name is read from the field's current text at the moment the message arrives.
            String name = binding.testName.getText().toString();

            vm.createTestGenerateQuestions(
                    f,
                    new CTGenerateQuesRequestModel(questions, seriesIds, name),
                    token
            );
        } else {
            Toast.makeText(f.context, "Token is null", Toast.LENGTH_SHORT).show();
        }
    }
}
