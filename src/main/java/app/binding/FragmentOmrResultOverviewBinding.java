package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class FragmentOmrResultOverviewBinding {
    public final LinearLayout root;
    public final TextView accuracy;
    public final ProgressBar accuracyPercentage;
    public final TextView correctAnswers;
    public final TextView incorrectAnswers;
    public final TextView outOf;
    public final TextView percentile;
    public final LinearLayout percentileLayout;
    public final Button questionPdf;
    public final TextView rankNumber;
    public final LinearLayout rankParent;
    public final TextView score;
    public final LinearLayout showQuestionSolutionPdf;
    public final Button solutionPdf;
    public final TextView timeTaken;
    public final Button topScorer;
    public final TextView totalQuestions;
    public final TextView unattemptedAnswers;

    public FragmentOmrResultOverviewBinding(LinearLayout root, TextView accuracy, ProgressBar accuracyPercentage, TextView correctAnswers, TextView incorrectAnswers, TextView outOf, TextView percentile, LinearLayout percentileLayout, Button questionPdf, TextView rankNumber, LinearLayout rankParent, TextView score, LinearLayout showQuestionSolutionPdf, Button solutionPdf, TextView timeTaken, Button topScorer, TextView totalQuestions, TextView unattemptedAnswers) {
        this.root = root;
        this.accuracy = accuracy;
        this.accuracyPercentage = accuracyPercentage;
        this.correctAnswers = correctAnswers;
        this.incorrectAnswers = incorrectAnswers;
        this.outOf = outOf;
        this.percentile = percentile;
        this.percentileLayout = percentileLayout;
        this.questionPdf = questionPdf;
        this.rankNumber = rankNumber;
        this.rankParent = rankParent;
        this.score = score;
        this.showQuestionSolutionPdf = showQuestionSolutionPdf;
        this.solutionPdf = solutionPdf;
        this.timeTaken = timeTaken;
        this.topScorer = topScorer;
        this.totalQuestions = totalQuestions;
        this.unattemptedAnswers = unattemptedAnswers;
    }
}
