/*
 * Holds one answer choice: its number, several text fields including an image and a value, a font
 * family, a selected flag and a correct percentage, with a field-number constant for each. Fields
 * are written through static setters that take the target instance first, and read back through
 * final getters. A single default instance is made when the class loads. l(int) returns that
 * instance for ordinal 5 and passes it to the builder and field table it creates; it also supplies
 * fresh instances and a lazily shared parser.
 */
package app.exam;

import com.google.protobuf.a1_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.x_2;
import com.google.protobuf.y_2;

public final class Option extends y_2 {
    public static final int CORRECT_PERCENTAGE_FIELD_NUMBER = 8;
    /**
     * Built once in the static block; l returns it for ordinal 5 and passes it to each e1_2 and
     * OptionBuilder it creates.
     */
    private static final Option DEFAULT_INSTANCE;
    public static final int FONTFAMILY_FIELD_NUMBER = 6;
    public static final int OPTION_FIELD_NUMBER = 2;
    public static final int OPTION_IMAGE_FIELD_NUMBER = 3;
    public static final int OPTION_NUMBER_FIELD_NUMBER = 1;
    public static final int OPTION_VAL_FIELD_NUMBER = 4;
    /**
     * Created lazily by case 6 of l; volatile, so a parser published by one thread is seen fully
     * built by threads that read it outside the lock.
     */
    private static volatile a1_2 PARSER = null;
    public static final int SELECTED_FIELD_NUMBER = 7;
    public static final int TEXTVIEWOPTION_FIELD_NUMBER = 5;
    private int correctPercentage_;
    private int optionNumber_;
    private boolean selected_;
    private String option_ = "";
    private String optionImage_ = "";
    private String optionVal_ = "";
    private String textviewoption_ = "";
    private String fontfamily_ = "";

    static {
        DEFAULT_INSTANCE = new Option();
        y_2.t(Option.class, DEFAULT_INSTANCE);
    }

    public static void setOptionVal(Option instance, String value) {
        // A null instance fails here with NullPointerException before any field changes; the value
        // is stored as passed.
        instance.getClass();
        instance.optionVal_ = value;
    }

    public static void setSelected(Option instance, boolean value) {
        instance.selected_ = value;
    }

    public static void setTextviewoption(Option instance, String value) {
        instance.getClass();
        instance.textviewoption_ = value;
    }

    public static OptionBuilder newBuilder() {
        // The cast holds only while k yields an OptionBuilder; the only place this class
        // constructs one is case 4 of l, bound to DEFAULT_INSTANCE.
        return (OptionBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setCorrectPercentage(Option instance, int value) {
        instance.correctPercentage_ = value;
    }

    public final int getCorrectPercentage() {
        return correctPercentage_;
    }

    public static void setFontfamily(Option instance, String value) {
        instance.getClass();
        instance.fontfamily_ = value;
    }

    public final String getFontfamily() {
        return fontfamily_;
    }

    public static void setOption(Option instance, String value) {
        instance.getClass();
        instance.option_ = value;
    }

    public static void setOptionImage(Option instance, String value) {
        instance.getClass();
        instance.optionImage_ = value;
    }

    public final String getOption() {
        return option_;
    }

    public final String getOptionImage() {
        return optionImage_;
    }

    public static void setOptionNumber(Option instance, int value) {
        instance.optionNumber_ = value;
    }

    public final int getOptionNumber() {
        return optionNumber_;
    }

    public final String getOptionVal() {
        return optionVal_;
    }

    public final boolean isSelected() {
        return selected_;
    }

    public final String getTextviewoption() {
        return textviewoption_;
    }

    @Override
    public final Object l(int methodToInvoke) {
        // Cases by ordinal: 0 gives the byte 1, 1 gives null, 2 a field table, 3 an empty Option,
        // 4 a builder, 5 the shared default and 6 the parser. Any other ordinal throws
        // UnsupportedOperationException.
        switch (util.EnumSupport.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field numbers 1 through 8 in order, optionNumber_ first and
                // correctPercentage_ last, so a new field's name goes at the position its number
                // gives.
                Object[] fieldNames = {"optionNumber_", "option_", "optionImage_", "optionVal_", "textviewoption_", "fontfamily_", "selected_", "correctPercentage_"};
                return new e1_2(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new Option();
            case 4:
                return new OptionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read returns an existing parser cheaply; the second read under the
                // class lock stops two threads that both saw null from creating two parsers.
                a1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Option.class) {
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
