/*
 * Groups exam questions into one section. It keeps two independent lists of Question2, questions_
 * and translation_, plus strings for id, title, image link, part title, an optional flag and a
 * cutoff score, a completed boolean and a maximum question count. Static setters and adders take
 * the target section, and final getters read it. The static block creates DEFAULT_INSTANCE and
 * then registers it through y_2.t. l(int) serves that instance, fresh sections, SectionBuilder
 * objects, a field-name table or one shared parser, and newBuilder casts the result of k() to
 * SectionBuilder.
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

public final class Section extends y_2 {
    public static final int CUTOFF_SCORE_FIELD_NUMBER = 8;
    /**
     * Assigned in the static block rather than here, before the y_2.t call that reads it.
     */
    private static final Section DEFAULT_INSTANCE;
    public static final int IS_OPTIONAL_FIELD_NUMBER = 4;
    public static final int MAX_QUESTION_FIELD_NUMBER = 7;
    private static volatile a1_2 PARSER = null;
    public static final int PART_TITLE_FIELD_NUMBER = 5;
    public static final int QUESTIONS_FIELD_NUMBER = 9;
    public static final int SECTION_COMPLETED_FIELD_NUMBER = 6;
    public static final int SECTION_ID_FIELD_NUMBER = 1;
    public static final int SECTION_IMAGE_LINK_FIELD_NUMBER = 3;
    public static final int SECTION_TITLE_FIELD_NUMBER = 2;
    public static final int TRANSLATION_FIELD_NUMBER = 10;
    private String cutoffScore_ = "";
    /**
     * isOptional_ and cutoffScore_ are held as strings, so their setters store any text without
     * parsing or range checks.
     */
    private String isOptional_ = "";
    private int maxQuestion_;
    private String partTitle_ = "";
    /**
     * Both lists start as the same static d1_2.d object in every new section; the add methods
     * check the list and may replace it before adding.
     */
    private e0_2 questions_ = d1_2.d;
    private boolean sectionCompleted_;
    private String sectionId_ = "";
    private String sectionImageLink_ = "";
    private String sectionTitle_ = "";
    private e0_2 translation_ = d1_2.d;

    static {
        // Set first because y_2.t receives it on the next line; as a blank final it must be
        // assigned before it is read there.
        DEFAULT_INSTANCE = new Section();
        y_2.t(Section.class, DEFAULT_INSTANCE);
    }

    public static void setSectionId(Section section, String value) {
        // getClass throws NullPointerException for a null section before the write, while the
        // value is stored unchecked. The boolean and int setters skip this step but still fail on
        // a null section at the field write.
        section.getClass();
        section.sectionId_ = value;
    }

    public static void setSectionImageLink(Section section, String value) {
        section.getClass();
        section.sectionImageLink_ = value;
    }

    public static void setPartTitle(Section section, String value) {
        section.getClass();
        section.partTitle_ = value;
    }

    public static void setSectionCompleted(Section section, boolean value) {
        section.sectionCompleted_ = value;
    }

    public static void setMaxQuestion(Section section, int value) {
        section.maxQuestion_ = value;
    }

    public static SectionBuilder newBuilder() {
        return (SectionBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setIsOptional(Section section, String value) {
        section.getClass();
        section.isOptional_ = value;
    }

    public static void setCutoffScore(Section section, String value) {
        section.getClass();
        section.cutoffScore_ = value;
    }

    /**
     * Appends to questions_ in call order and keeps duplicates. When the list's a flag is false it
     * is first replaced with y_2.r(list), and the add goes to whatever questions_ then holds.
     */
    public static void addQuestions(Section section, Question2 question2) {
        section.getClass();
        e0_2 list = section.questions_;
        if (!((b_2) list).a) {
            section.questions_ = y_2.r(list);
        }
        section.questions_.add(question2);
    }

    /**
     * Same steps as addQuestions but on translation_, which also holds Question2 entries; adding
     * to one list never touches the other.
     */
    public static void addTranslation(Section section, Question2 question2) {
        section.getClass();
        e0_2 list = section.translation_;
        if (!((b_2) list).a) {
            section.translation_ = y_2.r(list);
        }
        section.translation_.add(question2);
    }

    public static void setSectionTitle(Section section, String value) {
        section.getClass();
        section.sectionTitle_ = value;
    }

    /**
     * Same dispatch as Question2.l: ordinal 0 gives byte 1, 1 gives null, 3 a fresh section and 5
     * the shared default. Ordinal 6 gives the parser, created once under the class lock, and any
     * other ordinal throws.
     */
    @Override // com.google.protobuf.y_2
    public final Object l(int i) {
        switch (EnumSupport.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field numbers 1 to 10 in order, from sectionId_ to translation_;
                // the Question2.class after each list name gives that list's element type.
                return new e1_2(DEFAULT_INSTANCE, "", new Object[]{"sectionId_", "sectionTitle_", "sectionImageLink_", "isOptional_", "partTitle_", "sectionCompleted_", "maxQuestion_", "cutoffScore_", "questions_", Question2.class, "translation_", Question2.class});
            case 3:
                return new Section();
            case 4:
                // Every builder wraps the same DEFAULT_INSTANCE.
                return new SectionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                a1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Section.class) {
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

    public final String getCutoffScore() {
        return cutoffScore_;
    }

    public final String getIsOptional() {
        return isOptional_;
    }

    public final int getMaxQuestion() {
        return maxQuestion_;
    }

    public final String getPartTitle() {
        return partTitle_;
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public final e0_2 getQuestionsList() {
        return questions_;
    }

    public final boolean getSectionCompleted() {
        return sectionCompleted_;
    }

    public final String getSectionId() {
        return sectionId_;
    }

    public final String getSectionImageLink() {
        return sectionImageLink_;
    }

    public final String getSectionTitle() {
        return sectionTitle_;
    }

    public final e0_2 getTranslationList() {
        return translation_;
    }
}
