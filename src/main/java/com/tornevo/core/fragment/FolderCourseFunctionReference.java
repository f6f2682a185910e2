package com.tornevo.core.fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's no-argument method passed as a function (BonusContentsFragment's onCourseCoverClick,
 * for its contents list's cover tap): the receiver, the class declaring the method and its name,
 * as Kotlin function references carry them (arity, signature and flags besides).
 */
public final class FolderCourseFunctionReference implements Function0<Unit> {
    private final Object receiver;
    private final Class<?> owner;
    private final String name;

    public FolderCourseFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature,
                                         int flags, int kind, int extra) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Unit invoke() {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(receiver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No method " + name + " on " + owner.getName(), e);
        }
        return Unit.INSTANCE;
    }
}
