package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;
import layout.TextViewBinding;

/** Binding for the full solution screen of a test question (layouts fragment_test_full_solution and fragment_test_pass_full_solution); the fragment finds the views and builds it. */
public final class FullSolutionBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final MaterialButton btnBookmark;
    public final ImageView changeLanguage;
    public final TextView next;
    public final TextView previous;
    public final ImageView questionImage;
    public final ImageView questionImage2;
    public final ImageView questionImage3;
    public final TextView questionNumber;
    public final AdvancedWebView questionText;
    public final MathView questionTextMaths;
    public final RecyclerView rvQuestionNumber;
    public final NestedScrollView scrollView;
    public final TextView solutionHeader;
    public final ImageView solutionImage1;
    public final ImageView solutionImage2;
    public final AdvancedWebView solutionText;
    public final MathView solutionTextMaths;
    public final RecyclerView testOptionList;
    public final ImageView testReport;
    public final TextViewBinding testTextview;
    public final TextView tvQuestion;
    public final TextView tvTimeConsumed;
    public final TextView viewVideoSolution;

    public FullSolutionBinding(RelativeLayout rootView, MaterialButton btnBookmark, ImageView changeLanguage, TextView next, TextView previous, ImageView questionImage, ImageView questionImage2, ImageView questionImage3, TextView questionNumber, AdvancedWebView questionText, MathView questionTextMaths, RecyclerView rvQuestionNumber, NestedScrollView scrollView, TextView solutionHeader, ImageView solutionImage1, ImageView solutionImage2, AdvancedWebView solutionText, MathView solutionTextMaths, RecyclerView testOptionList, ImageView testReport, TextViewBinding testTextview, TextView tvQuestion, TextView tvTimeConsumed, TextView viewVideoSolution) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnBookmark = btnBookmark;
        this.changeLanguage = changeLanguage;
        this.next = next;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionImage2 = questionImage2;
        this.questionImage3 = questionImage3;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.questionTextMaths = questionTextMaths;
        this.rvQuestionNumber = rvQuestionNumber;
        this.scrollView = scrollView;
        this.solutionHeader = solutionHeader;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionText = solutionText;
        this.solutionTextMaths = solutionTextMaths;
        this.testOptionList = testOptionList;
        this.testReport = testReport;
        this.testTextview = testTextview;
        this.tvQuestion = tvQuestion;
        this.tvTimeConsumed = tvTimeConsumed;
        this.viewVideoSolution = viewVideoSolution;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
