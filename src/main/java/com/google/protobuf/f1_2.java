package com.google.protobuf;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Schema of one lite message class, built from its field info: reads a message from the protocol
 * buffer wire format (f), makes a built message unchangeable (a) and copies one message into
 * another (mergeFrom). Fields are the class's own fields, found by the names in the field info.
 */
public final class f1_2 {

    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    private final Field[] fieldsByNumber;
    private final Class<?>[] elementTypes;
    private final List<Field> instanceFields = new ArrayList<>();

    f1_2(Class<?> messageClass, e1_2 info) {
        List<Field> byNumber = new ArrayList<>();
        List<Class<?>> elements = new ArrayList<>();
        byNumber.add(null);
        elements.add(null);
        Object[] objects = info.objects;
        for (int i = 0; i < objects.length; i++) {
            String name = (String) objects[i];
            Class<?> elementType = null;
            if (i + 1 < objects.length && objects[i + 1] instanceof Class) {
                elementType = (Class<?>) objects[++i];
            }
            byNumber.add(name.isEmpty() ? null : field(messageClass, name));
            elements.add(elementType);
        }
        fieldsByNumber = byNumber.toArray(new Field[0]);
        elementTypes = elements.toArray(new Class<?>[0]);
        for (Field field : messageClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                instanceFields.add(field);
            }
        }
    }

    private static Field field(Class<?> messageClass, String name) {
        try {
            Field field = messageClass.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("Field " + name + " for " + messageClass.getName() + " not found.", e);
        }
    }

    /** Reads fields from reader into message until the input ends. */
    public void f(y_2 message, j reader, p_2 extensionRegistry) throws IOException {
        try {
            while (true) {
                int tag = reader.readTag();
                if (tag == 0) {
                    return;
                }
                int number = tag >>> 3;
                int wireType = tag & 7;
                Field field = number < fieldsByNumber.length ? fieldsByNumber[number] : null;
                if (field == null) {
                    reader.skipField(wireType);
                    continue;
                }
                readField(message, field, elementTypes[number], wireType, reader, extensionRegistry);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void readField(y_2 message, Field field, Class<?> elementType, int wireType, j reader,
            p_2 extensionRegistry) throws IOException, IllegalAccessException {
        Class<?> type = field.getType();
        if (elementType != null) {
            byte[] bytes = reader.readBytes();
            y_2 element = y_2.defaultInstance(elementType).s();
            f1_2 elementSchema = c1_2.c.a(elementType);
            elementSchema.f(element, new j(new i_2(bytes)), extensionRegistry);
            elementSchema.a(element);
            e0_2 list = (e0_2) field.get(message);
            if (!((b_2) list).a) {
                list = y_2.r(list);
                field.set(message, list);
            }
            list.add(element);
        } else if (type == String.class && wireType == WIRETYPE_LENGTH_DELIMITED) {
            field.set(message, new String(reader.readBytes(), StandardCharsets.UTF_8));
        } else if (type == int.class && wireType == WIRETYPE_VARINT) {
            field.setInt(message, (int) reader.readVarint());
        } else if (type == long.class && wireType == WIRETYPE_VARINT) {
            field.setLong(message, reader.readVarint());
        } else if (type == boolean.class && wireType == WIRETYPE_VARINT) {
            field.setBoolean(message, reader.readVarint() != 0);
        } else if (type == float.class && wireType == WIRETYPE_FIXED32) {
            field.setFloat(message, Float.intBitsToFloat(reader.readFixed32()));
        } else if (type == double.class && wireType == WIRETYPE_FIXED64) {
            field.setDouble(message, Double.longBitsToDouble(reader.readFixed64()));
        } else {
            // A value whose wire type does not fit the field is left out, as an unknown field.
            reader.skipField(wireType);
        }
    }

    /** Makes a built message and its repeated fields unchangeable. */
    public void a(y_2 message) {
        try {
            for (Field field : instanceFields) {
                Object value = field.get(message);
                if (value instanceof b_2) {
                    ((b_2) value).a = false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        message.immutable = true;
    }

    /** Copies every field of source into target; unchangeable repeated fields are shared. */
    void mergeFrom(y_2 target, y_2 source) {
        try {
            for (Field field : instanceFields) {
                field.set(target, field.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
