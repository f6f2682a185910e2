/*
 * Binds an already inflated quiz question view. bind looks up the question text and image, a
 * prompt, a message, the options holder and five option rows. Each row is made of a text, a button
 * layout and an image. It then hands all of them to the constructor. Lookups run in a fixed order
 * and stop at the first missing id, which is reported by name in a NullPointerException. The root
 * must be a ScrollView and is kept as the scroll field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class QuizBinding {
    public final TextView chooseOption;

    /**
     * scroll is the root view itself, not a child found by id.
     */
    public final ScrollView scroll;

    public final TextView message;

    /**
     * Options are numbered 1 to 5, and the same number in option, optionButton and optionImage
     * belongs to one answer row.
     */
    public final TextView option1;

    public final TextView option2;

    public final TextView option3;

    public final TextView option4;

    public final TextView option5;

    public final LinearLayout optionButton1;

    public final LinearLayout optionButton2;

    public final LinearLayout optionButton3;

    public final LinearLayout optionButton4;

    public final LinearLayout optionButton5;

    public final ImageView optionImage1;

    public final ImageView optionImage2;

    public final ImageView optionImage3;

    public final ImageView optionImage4;

    public final ImageView optionImage5;

    public final LinearLayout optionsHolder;

    public final ImageView questionImage;

    public final TextView questionText;

    /**
     * rootView is accepted but only scroll is stored; bind passes the same object for both.
     */
    public QuizBinding(
            ScrollView rootView,
            TextView chooseOption,
            ScrollView scroll,
            TextView message,
            TextView option1,
            TextView option2,
            TextView option3,
            TextView option4,
            TextView option5,
            LinearLayout optionButton1,
            LinearLayout optionButton2,
            LinearLayout optionButton3,
            LinearLayout optionButton4,
            LinearLayout optionButton5,
            ImageView optionImage1,
            ImageView optionImage2,
            ImageView optionImage3,
            ImageView optionImage4,
            ImageView optionImage5,
            LinearLayout optionsHolder,
            ImageView questionImage,
            TextView questionText) {
        this.chooseOption = chooseOption;
        this.scroll = scroll;
        this.message = message;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.questionText = questionText;

    }

    /**
     * rootView must already be inflated from the quiz layout; bind neither inflates nor attaches
     * anything.
     */
    public static QuizBinding bind(View rootView) {

        // id is set before each lookup, so a break leaves it naming the missing view. For example,
        // if option_3 is absent the message names option_3, and option_4 onward are never tried.
        int id;
        missingId:
        {
            id = R.id.choose_option;
            TextView chooseOption = ViewBindings.findChildViewById(rootView, id);
            if (chooseOption == null) {
                break missingId;
            }

            // This cast runs only after choose_option was found. A root that is not a ScrollView
            // fails here with ClassCastException, not with the missing-view message.
            ScrollView scroll = ((ScrollView) rootView);

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.option_1;
            TextView option1 = ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.option_2;
            TextView option2 = ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) {
                break missingId;
            }

            id = R.id.option_3;
            TextView option3 = ViewBindings.findChildViewById(rootView, id);
            if (option3 == null) {
                break missingId;
            }

            id = R.id.option_4;
            TextView option4 = ViewBindings.findChildViewById(rootView, id);
            if (option4 == null) {
                break missingId;
            }

            id = R.id.option_5;
            TextView option5 = ViewBindings.findChildViewById(rootView, id);
            if (option5 == null) {
                break missingId;
            }

            // Button layouts are checked only after all five option texts, so a layout missing
            // both option_5 and option_button_1 reports option_5.
            id = R.id.option_button_1;
            LinearLayout optionButton1 = ViewBindings.findChildViewById(rootView, id);
            if (optionButton1 == null) {
                break missingId;
            }

            id = R.id.option_button_2;
            LinearLayout optionButton2 = ViewBindings.findChildViewById(rootView, id);
            if (optionButton2 == null) {
                break missingId;
            }

            id = R.id.option_button_3;
            LinearLayout optionButton3 = ViewBindings.findChildViewById(rootView, id);
            if (optionButton3 == null) {
                break missingId;
            }

            id = R.id.option_button_4;
            LinearLayout optionButton4 = ViewBindings.findChildViewById(rootView, id);
            if (optionButton4 == null) {
                break missingId;
            }

            id = R.id.option_button_5;
            LinearLayout optionButton5 = ViewBindings.findChildViewById(rootView, id);
            if (optionButton5 == null) {
                break missingId;
            }

            id = R.id.option_image_1;
            ImageView optionImage1 = ViewBindings.findChildViewById(rootView, id);
            if (optionImage1 == null) {
                break missingId;
            }

            id = R.id.option_image_2;
            ImageView optionImage2 = ViewBindings.findChildViewById(rootView, id);
            if (optionImage2 == null) {
                break missingId;
            }

            id = R.id.option_image_3;
            ImageView optionImage3 = ViewBindings.findChildViewById(rootView, id);
            if (optionImage3 == null) {
                break missingId;
            }

            id = R.id.option_image_4;
            ImageView optionImage4 = ViewBindings.findChildViewById(rootView, id);
            if (optionImage4 == null) {
                break missingId;
            }

            id = R.id.option_image_5;
            ImageView optionImage5 = ViewBindings.findChildViewById(rootView, id);
            if (optionImage5 == null) {
                break missingId;
            }

            // The holder is required just like the rows; bind never creates rows, so the layout
            // must contain each of these ids.
            id = R.id.options_holder;
            LinearLayout optionsHolder = ViewBindings.findChildViewById(rootView, id);
            if (optionsHolder == null) {
                break missingId;
            }

            id = R.id.question_image;
            ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
            if (questionImage == null) {
                break missingId;
            }

            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // Every argument here is non-null, because each lookup above either found its view or
            // left the block.
            return new QuizBinding(
                    (ScrollView) rootView,
                    chooseOption,
                    scroll,
                    message,
                    option1,
                    option2,
                    option3,
                    option4,
                    option5,
                    optionButton1,
                    optionButton2,
                    optionButton3,
                    optionButton4,
                    optionButton5,
                    optionImage1,
                    optionImage2,
                    optionImage3,
                    optionImage4,
                    optionImage5,
                    optionsHolder,
                    questionImage,
                    questionText);
        }
        // Reached only through a break; getResourceName gives the full resource name of the id
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
