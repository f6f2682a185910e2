package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionSolutionModel implements Serializable {
    private String question;
    private String answer;
    private String questionType;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String difficultyLevel;
    private String topic;
    private String exam;
    private String subject;
    private String concept;
    private String reportCount;
    private String positiveMarks;
    private String negativeMarks;
    private String questionHeading;
    private String directive;
    private String option1;
    private String optionImage1;
    private String option1Text;
    private String option1Font;
    private String option2;
    private String optionImage2;
    private String option2Text;
    private String option2Font;
    private String option3;
    private String optionImage3;
    private String option3Text;
    private String option3Font;
    private String option4;
    private String optionImage4;
    private String option4Text;
    private String option4Font;
    private String option5;
    private String optionImage5;
    private String option5Text;
    private String option5Font;
    private String option6;
    private String optionImage6;
    private String option6Text;
    private String option6Font;
    private String option7;
    private String optionImage7;
    private String option7Text;
    private String option7Font;
    private String option8;
    private String optionImage8;
    private String option8Text;
    private String option8Font;
    private String option9;
    private String optionImage9;
    private String option9Text;
    private String option9Font;
    private String option10;
    private String optionImage10;
    private String option10Text;
    private String option10Font;
    private String solutionVideo;
    public String It;
    private String solution_image_1;
    private String solution_image_2;
    private String solutionText;
    private String solutionHeading;
    private String id;
    private String testSeriesId;
    private String testId;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getTopic() {
        return topic;
    }

    public String getExam() {
        return exam;
    }

    public String getSubject() {
        return subject;
    }

    public String getConcept() {
        return concept;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    public String getOption1() {
        return option1;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOption1Text() {
        return option1Text;
    }

    public String getOption1Font() {
        return option1Font;
    }

    public String getOption2() {
        return option2;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOption2Text() {
        return option2Text;
    }

    public String getOption2Font() {
        return option2Font;
    }

    public String getOption3() {
        return option3;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOption3Text() {
        return option3Text;
    }

    public String getOption3Font() {
        return option3Font;
    }

    public String getOption4() {
        return option4;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOption4Text() {
        return option4Text;
    }

    public String getOption4Font() {
        return option4Font;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getOption5Text() {
        return option5Text;
    }

    public String getOption5Font() {
        return option5Font;
    }

    public String getOption6() {
        return option6;
    }

    public String getOptionImage6() {
        return optionImage6;
    }

    public String getOption6Text() {
        return option6Text;
    }

    public String getOption6Font() {
        return option6Font;
    }

    public String getOption7() {
        return option7;
    }

    public String getOptionImage7() {
        return optionImage7;
    }

    public String getOption7Text() {
        return option7Text;
    }

    public String getOption7Font() {
        return option7Font;
    }

    public String getOption8() {
        return option8;
    }

    public String getOptionImage8() {
        return optionImage8;
    }

    public String getOption8Text() {
        return option8Text;
    }

    public String getOption8Font() {
        return option8Font;
    }

    public String getOption9() {
        return option9;
    }

    public String getOptionImage9() {
        return optionImage9;
    }

    public String getOption9Text() {
        return option9Text;
    }

    public String getOption9Font() {
        return option9Font;
    }

    public String getOption10() {
        return option10;
    }

    public String getOptionImage10() {
        return optionImage10;
    }

    public String getOption10Text() {
        return option10Text;
    }

    public String getOption10Font() {
        return option10Font;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getIt() {
        return It;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestId() {
        return testId;
    }

    /** The section the question belongs to. */
    private String sectionId;

    public String getSectionId() {
        return sectionId;
    }
}
