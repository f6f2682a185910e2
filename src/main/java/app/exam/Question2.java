/*
 * Holds one exam question as a flat record. Its strings cover text, heading, directive, fonts, ten
 * option texts and fonts, three image links, answer, marks, topic and report count. Its ints are
 * number, state and time consumed, and it also keeps a list of Option entries. Writes go through
 * static setters that take the target instance; reads go through final instance getters. The
 * static block hands DEFAULT_INSTANCE to y_2.t when the class loads. l(int) serves that instance,
 * fresh instances, a TestSectionBuilder, a field-name table or one shared parser, chosen by code.
 */
package app.exam;

import com.google.protobuf.a1_2;
import com.google.protobuf.b_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.x_2;
import com.google.protobuf.y_2;
import util.EnumSupport;

public final class Question2 extends y_2 {
    /**
     * Field numbers are not in declaration order, but the named entries of the table built in l
     * follow them in ascending order, so a change here must be matched there; for example ANSWER 8
     * is the eighth name, right after imageLink3_ at 7.
     */
    public static final int ANSWER_FIELD_NUMBER = 8;
    public static final int CONCEPT_FIELD_NUMBER = 13;
    /**
     * Built by its field initializer, which runs before the static block below, so y_2.t receives
     * a non-null instance; l hands out this same object for case 5 and wraps it in every builder.
     */
    private static final Question2 DEFAULT_INSTANCE = new Question2();
    public static final int DIFFICULTY_LEVEL_FIELD_NUMBER = 9;
    public static final int DIRECTIVE_FIELD_NUMBER = 21;
    public static final int EXAM_FIELD_NUMBER = 11;
    public static final int IMAGE_LINK_1_FIELD_NUMBER = 5;
    public static final int IMAGE_LINK_2_FIELD_NUMBER = 6;
    public static final int IMAGE_LINK_3_FIELD_NUMBER = 7;
    public static final int NEGATIVE_MARKS_FIELD_NUMBER = 16;
    public static final int OPTIONS_FIELD_NUMBER = 17;
    public static final int OPTION_10_FONT_FIELD_NUMBER = 43;
    public static final int OPTION_10_TEXT_FIELD_NUMBER = 31;
    public static final int OPTION_1_FONT_FIELD_NUMBER = 34;
    public static final int OPTION_1_TEXT_FIELD_NUMBER = 22;
    public static final int OPTION_2_FONT_FIELD_NUMBER = 35;
    public static final int OPTION_2_TEXT_FIELD_NUMBER = 23;
    public static final int OPTION_3_FONT_FIELD_NUMBER = 36;
    public static final int OPTION_3_TEXT_FIELD_NUMBER = 24;
    public static final int OPTION_4_FONT_FIELD_NUMBER = 37;
    public static final int OPTION_4_TEXT_FIELD_NUMBER = 25;
    public static final int OPTION_5_FONT_FIELD_NUMBER = 38;
    public static final int OPTION_5_TEXT_FIELD_NUMBER = 26;
    public static final int OPTION_6_FONT_FIELD_NUMBER = 39;
    public static final int OPTION_6_TEXT_FIELD_NUMBER = 27;
    public static final int OPTION_7_FONT_FIELD_NUMBER = 40;
    public static final int OPTION_7_TEXT_FIELD_NUMBER = 28;
    public static final int OPTION_8_FONT_FIELD_NUMBER = 41;
    public static final int OPTION_8_TEXT_FIELD_NUMBER = 29;
    public static final int OPTION_9_FONT_FIELD_NUMBER = 42;
    public static final int OPTION_9_TEXT_FIELD_NUMBER = 30;
    /**
     * Read once without a lock in l's case 6; volatile lets that unlocked read see a parser that
     * another thread stored while holding the class lock.
     */
    private static volatile a1_2 PARSER = null;
    public static final int POSITIVE_MARKS_FIELD_NUMBER = 15;
    public static final int QUESTION_FIELD_NUMBER = 3;
    public static final int QUESTION_FONT_FIELD_NUMBER = 33;
    public static final int QUESTION_HEADING_FIELD_NUMBER = 20;
    public static final int QUESTION_ID_FIELD_NUMBER = 1;
    public static final int QUESTION_NUMBER_FIELD_NUMBER = 2;
    public static final int QUESTION_TEXT_FIELD_NUMBER = 32;
    public static final int QUESTION_TYPE_FIELD_NUMBER = 4;
    public static final int REPORT_COUNT_FIELD_NUMBER = 14;
    public static final int STATE_FIELD_NUMBER = 18;
    public static final int SUBJECT_FIELD_NUMBER = 12;
    public static final int TIME_CONSUMED_FIELD_NUMBER = 19;
    public static final int TOPIC_FIELD_NUMBER = 10;
    /**
     * Every String field starts as an empty string and every int field as 0, so a fresh instance
     * returns those from each string or int getter until a setter runs.
     */
    private String answer_ = "";
    private String concept_ = "";
    private String difficultyLevel_ = "";
    private String directive_ = "";
    private String exam_ = "";
    private String imageLink1_ = "";
    private String imageLink2_ = "";
    private String imageLink3_ = "";
    private String negativeMarks_ = "";
    /**
     * Each new instance starts out holding the same static d1_2.d object; addOptions checks it
     * before adding and may replace it.
     */
    private e0_2 options_ = d1_2.d;
    private String option10Font_ = "";
    private String option10Text_ = "";
    private String option1Font_ = "";
    private String option1Text_ = "";
    private String option2Font_ = "";
    private String option2Text_ = "";
    private String option3Font_ = "";
    private String option3Text_ = "";
    private String option4Font_ = "";
    private String option4Text_ = "";
    private String option5Font_ = "";
    private String option5Text_ = "";
    private String option6Font_ = "";
    private String option6Text_ = "";
    private String option7Font_ = "";
    private String option7Text_ = "";
    private String option8Font_ = "";
    private String option8Text_ = "";
    private String option9Font_ = "";
    private String option9Text_ = "";
    private String positiveMarks_ = "";
    private String question_ = "";
    private String questionFont_ = "";
    private String questionHeading_ = "";
    private String questionId_ = "";
    /**
     * questionNumber_, state_ and timeConsumed_ get no range check in their setters, so negative
     * or any other int values are stored as given.
     */
    private int questionNumber_;
    private String questionText_ = "";
    private String questionType_ = "";
    private String reportCount_ = "";
    private int state_;
    private String subject_ = "";
    private int timeConsumed_;
    private String topic_ = "";

    static {
        // Runs once at class load, after DEFAULT_INSTANCE is set, passing the class and that
        // instance to y_2.t.
        y_2.t(Question2.class, DEFAULT_INSTANCE);
    }

    public static void setExam(Question2 question2, String str) {
        // Calling getClass on the target throws NullPointerException when it is null, before any
        // write happens; str itself is not checked, so a null string is stored as given. Every
        // String setter in this class follows this same pattern.
        question2.getClass();
        question2.exam_ = str;
    }

    public static void setImageLink1(Question2 question2, String str) {
        question2.getClass();
        question2.imageLink1_ = str;
    }

    public static void setImageLink2(Question2 question2, String str) {
        question2.getClass();
        question2.imageLink2_ = str;
    }

    public static void setImageLink3(Question2 question2, String str) {
        question2.getClass();
        question2.imageLink3_ = str;
    }

    public static void setNegativeMarks(Question2 question2, String str) {
        question2.getClass();
        question2.negativeMarks_ = str;
    }

    public static void setOption10Font(Question2 question2, String str) {
        question2.getClass();
        question2.option10Font_ = str;
    }

    public static void setOption10Text(Question2 question2, String str) {
        question2.getClass();
        question2.option10Text_ = str;
    }

    public static void setOption1Font(Question2 question2, String str) {
        question2.getClass();
        question2.option1Font_ = str;
    }

    public static void setOption1Text(Question2 question2, String str) {
        question2.getClass();
        question2.option1Text_ = str;
    }

    public static void setOption2Font(Question2 question2, String str) {
        question2.getClass();
        question2.option2Font_ = str;
    }

    public static void setOption2Text(Question2 question2, String str) {
        question2.getClass();
        question2.option2Text_ = str;
    }

    public static void setOption3Font(Question2 question2, String str) {
        question2.getClass();
        question2.option3Font_ = str;
    }

    public static void setOption3Text(Question2 question2, String str) {
        question2.getClass();
        question2.option3Text_ = str;
    }

    public static void setOption4Font(Question2 question2, String str) {
        question2.getClass();
        question2.option4Font_ = str;
    }

    public static void setOption4Text(Question2 question2, String str) {
        question2.getClass();
        question2.option4Text_ = str;
    }

    public static void setOption5Font(Question2 question2, String str) {
        question2.getClass();
        question2.option5Font_ = str;
    }

    public static void setOption5Text(Question2 question2, String str) {
        question2.getClass();
        question2.option5Text_ = str;
    }

    public static void setOption6Font(Question2 question2, String str) {
        question2.getClass();
        question2.option6Font_ = str;
    }

    public static void setOption6Text(Question2 question2, String str) {
        question2.getClass();
        question2.option6Text_ = str;
    }

    public static void setOption7Font(Question2 question2, String str) {
        question2.getClass();
        question2.option7Font_ = str;
    }

    public static void setOption7Text(Question2 question2, String str) {
        question2.getClass();
        question2.option7Text_ = str;
    }

    public static void setOption8Font(Question2 question2, String str) {
        question2.getClass();
        question2.option8Font_ = str;
    }

    public static void setOption8Text(Question2 question2, String str) {
        question2.getClass();
        question2.option8Text_ = str;
    }

    public static void setOption9Font(Question2 question2, String str) {
        question2.getClass();
        question2.option9Font_ = str;
    }

    public static void setOption9Text(Question2 question2, String str) {
        question2.getClass();
        question2.option9Text_ = str;
    }

    public static void setPositiveMarks(Question2 question2, String str) {
        question2.getClass();
        question2.positiveMarks_ = str;
    }

    public static void setQuestion(Question2 question2, String str) {
        question2.getClass();
        question2.question_ = str;
    }

    public static void setQuestionFont(Question2 question2, String str) {
        question2.getClass();
        question2.questionFont_ = str;
    }

    public static void setQuestionHeading(Question2 question2, String str) {
        question2.getClass();
        question2.questionHeading_ = str;
    }

    public static void setQuestionId(Question2 question2, String str) {
        question2.getClass();
        question2.questionId_ = str;
    }

    /**
     * Int setters skip the getClass step; a null target still fails, with NullPointerException
     * from the field write itself.
     */
    public static void setQuestionNumber(Question2 question2, int i) {
        question2.questionNumber_ = i;
    }

    public static void setQuestionText(Question2 question2, String str) {
        question2.getClass();
        question2.questionText_ = str;
    }

    public static void setQuestionType(Question2 question2, String str) {
        question2.getClass();
        question2.questionType_ = str;
    }

    public static void setReportCount(Question2 question2, String str) {
        question2.getClass();
        question2.reportCount_ = str;
    }

    public static void setState(Question2 question2, int i) {
        question2.state_ = i;
    }

    public static void setSubject(Question2 question2, String str) {
        question2.getClass();
        question2.subject_ = str;
    }

    public static void setTimeConsumed(Question2 question2, int i) {
        question2.timeConsumed_ = i;
    }

    public static void setTopic(Question2 question2, String str) {
        question2.getClass();
        question2.topic_ = str;
    }

    /**
     * Appends one Option at the end of options_, so repeated or duplicate options are all kept in
     * call order; only the target is null-checked, not the option.
     */
    public static void addOptions(Question2 question2, Option option) {
        question2.getClass();
        e0_2 list = question2.options_;
        // When the a flag of the current list is false, options_ is first replaced by y_2.r(list);
        // otherwise the current list is used as is. Since new instances all start with d1_2.d,
        // this step decides which object receives the add.
        if (!((b_2) list).a) {
            question2.options_ = y_2.r(list);
        }
        // The add runs after any swap, so it always lands in the list options_ now holds.
        question2.options_.add(option);
    }

    public static void setAnswer(Question2 question2, String str) {
        question2.getClass();
        question2.answer_ = str;
    }

    public static void setConcept(Question2 question2, String str) {
        question2.getClass();
        question2.concept_ = str;
    }

    public static void setDifficultyLevel(Question2 question2, String str) {
        question2.getClass();
        question2.difficultyLevel_ = str;
    }

    public static void setDirective(Question2 question2, String str) {
        question2.getClass();
        question2.directive_ = str;
    }

    /**
     * The cast holds only when DEFAULT_INSTANCE.k() yields a TestSectionBuilder, the type l
     * creates for case 4; any other type there would throw ClassCastException.
     */
    public static TestSectionBuilder newBuilder() {
        return (TestSectionBuilder) DEFAULT_INSTANCE.k();
    }

    public final String getOption9Text() {
        return option9Text_;
    }

    public final String getQuestion() {
        return question_;
    }

    public final String getQuestionId() {
        return questionId_;
    }

    public final int getQuestionNumber() {
        return questionNumber_;
    }

    public final String getQuestionText() {
        return questionText_;
    }

    public final String getQuestionType() {
        return questionType_;
    }

    public final String getReportCount() {
        return reportCount_;
    }

    public final int getState() {
        return state_;
    }

    public final String getSubject() {
        return subject_;
    }

    public final int getTimeConsumed() {
        return timeConsumed_;
    }

    public final String getTopic() {
        return topic_;
    }

    /**
     * Answers requests identified by a code. The switch runs on EnumSupport.ordinal(i), not on i,
     * so each case number is the ordinal after that conversion; any ordinal without a case throws
     * UnsupportedOperationException.
     */
    @Override // com.google.protobuf.y_2
    public final Object l(int i) {
        switch (EnumSupport.ordinal(i)) {
            case 0:
                // Case 0 always yields the byte 1 and case 1 always yields null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Named entries follow ascending field number from questionId_ (1) to
                // questionFont_ (33), and each one matches a field name declared above.
                // Option.class, placed right after options_, gives the element type of that list.
                return new e1_2(DEFAULT_INSTANCE, "", new Object[]{"questionId_", "questionNumber_", "question_", "questionType_", "imageLink1_", "imageLink2_", "imageLink3_", "answer_", "difficultyLevel_", "topic_", "exam_", "subject_", "concept_", "reportCount_", "positiveMarks_", "negativeMarks_", "options_", Option.class, "state_", "timeConsumed_", "questionHeading_", "directive_", "", "", "", "", "", "", "", "", "", "", "questionText_", "questionFont_", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                // Case 3 returns a fresh instance with all defaults. Case 5 returns the shared
                // default instance itself, so static setters applied to it would change the object
                // that every later case 5 call and every new builder receives.
                return new Question2();
            case 4:
                // Each builder is created around DEFAULT_INSTANCE, the same object on every call.
                return new TestSectionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the unlocked read skips locking once PARSER is
                // set, and the second read under the class lock stops two threads that both saw
                // null from making two parsers. Example: threads A and B both read null; A takes
                // the lock, creates the x_2 and stores it; B then takes the lock, rereads a
                // non-null PARSER and returns A's parser.
                a1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Question2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new x_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getAnswer() {
        return answer_;
    }

    public final String getConcept() {
        return concept_;
    }

    public final String getDifficultyLevel() {
        return difficultyLevel_;
    }

    public final String getDirective() {
        return directive_;
    }

    public final String getExam() {
        return exam_;
    }

    public final String getImageLink1() {
        return imageLink1_;
    }

    public final String getImageLink2() {
        return imageLink2_;
    }

    public final String getImageLink3() {
        return imageLink3_;
    }

    public final String getNegativeMarks() {
        return negativeMarks_;
    }

    public final String getOption10Font() {
        return option10Font_;
    }

    public final String getOption10Text() {
        return option10Text_;
    }

    public final String getOption1Font() {
        return option1Font_;
    }

    public final String getOption1Text() {
        return option1Text_;
    }

    public final String getOption2Font() {
        return option2Font_;
    }

    public final String getOption2Text() {
        return option2Text_;
    }

    public final String getOption3Font() {
        return option3Font_;
    }

    public final String getOption3Text() {
        return option3Text_;
    }

    public final String getOption4Font() {
        return option4Font_;
    }

    public final String getOption4Text() {
        return option4Text_;
    }

    public final String getOption5Font() {
        return option5Font_;
    }

    public final String getOption5Text() {
        return option5Text_;
    }

    public final String getOption6Font() {
        return option6Font_;
    }

    public final String getOption6Text() {
        return option6Text_;
    }

    public final String getOption7Font() {
        return option7Font_;
    }

    public final String getOption7Text() {
        return option7Text_;
    }

    public final String getOption8Font() {
        return option8Font_;
    }

    public final String getOption8Text() {
        return option8Text_;
    }

    public final String getOption9Font() {
        return option9Font_;
    }

    /**
     * Returns the stored list object itself, not a copy, so it is whatever addOptions last left in
     * options_, including the shared d1_2.d on a fresh instance.
     */
    public final e0_2 getOptionsList() {
        return options_;
    }

    public final String getPositiveMarks() {
        return positiveMarks_;
    }

    public final String getQuestionFont() {
        return questionFont_;
    }

    public final String getQuestionHeading() {
        return questionHeading_;
    }
}
