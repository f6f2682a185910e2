/*
 * Function2 that keeps a shape, a typography value, content and an enabled flag and, when invoked
 * with a composer, hands them to ContentWrapper.wrap with flags from p_2.z(196615), returning
 * Unit.
 */
package ui.theme;

import components.ContentWrapper;

import e1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.j0_2;

import q0.k_2;
import q0.p_2;

import wp.a_2;

public final class ContentWrapperLambda implements Function2 {
    public final j0_2 typography;
    public final a_2 content;
    public final boolean enabled;
    public final m_2 shape;

    public ContentWrapperLambda(m_2 shape, j0_2 typography, a_2 content, boolean enabled, int i2) {
        this.shape = shape;
        this.typography = typography;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The first argument must be a k_2, or the cast throws ClassCastException.
        k_2 currentComposer = (k_2) composer;
        int updatedFlags = p_2.z(196615);
        ContentWrapper.wrap(this.shape, this.typography, this.content, this.enabled, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
