/*
 * Shows the worked solution for one quiz question: the question, the picked option if it was
 * wrong, the correct option, the HTML solution text and an image loaded from the solution video
 * value. The question model comes from the constructor or, after the framework recreates the
 * fragment, from its arguments. setUI draws only from QuizQuestionsModel and draws nothing when it
 * is null.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;

public class FullSolutionFragment extends CustomFragment {

    public static final String TAG = "FullSolutionFragment";
    private TextView question;
    private TextView solution;
    TextView correctOption;
    TextView wrongOption;
    RelativeLayout videoSolution;
    ImageView videoSolution_Image;
    private QuizQuestionsModel questionsModel;

    TestQuestionModel testQuestionModel;
    TestQuestionSolutionModel solutionModel;

    public FullSolutionFragment(QuizQuestionsModel questionsModel) {
        this.questionsModel = questionsModel;
        // Also kept in the arguments, so a fragment the framework recreates shows the same question.
        Bundle arguments = new Bundle();
        arguments.putSerializable("questionsModel", questionsModel);
        setArguments(arguments);
    }

    public FullSolutionFragment() {
    }


    /**
     * Stores the test question and solution models only; setUI does not read them.
     */
    public FullSolutionFragment(TestQuestionModel testQuestionModel, TestQuestionSolutionModel solutionModel) {
        this.testQuestionModel = testQuestionModel;
        this.solutionModel = solutionModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.question = view.findViewById(R.id.question_text);
        this.solution = view.findViewById(R.id.solution_text);
        this.correctOption = view.findViewById(R.id.correct_option);
        this.wrongOption = view.findViewById(R.id.wrong_option);
        this.videoSolution = view.findViewById(R.id.youtube_button);
        this.videoSolution_Image = view.findViewById(R.id.video_image);


        // A recreated fragment is built with the no-argument constructor, so the field is null and
        // is restored from the arguments.
        if (questionsModel == null && getArguments() != null) {
            questionsModel = (QuizQuestionsModel) getArguments().getSerializable("questionsModel");
        }
        setUI();
    }

    public void setUI() {
        if (questionsModel == null) {
            return;
        }
        question.setText(questionsModel.getQuestion());
        // Compares answer and selection as strings; for example, "2" and "2" hide the wrong-option
        // row.
        if(questionsModel.getAnswer().equals(questionsModel.getSelectedOption())){
            wrongOption.setVisibility(View.GONE);
        }else {
            wrongOption.setVisibility(View.VISIBLE);
            // The selection must parse as an int; a value outside 1 to 4, such as "0", shows
            // "Un-attempted", and a non-numeric value throws.
            wrongOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionsModel.getSelectedOption()))));
        }
        correctOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionsModel.getAnswer()))));
        solution.setText(Html.fromHtml(questionsModel.getSolutionText()));
        // Glide loads the solution video value as an image into the video thumbnail.
        Glide.with(getContext()).load(questionsModel.getSolutionVideo()).into(videoSolution_Image);
    }

    /**
     * Maps a 1-based option number to its text; any other number yields the "Un-attempted" label.
     */
    private String getOptionText(int option) {
        switch (option) {
            case 1:
                return questionsModel.getOption1();
            case 2:
                return questionsModel.getOption2();
            case 3:
                return questionsModel.getOption3();
            case 4:
                return questionsModel.getOption4();
            default:
                return "Un-attempted";
        }
    }

}
