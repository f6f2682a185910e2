/*
 * Represents one test attempt: identifying and descriptive strings, a completed flag, the current
 * section position, the time remaining, and two repeated fields holding Section and SectionSummary
 * messages. Scalars are written by static setters that take the target instance, the lists grow
 * only through addTestSections and addSectionOverview, and final getters read everything back.
 * parseFrom reads a whole TestPaper from a file stream and turns its failures into
 * InvalidProtocolBufferException, which it throws without declaring. l(int) serves the shared
 * default, new instances, a TestPaperBuilder, a field table and a lazily created parser.
 */
package app.exam;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.a1_2;
import com.google.protobuf.c1_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.p_2;
import com.google.protobuf.x_2;
import com.google.protobuf.y_2;

import java.io.FileInputStream;
import java.io.IOException;

public final class TestPaper extends y_2 {
    public static final int ATTEMPT_START_TIME_FIELD_NUMBER = 3;
    public static final int COMPLETED_FIELD_NUMBER = 11;
    public static final int CURRENT_SECTION_POSITION_FIELD_NUMBER = 12;
    private static final TestPaper DEFAULT_INSTANCE;
    public static final int EXAM_THEME_FIELD_NUMBER = 10;
    public static final int FREE_FLAG_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MARKS_FIELD_NUMBER = 9;
    private static volatile a1_2 PARSER = null;
    public static final int QUESTIONS_FIELD_NUMBER = 8;
    public static final int SECTION_OVERVIEW_FIELD_NUMBER = 15;
    public static final int TEST_SECTIONS_FIELD_NUMBER = 14;
    public static final int TEST_SERIES_ID_FIELD_NUMBER = 5;
    public static final int TIME_FIELD_NUMBER = 7;
    public static final int TIME_REMAINING_FIELD_NUMBER = 13;
    public static final int TITLE_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 2;
    private boolean completed_;
    private int currentSectionPosition_;
    private int timeRemaining_;
    private String id_ = "";
    private String version_ = "";
    private String attemptStartTime_ = "";
    private String title_ = "";
    private String testSeriesId_ = "";
    private String freeFlag_ = "";
    /**
     * time_, questions_ and marks_ hold text; this class does no numeric conversion on them.
     */
    private String time_ = "";
    private String questions_ = "";
    private String marks_ = "";
    private String examTheme_ = "";
    /**
     * Both repeated fields start as the shared d1_2.d list; the add methods may swap in a new list
     * before appending.
     */
    private e0_2 testSections_ = d1_2.d;
    private e0_2 sectionOverview_ = d1_2.d;

    static {
        DEFAULT_INSTANCE = new TestPaper();
        y_2.t(TestPaper.class, DEFAULT_INSTANCE);
    }

    public static void setExamTheme(TestPaper instance, String value) {
        instance.getClass();
        instance.examTheme_ = value;
    }

    public static void setFreeFlag(TestPaper instance, String value) {
        instance.getClass();
        instance.freeFlag_ = value;
    }

    public static void setId(TestPaper instance, String value) {
        instance.getClass();
        instance.id_ = value;
    }

    public static void setMarks(TestPaper instance, String value) {
        instance.getClass();
        instance.marks_ = value;
    }

    public static void setQuestions(TestPaper instance, String value) {
        instance.getClass();
        instance.questions_ = value;
    }

    public static void setTestSeriesId(TestPaper instance, String value) {
        instance.getClass();
        instance.testSeriesId_ = value;
    }

    public static void setTime(TestPaper instance, String value) {
        instance.getClass();
        instance.time_ = value;
    }

    public static void setTimeRemaining(TestPaper instance, int value) {
        instance.timeRemaining_ = value;
    }

    public final int getTimeRemaining() {
        return timeRemaining_;
    }

    public static void setTitle(TestPaper instance, String value) {
        instance.getClass();
        instance.title_ = value;
    }

    public static void setVersion(TestPaper instance, String value) {
        instance.getClass();
        instance.version_ = value;
    }

    public static TestPaperBuilder newBuilder() {
        return (TestPaperBuilder) DEFAULT_INSTANCE.k();
    }

    /**
     * Nothing here closes data, so the caller keeps ownership of the stream and must close it.
     */
    public static TestPaper parseFrom(FileInputStream data) {
        try {
            y_2 defaultInstance = DEFAULT_INSTANCE;
            com.google.protobuf.i_2 input = new com.google.protobuf.i_2(data);
            p_2 extensionRegistry = p_2.a();
            y_2 result = defaultInstance.s();
            try {
                c1_2 schemaFactory = c1_2.c;
                schemaFactory.getClass();
                f1_2 schema = schemaFactory.a(result.getClass());
                // Reuses the reader held in the input's b field when present; otherwise it wraps
                // input in a new j.
                com.google.protobuf.j reader = (com.google.protobuf.j) input.b;
                if (reader == null) {
                    reader = new com.google.protobuf.j(input);
                }
                // schema.f gets result, the reader and the registry, then schema.a is called on
                // result. An exception from either call is handled by the catch blocks below.
                schema.f(result, reader, extensionRegistry);
                schema.a(result);
            } catch (InvalidProtocolBufferException e) {
                // An InvalidProtocolBufferException caused by an IOException is rewrapped with the
                // same message and the original as its cause; any other one passes through
                // unchanged.
                if (e.getCause() instanceof IOException) {
                    throw new InvalidProtocolBufferException(e.getMessage(), e);
                }
                throw e;
            } catch (UninitializedMessageException e) {
                // Converted to InvalidProtocolBufferException carrying only the message, so the
                // original is not kept as cause.
                throw new InvalidProtocolBufferException(e.getMessage());
            } catch (IOException e) {
                // An IOException wrapping an InvalidProtocolBufferException is unwrapped to that
                // inner exception; any other IOException, such as a read failure, is wrapped.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e.getCause());
                }
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            } catch (RuntimeException e) {
                // A runtime exception whose cause is an InvalidProtocolBufferException is
                // unwrapped to that cause; any other is rethrown as is.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e.getCause());
                }
                throw e;
            }
            // Reached only after a clean parse. If y_2.o reports false for result, the call fails
            // with an InvalidProtocolBufferException whose message comes from an
            // UninitializedMessageException built with an empty list.
            if (!y_2.o(result, true)) {
                Throwable uninitializedMessageException = new UninitializedMessageException(java.util.Collections.<String>emptyList());
                throw new InvalidProtocolBufferException(uninitializedMessageException.getMessage());
            }
            return (TestPaper) result;
        } catch (Throwable throwable) {
            // Every throwable above ends up here, Errors included, and rethrowUnchecked sends it
            // on unchanged; it never returns, and the throw only satisfies the compiler. Because
            // parseFrom declares nothing, the compiler rejects a caller's catch of
            // InvalidProtocolBufferException or IOException, so callers must catch Exception or
            // Throwable instead.
            throw rethrowUnchecked(throwable);
        }
    }

    public static void addSectionOverview(TestPaper instance, SectionSummary value) {
        instance.getClass();
        e0_2 currentList = instance.sectionOverview_;
        // Before each append, the a flag of the current list, read as a b_2, is checked. When the
        // flag is false, the field is replaced by y_2.r of that list, and the append goes to
        // whatever the field then holds. A list that is not a b_2 makes this cast throw
        // ClassCastException.
        if (!((com.google.protobuf.b_2) currentList).a) {
            e0_2 protobufList = y_2.r(currentList);
            instance.sectionOverview_ = protobufList;
        }
        // No de-duplication: the same SectionSummary can be added more than once.
        instance.sectionOverview_.add(value);
    }

    public static void addTestSections(TestPaper instance, Section value) {
        instance.getClass();
        e0_2 currentList = instance.testSections_;
        // Same rule as in addSectionOverview, applied to testSections_, which holds Section
        // values.
        if (!((com.google.protobuf.b_2) currentList).a) {
            e0_2 protobufList = y_2.r(currentList);
            instance.testSections_ = protobufList;
        }
        instance.testSections_.add(value);
    }

    public static void setAttemptStartTime(TestPaper instance, String value) {
        instance.getClass();
        instance.attemptStartTime_ = value;
    }

    public final String getAttemptStartTime() {
        return attemptStartTime_;
    }

    public static void setCompleted(TestPaper instance, boolean value) {
        instance.completed_ = value;
    }

    public final boolean isCompleted() {
        return completed_;
    }

    public static void setCurrentSectionPosition(TestPaper instance, int value) {
        instance.currentSectionPosition_ = value;
    }

    public final int getCurrentSectionPosition() {
        return currentSectionPosition_;
    }

    public final String getExamTheme() {
        return examTheme_;
    }

    public final String getFreeFlag() {
        return freeFlag_;
    }

    public final String getId() {
        return id_;
    }

    public final String getMarks() {
        return marks_;
    }

    public final String getQuestions() {
        return questions_;
    }

    /**
     * Returns the stored list object directly; once an add replaces the field, a list fetched
     * earlier is no longer the one this message holds.
     */
    public final e0_2 getSectionOverview() {
        return sectionOverview_;
    }

    public final e0_2 getTestSections() {
        return testSections_;
    }

    public final String getTestSeriesId() {
        return testSeriesId_;
    }

    public final String getTime() {
        return time_;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getVersion() {
        return version_;
    }

    @Override
    public final Object l(int methodToInvoke) {
        switch (util.EnumSupport.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names run in field-number order 1 to 15. Each repeated message field is followed
                // by its element class: Section for testSections_ and SectionSummary for
                // sectionOverview_. A new field's name, and any class, belongs at its number's
                // position.
                Object[] fieldNames = {"id_", "version_", "attemptStartTime_", "title_", "testSeriesId_", "freeFlag_", "time_", "questions_", "marks_", "examTheme_", "completed_", "currentSectionPosition_", "timeRemaining_", "testSections_", Section.class, "sectionOverview_", SectionSummary.class};
                return new e1_2(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new TestPaper();
            case 4:
                return new TestPaperBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same lazy creation as in the other messages: read the volatile field, and only
                // on null take the class lock and check again before creating.
                a1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TestPaper.class) {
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

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
