/*
 * Holds per-section results: section id and name, and score and cut-off score as strings. It also
 * has correct, incorrect and unattempted figures as floats, a total, and several time-consumed
 * integers, each with its own field number. Static setters that take the target instance write the
 * fields, and final getters read them. A default instance made at class load is what l(int)
 * returns for ordinal 5 and passes to the builders and field table it makes. TestPaper keeps
 * SectionSummary values in its section overview list.
 */
package app.exam;

import com.google.protobuf.a1_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.x_2;
import com.google.protobuf.y_2;

public final class SectionSummary extends y_2 {
    public static final int CORRECT_ANSWER_TIME_CONSUMED_FIELD_NUMBER = 9;
    public static final int CORRECT_FIELD_NUMBER = 5;
    public static final int CUT_OFF_SCORE_FIELD_NUMBER = 4;
    private static final SectionSummary DEFAULT_INSTANCE;
    public static final int INCORRECT_FIELD_NUMBER = 6;
    private static volatile a1_2 PARSER = null;
    public static final int SCORE_FIELD_NUMBER = 3;
    public static final int SECTION_ID_FIELD_NUMBER = 1;
    public static final int SECTION_NAME_FIELD_NUMBER = 2;
    public static final int TOTAL_FIELD_NUMBER = 8;
    public static final int TOTAL_TIME_CONSUMED_FIELD_NUMBER = 12;
    public static final int TOTAL_TIME_CONSUMED_WITH_SECTION_LACK_TIME_FIELD_NUMBER = 13;
    public static final int UNATTEMPTED_ANSWER_TIME_CONSUMED_FIELD_NUMBER = 11;
    public static final int UNATTEMPTED_FIELD_NUMBER = 7;
    public static final int WRONG_ANSWER_TIME_CONSUMED_FIELD_NUMBER = 10;
    private int correctAnswerTimeConsumed_;
    /**
     * correct_, incorrect_ and unattempted_ are floats, so they can hold fractional values, while
     * total_ and every time-consumed field are ints.
     */
    private float correct_;
    private float incorrect_;
    /**
     * Kept apart from totalTimeConsumed_; nothing in this class derives one from the other, so
     * each must be set on its own.
     */
    private int totalTimeConsumedWithSectionLackTime_;
    private int totalTimeConsumed_;
    private int total_;
    private int unattemptedAnswerTimeConsumed_;
    private float unattempted_;
    private int wrongAnswerTimeConsumed_;
    /**
     * The four string fields start empty, so getters on an unset or default message return an
     * empty string, not null.
     */
    private String sectionId_ = "";
    private String sectionName_ = "";
    private String score_ = "";
    private String cutOffScore_ = "";

    static {
        // Class initialisation sets DEFAULT_INSTANCE here, so newBuilder and l find it set once
        // initialisation has completed.
        DEFAULT_INSTANCE = new SectionSummary();
        y_2.t(SectionSummary.class, DEFAULT_INSTANCE);
    }

    public static void setSectionId(SectionSummary instance, String value) {
        // Dereferencing instance first makes a null instance fail with NullPointerException before
        // anything is written.
        instance.getClass();
        instance.sectionId_ = value;
    }

    public static void setSectionName(SectionSummary instance, String value) {
        instance.getClass();
        instance.sectionName_ = value;
    }

    public static void setTotal(SectionSummary instance, int value) {
        // No range check: any int, including zero or a negative number, is stored as given.
        instance.total_ = value;
    }

    public final int getTotal() {
        return total_;
    }

    public static void setTotalTimeConsumed(SectionSummary instance, int value) {
        instance.totalTimeConsumed_ = value;
    }

    public final int getTotalTimeConsumed() {
        return totalTimeConsumed_;
    }

    public static void setTotalTimeConsumedWithSectionLackTime(SectionSummary instance, int value) {
        instance.totalTimeConsumedWithSectionLackTime_ = value;
    }

    public final int getTotalTimeConsumedWithSectionLackTime() {
        return totalTimeConsumedWithSectionLackTime_;
    }

    public static void setUnattempted(SectionSummary instance, float value) {
        // Any float, including NaN or a negative value, is stored unchanged.
        instance.unattempted_ = value;
    }

    public final float getUnattempted() {
        return unattempted_;
    }

    public static void setUnattemptedAnswerTimeConsumed(SectionSummary instance, int value) {
        instance.unattemptedAnswerTimeConsumed_ = value;
    }

    public final int getUnattemptedAnswerTimeConsumed() {
        return unattemptedAnswerTimeConsumed_;
    }

    public static void setWrongAnswerTimeConsumed(SectionSummary instance, int value) {
        instance.wrongAnswerTimeConsumed_ = value;
    }

    public final int getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed_;
    }

    public static SectionSummaryBuilder newBuilder() {
        // The builder comes from k on the default instance and is cast to SectionSummaryBuilder;
        // the only place this class constructs one is case 4 of l.
        return (SectionSummaryBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setCorrect(SectionSummary instance, float value) {
        instance.correct_ = value;
    }

    public final float getCorrect() {
        return correct_;
    }

    public static void setCorrectAnswerTimeConsumed(SectionSummary instance, int value) {
        instance.correctAnswerTimeConsumed_ = value;
    }

    public final int getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed_;
    }

    public static void setCutOffScore(SectionSummary instance, String value) {
        instance.getClass();
        instance.cutOffScore_ = value;
    }

    public final String getCutOffScore() {
        return cutOffScore_;
    }

    public static void setIncorrect(SectionSummary instance, float value) {
        instance.incorrect_ = value;
    }

    public final float getIncorrect() {
        return incorrect_;
    }

    public static void setScore(SectionSummary instance, String value) {
        instance.getClass();
        instance.score_ = value;
    }

    public final String getScore() {
        return score_;
    }

    public final String getSectionId() {
        return sectionId_;
    }

    public final String getSectionName() {
        return sectionName_;
    }

    @Override
    public final Object l(int methodToInvoke) {
        // Ordinal 0 yields the byte 1 and ordinal 1 yields null. Cases 2 to 6 follow the same
        // pattern as Option and TestPaper, and any ordinal outside 0 to 6 throws
        // UnsupportedOperationException.
        switch (util.EnumSupport.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Thirteen names in field-number order, sectionId_ at 1 through
                // totalTimeConsumedWithSectionLackTime_ at 13. All are scalars, so no element
                // class follows any name.
                Object[] fieldNames = {"sectionId_", "sectionName_", "score_", "cutOffScore_", "correct_", "incorrect_", "unattempted_", "total_", "correctAnswerTimeConsumed_", "wrongAnswerTimeConsumed_", "unattemptedAnswerTimeConsumed_", "totalTimeConsumed_", "totalTimeConsumedWithSectionLackTime_"};
                return new e1_2(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new SectionSummary();
            case 4:
                return new SectionSummaryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller to find PARSER still null under the class lock creates the
                // x_2; every later caller, locked or not, gets that same object.
                a1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SectionSummary.class) {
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
}
