package com.google.protobuf;

import java.util.concurrent.ConcurrentHashMap;

/** The schemas of the lite messages, one per message class. */
public final class c1_2 {

    public static final c1_2 c = new c1_2();

    private final ConcurrentHashMap<Class<?>, f1_2> schemas = new ConcurrentHashMap<>();

    private c1_2() {
    }

    public f1_2 a(Class<?> messageClass) {
        f1_2 schema = schemas.get(messageClass);
        if (schema == null) {
            y_2 defaultInstance = y_2.defaultInstance(messageClass);
            schema = new f1_2(messageClass, (e1_2) defaultInstance.l(y_2.BUILD_MESSAGE_INFO));
            f1_2 previous = schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
