package com.tornevo.core.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The observers of BlogWithCategoriesFragment: kind 0 takes the category list, kind 1 the error. */
public final class ObserverLambda implements Function1<Object, Unit> {
    private final BlogWithCategoriesFragment fragment;
    private final int kind;

    public ObserverLambda(BlogWithCategoriesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            return BlogWithCategoriesFragment.handleCategories(fragment, (List) value);
        }
        return BlogWithCategoriesFragment.handleError(fragment, (String) value);
    }
}
