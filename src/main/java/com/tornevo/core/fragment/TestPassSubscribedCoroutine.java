package com.tornevo.core.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs in MainHomeTabFragment's view scope once the test pass turns out to be bought: stores
 * TESTPASS_SUBSCRIPTION_FOUND and rebuilds the tabs.
 */
public final class TestPassSubscribedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MainHomeTabFragment fragment;

    public TestPassSubscribedCoroutine(MainHomeTabFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TestPassSubscribedCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TestPassSubscribedCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (fragment.isAdded()) {
            MainHomeTabFragment.runTestPassFound(fragment);
        }
        return Unit.INSTANCE;
    }
}
