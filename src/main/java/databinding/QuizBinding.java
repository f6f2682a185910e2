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
 * Binding for layout quiz: the quiz question screen. The quiz screen reads its views under these
 * one-letter names: the question (w, its number v, image u, read-more C), the five options (e-i as
 * MathView, their rows j-n and images o-s), the navigation (list b, previous t, next d, progress
 * x, topic y, timer J, count K), the answer controls (check c, clear z, skip D, submit I, report
 * A, show solution a) and the solution (G, as text H, page E, image F); B is the block hidden
 * while answering.
 */
public final class QuizBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final View a;
    public final RecyclerView b;
    public final View c;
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
    public final View A;
    public final View B;
    public final View C;
    public final TextView D;
    public final AdvancedWebView E;
    public final ImageView F;
    public final View G;
    public final TextView H;
    public final View I;
    public final TextView J;
    public final TextView K;

    public QuizBinding(RelativeLayout rootView, View a, RecyclerView b, View c, View d, MathView e, MathView f, MathView g, MathView h, MathView i, LinearLayout j, LinearLayout k, LinearLayout l, LinearLayout m, LinearLayout n, ImageView o, ImageView p, ImageView q, ImageView r, ImageView s, View t, ImageView u, TextView v, MathView w, ProgressBar x, TextView y, TextView z, View A, View B, View C, TextView D, AdvancedWebView E, ImageView F, View G, TextView H, View I, TextView J, TextView K) {
        this.rootView = rootView;
        this.root = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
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
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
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
            View a = ViewBindings.findChildViewById(rootView, id);
            if (a == null) {
                break missingId;
            }
            id = R.id.quiz_nav_list;
            RecyclerView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.check_answer;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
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
            View A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.answer_result_layout;
            View B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }
            id = R.id.read_more;
            View C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = R.id.skip_question;
            TextView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }
            id = R.id.solution_web_view;
            AdvancedWebView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            id = R.id.solution_image;
            ImageView F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }
            id = R.id.solution_layout;
            View G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }
            id = R.id.solution_text;
            TextView H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }
            id = R.id.submit_quiz;
            View I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }
            id = R.id.quiz_timer;
            TextView J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }
            id = R.id.total_questions;
            TextView K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }
            return new QuizBinding((RelativeLayout) rootView, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
