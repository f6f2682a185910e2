package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Binding for layout quiz: the quiz question screen. A field named like an id holds that view;
 * the quiz screen reads the others under these one-letter names: the question (w, its number v,
 * image u), the five options (e-i as MathView, their rows j-n and images o-s), the navigation
 * (previous t, next d, progress x, topic y) and the clear answer control z.
 */
public final class QuizBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final View showSolution;
    public final RecyclerView quizNavList;
    public final View checkAnswer;
    public final View d;
    public final MathView e;
    public final MathView f;
    public final MathView g;
    public final MathView h;
    public final MathView i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final ImageView o;
    public final ImageView p;
    public final ImageView q;
    public final ImageView r;
    public final ImageView s;
    public final View t;
    public final ImageView u;
    public final TextView v;
    public final MathView w;
    public final ProgressBar x;
    public final TextView y;
    public final TextView z;
    public final View reportQuestion;
    public final View answerResultLayout;
    public final View readMore;
    public final TextView skipQuestion;
    public final AdvancedWebView solutionWebView;
    public final ImageView solutionImage;
    public final View solutionLayout;
    public final TextView solutionText;
    public final View submitQuiz;
    public final TextView quizTimer;
    public final TextView totalQuestions;

    public QuizBinding(RelativeLayout rootView, View showSolution, RecyclerView quizNavList, View checkAnswer, View d, MathView e, MathView f, MathView g, MathView h, MathView i, LinearLayout j, LinearLayout k, LinearLayout l, LinearLayout m, LinearLayout n, ImageView o, ImageView p, ImageView q, ImageView r, ImageView s, View t, ImageView u, TextView v, MathView w, ProgressBar x, TextView y, TextView z, View reportQuestion, View answerResultLayout, View readMore, TextView skipQuestion, AdvancedWebView solutionWebView, ImageView solutionImage, View solutionLayout, TextView solutionText, View submitQuiz, TextView quizTimer, TextView totalQuestions) {
        this.rootView = rootView;
        this.root = rootView;
        this.showSolution = showSolution;
        this.quizNavList = quizNavList;
        this.checkAnswer = checkAnswer;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.reportQuestion = reportQuestion;
        this.answerResultLayout = answerResultLayout;
        this.readMore = readMore;
        this.skipQuestion = skipQuestion;
        this.solutionWebView = solutionWebView;
        this.solutionImage = solutionImage;
        this.solutionLayout = solutionLayout;
        this.solutionText = solutionText;
        this.submitQuiz = submitQuiz;
        this.quizTimer = quizTimer;
        this.totalQuestions = totalQuestions;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static QuizBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuizBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.show_solution;
            View showSolution = ViewBindings.findChildViewById(rootView, id);
            if (showSolution == null) {
                break missingId;
            }
            id = R.id.quiz_nav_list;
            RecyclerView quizNavList = ViewBindings.findChildViewById(rootView, id);
            if (quizNavList == null) {
                break missingId;
            }
            id = R.id.check_answer;
            View checkAnswer = ViewBindings.findChildViewById(rootView, id);
            if (checkAnswer == null) {
                break missingId;
            }
            id = R.id.next_question;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.option_1;
            MathView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.option_2;
            MathView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.option_3;
            MathView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.option_4;
            MathView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.option_5;
            MathView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.option_1_layout;
            LinearLayout j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.option_2_layout;
            LinearLayout k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.option_3_layout;
            LinearLayout l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.option_4_layout;
            LinearLayout m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.option_5_layout;
            LinearLayout n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.option_1_image;
            ImageView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.option_2_image;
            ImageView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.option_3_image;
            ImageView q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.option_4_image;
            ImageView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.option_5_image;
            ImageView s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            id = R.id.previous_question;
            View t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.question_image;
            ImageView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.question_number;
            TextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.question_text;
            MathView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            id = R.id.quiz_progress;
            ProgressBar x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }
            id = R.id.quiz_topic;
            TextView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            id = R.id.clear_response;
            TextView z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }
            id = R.id.report_question;
            View reportQuestion = ViewBindings.findChildViewById(rootView, id);
            if (reportQuestion == null) {
                break missingId;
            }
            id = R.id.answer_result_layout;
            View answerResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerResultLayout == null) {
                break missingId;
            }
            id = R.id.read_more;
            View readMore = ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }
            id = R.id.skip_question;
            TextView skipQuestion = ViewBindings.findChildViewById(rootView, id);
            if (skipQuestion == null) {
                break missingId;
            }
            id = R.id.solution_web_view;
            AdvancedWebView solutionWebView = ViewBindings.findChildViewById(rootView, id);
            if (solutionWebView == null) {
                break missingId;
            }
            id = R.id.solution_image;
            ImageView solutionImage = ViewBindings.findChildViewById(rootView, id);
            if (solutionImage == null) {
                break missingId;
            }
            id = R.id.solution_layout;
            View solutionLayout = ViewBindings.findChildViewById(rootView, id);
            if (solutionLayout == null) {
                break missingId;
            }
            id = R.id.solution_text;
            TextView solutionText = ViewBindings.findChildViewById(rootView, id);
            if (solutionText == null) {
                break missingId;
            }
            id = R.id.submit_quiz;
            View submitQuiz = ViewBindings.findChildViewById(rootView, id);
            if (submitQuiz == null) {
                break missingId;
            }
            id = R.id.quiz_timer;
            TextView quizTimer = ViewBindings.findChildViewById(rootView, id);
            if (quizTimer == null) {
                break missingId;
            }
            id = R.id.total_questions;
            TextView totalQuestions = ViewBindings.findChildViewById(rootView, id);
            if (totalQuestions == null) {
                break missingId;
            }
            return new QuizBinding((RelativeLayout) rootView, showSolution, quizNavList, checkAnswer, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, reportQuestion, answerResultLayout, readMore, skipQuestion, solutionWebView, solutionImage, solutionLayout, solutionText, submitQuiz, quizTimer, totalQuestions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
