package com.tornevo.core.model;

import java.io.Serializable;

public class QuizQuestionsModel implements Serializable {
    private String selectedOption;
    private String answer;
    private String id;
    private String question;
    private String solutionText;
    private String solutionImage;
    private String option1;
    private String optionImage1;
    private String option2;
    private String optionImage2;
    private String option3;
    private String optionImage3;
    private String option4;
    private String optionImage4;
    private String option5;
    private String optionImage5;
    private String questionImage;
    private String correctScore;
    private String solutionVideo;

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getOption1() {
        return option1;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getCorrectScore() {
        return correctScore;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
