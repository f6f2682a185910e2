package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestQuestionModel implements Serializable {
    private String questionId;
    private int questionNumber;
    private String question;
    private String questionType;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String answer;
    private String difficultyLevel;
    private String topic;
    private String exam;
    private String subject;
    private String concept;
    private String reportCount;
    private String positiveMarks;
    private String negativeMarks;
    private int state;
    private int timeConsumed;
    private String questionHeading;
    private String directive;
    private ArrayList<TestOptionModel> testOptionModelArrayList;
    private String option1Text;
    private String option2Text;
    private String option3Text;
    private String option4Text;
    private String option5Text;
    private String option6Text;
    private String option7Text;
    private String option8Text;
    private String option9Text;
    private String option10Text;
    private String questionText;
    private String questionFont;
    private String option1Font;
    private String option2Font;
    private String option3Font;
    private String option4Font;
    private String option5Font;
    private String option6Font;
    private String option7Font;
    private String option8Font;
    private String option9Font;
    private String option10Font;
    private String sectionTitle;
    private String sectionId;
    private String id;

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getReportCount() {
        return reportCount;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public int getState() {
        return state;
    }

    public int getTimeConsumed() {
        return timeConsumed;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public void setTestOptionModelArrayList(ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.testOptionModelArrayList = testOptionModelArrayList;
    }

    public String getOption1Text() {
        return option1Text;
    }

    public String getOption2Text() {
        return option2Text;
    }

    public String getOption3Text() {
        return option3Text;
    }

    public String getOption4Text() {
        return option4Text;
    }

    public String getOption5Text() {
        return option5Text;
    }

    public String getOption6Text() {
        return option6Text;
    }

    public String getOption7Text() {
        return option7Text;
    }

    public String getOption8Text() {
        return option8Text;
    }

    public String getOption9Text() {
        return option9Text;
    }

    public String getOption10Text() {
        return option10Text;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionFont() {
        return questionFont;
    }

    public String getOption1Font() {
        return option1Font;
    }

    public String getOption2Font() {
        return option2Font;
    }

    public String getOption3Font() {
        return option3Font;
    }

    public String getOption4Font() {
        return option4Font;
    }

    public String getOption5Font() {
        return option5Font;
    }

    public String getOption6Font() {
        return option6Font;
    }

    public String getOption7Font() {
        return option7Font;
    }

    public String getOption8Font() {
        return option8Font;
    }

    public String getOption9Font() {
        return option9Font;
    }

    public String getOption10Font() {
        return option10Font;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getId() {
        return id;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    /** 0 not seen, 1 seen and unanswered, 2 answered, 3 marked for review. */
    public void setState(int state) {
        this.state = state;
    }

    public void setTimeConsumed(int timeConsumed) {
        this.timeConsumed = timeConsumed;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }
}
