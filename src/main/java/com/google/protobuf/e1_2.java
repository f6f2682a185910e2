package com.google.protobuf;

/**
 * Field info of a lite message: objects names its fields in field-number order (field 1 first),
 * each repeated message field followed by its element class. An empty name leaves that number
 * without a field, so it is skipped when read.
 */
public final class e1_2 {

    final y_2 defaultInstance;
    final String info;
    final Object[] objects;

    public e1_2(y_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
