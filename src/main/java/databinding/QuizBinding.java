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

import com.classcast.studymantra.R;
import com.facebook.login.v_2;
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
            View a = v_2.i(id, rootView);
            if (a == null) {
                break missingId;
            }
            id = R.id.quiz_nav_list;
            RecyclerView b = (RecyclerView) v_2.i(id, rootView);
            if (b == null) {
                break missingId;
            }
            id = R.id.check_answer;
            View c = v_2.i(id, rootView);
            if (c == null) {
                break missingId;
            }
            id = R.id.next_question;
            View d = v_2.i(id, rootView);
            if (d == null) {
                break missingId;
            }
            id = R.id.option_1;
            MathView e = (MathView) v_2.i(id, rootView);
            if (e == null) {
                break missingId;
            }
            id = R.id.option_2;
            MathView f = (MathView) v_2.i(id, rootView);
            if (f == null) {
                break missingId;
            }
            id = R.id.option_3;
            MathView g = (MathView) v_2.i(id, rootView);
            if (g == null) {
                break missingId;
            }
            id = R.id.option_4;
            MathView h = (MathView) v_2.i(id, rootView);
            if (h == null) {
                break missingId;
            }
            id = R.id.option_5;
            MathView i = (MathView) v_2.i(id, rootView);
            if (i == null) {
                break missingId;
            }
            id = R.id.option_1_layout;
            LinearLayout j = (LinearLayout) v_2.i(id, rootView);
            if (j == null) {
                break missingId;
            }
            id = R.id.option_2_layout;
            LinearLayout k = (LinearLayout) v_2.i(id, rootView);
            if (k == null) {
                break missingId;
            }
            id = R.id.option_3_layout;
            LinearLayout l = (LinearLayout) v_2.i(id, rootView);
            if (l == null) {
                break missingId;
            }
            id = R.id.option_4_layout;
            LinearLayout m = (LinearLayout) v_2.i(id, rootView);
            if (m == null) {
                break missingId;
            }
            id = R.id.option_5_layout;
            LinearLayout n = (LinearLayout) v_2.i(id, rootView);
            if (n == null) {
                break missingId;
            }
            id = R.id.option_1_image;
            ImageView o = (ImageView) v_2.i(id, rootView);
            if (o == null) {
                break missingId;
            }
            id = R.id.option_2_image;
            ImageView p = (ImageView) v_2.i(id, rootView);
            if (p == null) {
                break missingId;
            }
            id = R.id.option_3_image;
            ImageView q = (ImageView) v_2.i(id, rootView);
            if (q == null) {
                break missingId;
            }
            id = R.id.option_4_image;
            ImageView r = (ImageView) v_2.i(id, rootView);
            if (r == null) {
                break missingId;
            }
            id = R.id.option_5_image;
            ImageView s = (ImageView) v_2.i(id, rootView);
            if (s == null) {
                break missingId;
            }
            id = R.id.previous_question;
            View t = v_2.i(id, rootView);
            if (t == null) {
                break missingId;
            }
            id = R.id.question_image;
            ImageView u = (ImageView) v_2.i(id, rootView);
            if (u == null) {
                break missingId;
            }
            id = R.id.question_number;
            TextView v = (TextView) v_2.i(id, rootView);
            if (v == null) {
                break missingId;
            }
            id = R.id.question_text;
            MathView w = (MathView) v_2.i(id, rootView);
            if (w == null) {
                break missingId;
            }
            id = R.id.quiz_progress;
            ProgressBar x = (ProgressBar) v_2.i(id, rootView);
            if (x == null) {
                break missingId;
            }
            id = R.id.quiz_topic;
            TextView y = (TextView) v_2.i(id, rootView);
            if (y == null) {
                break missingId;
            }
            id = R.id.clear_response;
            TextView z = (TextView) v_2.i(id, rootView);
            if (z == null) {
                break missingId;
            }
            id = R.id.report_question;
            View A = v_2.i(id, rootView);
            if (A == null) {
                break missingId;
            }
            id = R.id.answer_result_layout;
            View B = v_2.i(id, rootView);
            if (B == null) {
                break missingId;
            }
            id = R.id.read_more;
            View C = v_2.i(id, rootView);
            if (C == null) {
                break missingId;
            }
            id = R.id.skip_question;
            TextView D = (TextView) v_2.i(id, rootView);
            if (D == null) {
                break missingId;
            }
            id = R.id.solution_web_view;
            AdvancedWebView E = (AdvancedWebView) v_2.i(id, rootView);
            if (E == null) {
                break missingId;
            }
            id = R.id.solution_image;
            ImageView F = (ImageView) v_2.i(id, rootView);
            if (F == null) {
                break missingId;
            }
            id = R.id.solution_layout;
            View G = v_2.i(id, rootView);
            if (G == null) {
                break missingId;
            }
            id = R.id.solution_text;
            TextView H = (TextView) v_2.i(id, rootView);
            if (H == null) {
                break missingId;
            }
            id = R.id.submit_quiz;
            View I = v_2.i(id, rootView);
            if (I == null) {
                break missingId;
            }
            id = R.id.quiz_timer;
            TextView J = (TextView) v_2.i(id, rootView);
            if (J == null) {
                break missingId;
            }
            id = R.id.total_questions;
            TextView K = (TextView) v_2.i(id, rootView);
            if (K == null) {
                break missingId;
            }
            return new QuizBinding((RelativeLayout) rootView, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
