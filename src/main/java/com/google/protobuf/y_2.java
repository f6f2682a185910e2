package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's lite messages (app.exam). A message answers l(kind) for the kinds counted
 * from 1: 1 is-initialized, 2 memoize, 3 field info, 4 new instance, 5 new builder, 6 default
 * instance, 7 parser. Builders copy a message before changing it once it has been built.
 */
public abstract class y_2 {

    static final int IS_INITIALIZED = 1;
    static final int BUILD_MESSAGE_INFO = 3;
    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    private static final Map<Class<?>, y_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Set once the message is built; a built message is copied before it is changed. */
    boolean immutable;

    public abstract Object l(int methodToInvoke);

    /** Registers the default instance of a message class. */
    public static void t(Class<?> messageClass, y_2 defaultInstance) {
        defaultInstance.immutable = true;
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /** A changeable copy of a repeated field. */
    public static e0_2 r(e0_2 list) {
        b_2 copy = new b_2(list.size() * 2 + 1);
        copy.addAll(list);
        return copy;
    }

    /** Whether the message has all its required fields; these messages say so themselves. */
    public static boolean o(y_2 message, boolean shouldMemoize) {
        Object initialized = message.l(IS_INITIALIZED);
        return initialized instanceof Byte && (Byte) initialized == 1;
    }

    /** A new builder for this message's type. */
    public final w_2 k() {
        return (w_2) l(NEW_BUILDER);
    }

    /** A new, empty, changeable message of this type. */
    public final y_2 s() {
        return (y_2) l(NEW_MUTABLE_INSTANCE);
    }

    static y_2 defaultInstance(Class<?> messageClass) {
        y_2 instance = DEFAULT_INSTANCES.get(messageClass);
        if (instance == null) {
            try {
                // Loading the class runs its static block, which registers the default instance.
                Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(messageClass);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + messageClass.getName());
        }
        return instance;
    }
}
