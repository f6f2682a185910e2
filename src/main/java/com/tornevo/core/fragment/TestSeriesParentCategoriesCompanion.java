package com.tornevo.core.fragment;

/** TestSeriesParentCategoriesFragment's companion object; its callers use no member of it. */
public final class TestSeriesParentCategoriesCompanion {
}
