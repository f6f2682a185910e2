package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/**
 * Binding class for a layout with a {@code LinearLayout} as its root element.
 *
 * <p>The layout holds a {@code RecyclerView} (which displays the options) and a
 * {@code TextView} (which displays the question text).
 *
 * <p>The layout is defined with referenced IDs {@code options} and {@code question_text},
 * which are used to bind the view elements to the {@code QuestionOptionsBinding} class.
 */
public final class QuestionOptionsBinding {

    /**
     * The root view of the layout, which is a {@code LinearLayout}.
     */
    public final LinearLayout rootView;

    /**
     * The {@code RecyclerView} which displays a list of options.
     */
    public final RecyclerView options;

    /**
     * The {@code TextView} which displays the question text.
     */
    public final TextView questionText;

    // The screens read these views under these names too.
    public final LinearLayout root;

    /**
     * Initializes the binding class with the provided views.
     *
     * @param rootView The root view of the layout.
     * @param questionText The {@code TextView} for the question text.
     * @param options The {@code RecyclerView} for options.
     */
    public QuestionOptionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView questionText,
            @NonNull RecyclerView options) {
        // Arguments arrive as (questionText, options), but the fields are declared with options
        // first. Callers must follow the parameter order.
        this.rootView = rootView;
        this.options = options;
        this.questionText = questionText;
        this.root = rootView;
    }

    /**
     * Binds the provided view and returns an instance of {@code QuestionOptionsBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of {@code QuestionOptionsBinding}.
     * @throws NullPointerException if a required view is not found in the layout.
     */
    @NonNull
    public static QuestionOptionsBinding bind(@NonNull View rootView) {
        // Find the options in the layout
        RecyclerView options = ViewBindings.findChildViewById(rootView, R.id.options);
        // The options check runs first. If both views are absent, the error names the options ID,
        // in the form "package:id/options".
        if (options == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.options));
        }

        // Find the question_text in the layout
        TextView questionText = ViewBindings.findChildViewById(rootView, R.id.question_text);
        // This is reached only after options was found, so the error here always names
        // question_text.
        if (questionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.question_text));
        }

        // The cast throws ClassCastException if the given root is not a LinearLayout, even when
        // both children were found.
        return new QuestionOptionsBinding((LinearLayout) rootView, questionText, options);
    }
}
