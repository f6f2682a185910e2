/*
 * Binds one test list item. bind walks nineteen children by id in a fixed order, each lookup
 * nested inside the success of the one before, and builds the binding only when all nineteen are
 * found. The item's root must itself be a CardView and is stored twice, as cardView and rootCard.
 * Two of the looked-up views, reattempt_cvr and report, must be present, but the binding keeps no
 * reference to them. On the first missing child, bind throws NullPointerException naming the id
 * recorded just before that lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.google.android.material.card.MaterialCardView;

public final class TestItemBinding {
    /**
     * Holds the item's root CardView, the same object as rootCard.
     */
    public final CardView cardView;

    public final FrameLayout attemptFrame;

    public final TextView attemptText;

    public final TextView attemptsText;

    public final ImageView imageView;

    public final LinearLayout lockLayout;

    /**
     * Set from the same argument bind passes for cardView, so both fields always hold the one root
     * card.
     */
    public final CardView rootCard;

    public final TextView marksText;

    public final TextView minutesText;

    public final TextView nameText;

    public final TextView questionsText;

    public final TextView reattemptText;

    public final LinearLayout solutionLayout;

    /**
     * Typed as a plain View, so any view class with id space satisfies the lookup.
     */
    public final View spaceView;

    public final TextView subtitleText;

    public final TextView testStatusText;

    public final LinearLayout upcomingLayout;

    public final TextView upcomingText;

    public final LinearLayout viewPdfLayout;

    /**
     * Parameters follow field order. rootCard sits seventh, after lockLayout, and bind supplies
     * the root card there as well as first.
     */
    public TestItemBinding(CardView cardView, FrameLayout attemptFrame, TextView attemptText,
            TextView attemptsText, ImageView imageView, LinearLayout lockLayout, CardView rootCard,
            TextView marksText, TextView minutesText, TextView nameText, TextView questionsText,
            TextView reattemptText, LinearLayout solutionLayout, View spaceView,
            TextView subtitleText, TextView testStatusText, LinearLayout upcomingLayout,
            TextView upcomingText, LinearLayout viewPdfLayout) {
        this.cardView = cardView;
        this.attemptFrame = attemptFrame;
        this.attemptText = attemptText;
        this.attemptsText = attemptsText;
        this.imageView = imageView;
        this.lockLayout = lockLayout;
        this.rootCard = rootCard;
        this.marksText = marksText;
        this.minutesText = minutesText;
        this.nameText = nameText;
        this.questionsText = questionsText;
        this.reattemptText = reattemptText;
        this.solutionLayout = solutionLayout;
        this.spaceView = spaceView;
        this.subtitleText = subtitleText;
        this.testStatusText = testStatusText;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.viewPdfLayout = viewPdfLayout;
    }

    /**
     * Takes an already inflated item view, as an adapter would, and inflates nothing itself.
     */
    public static TestItemBinding bind(View view) {
        // Id of the view looked up last; reported when that view is missing
        int missingId = R.id.attempt;
        FrameLayout attemptFrame = ViewBindings.findChildViewById(view, R.id.attempt);
        if (attemptFrame != null) {
            missingId = R.id.attempt_text;
            TextView attemptText = ViewBindings.findChildViewById(view, R.id.attempt_text);
            if (attemptText != null) {
                // The resource id is spelled attmepts, and the lookup must use that exact spelling
                // to match the layout.
                missingId = R.id.attmepts;
                TextView attemptsText = ViewBindings.findChildViewById(view, R.id.attmepts);
                if (attemptsText != null) {
                    missingId = R.id.image;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.image);
                    if (imageView != null) {
                        missingId = R.id.lock;
                        LinearLayout lockLayout = ViewBindings.findChildViewById(view, R.id.lock);
                        if (lockLayout != null) {
                            // The cast runs only after the first five children are found and
                            // before marks is looked up. A non-CardView root therefore throws
                            // ClassCastException only when those five exist; an earlier missing
                            // child throws the NullPointerException instead.
                            CardView cardView = (CardView) view;
                            missingId = R.id.marks;
                            TextView marksText = ViewBindings.findChildViewById(view, R.id.marks);
                            if (marksText != null) {
                                missingId = R.id.minutes;
                                TextView minutesText = ViewBindings.findChildViewById(view, R.id.minutes);
                                if (minutesText != null) {
                                    missingId = R.id.name;
                                    TextView nameText = ViewBindings.findChildViewById(view, R.id.name);
                                    if (nameText != null) {
                                        missingId = R.id.questions;
                                        TextView questionsText = ViewBindings.findChildViewById(view, R.id.questions);
                                        if (questionsText != null) {
                                            missingId = R.id.reattempt;
                                            TextView reattemptText = ViewBindings.findChildViewById(view, R.id.reattempt);
                                            if (reattemptText != null) {
                                                missingId = R.id.reattempt_cvr;
                                                // reattempt_cvr must exist as a MaterialCardView for
                                                // binding to go on, but the reference is dropped
                                                // after the null check.
                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.reattempt_cvr) != null) {
                                                    missingId = R.id.report;
                                                    // The report layout is checked the same way: it is
                                                    // required to be present, and nothing is stored.
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.report) != null) {
                                                        missingId = R.id.solution;
                                                        LinearLayout solutionLayout = ViewBindings.findChildViewById(view, R.id.solution);
                                                        if (solutionLayout != null) {
                                                            missingId = R.id.space;
                                                            View spaceView = ViewBindings.findChildViewById(view, R.id.space);
                                                            if (spaceView != null) {
                                                                missingId = R.id.subtitle;
                                                                TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitle);
                                                                if (subtitleText != null) {
                                                                    missingId = R.id.test_status;
                                                                    TextView testStatusText = ViewBindings.findChildViewById(view, R.id.test_status);
                                                                    if (testStatusText != null) {
                                                                        missingId = R.id.upcoming_layout;
                                                                        LinearLayout upcomingLayout = ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                                        if (upcomingLayout != null) {
                                                                            missingId = R.id.upcoming_text;
                                                                            TextView upcomingText = ViewBindings.findChildViewById(view, R.id.upcoming_text);
                                                                            if (upcomingText != null) {
                                                                                missingId = R.id.view_pdf;
                                                                                LinearLayout viewPdfLayout = ViewBindings.findChildViewById(view, R.id.view_pdf);
                                                                                if (viewPdfLayout != null) {
                                                                                    // Passing cardView as both the first and the seventh
                                                                                    // argument is what makes cardView and rootCard the
                                                                                    // same object.
                                                                                    return new TestItemBinding(cardView, attemptFrame, attemptText, attemptsText, imageView, lockLayout, cardView, marksText, minutesText, nameText, questionsText, reattemptText, solutionLayout, spaceView, subtitleText, testStatusText, upcomingLayout, upcomingText, viewPdfLayout);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to name exists but questions is absent, missingId was last
        // set to R.id.questions, so that id's resource name goes into the message. A found view
        // never overwrites missingId after its own check passes, so the reported id is always that
        // of the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
