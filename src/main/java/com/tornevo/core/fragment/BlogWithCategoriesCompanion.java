package com.tornevo.core.fragment;

/** BlogWithCategoriesFragment's companion object; its callers use no member of it. */
public final class BlogWithCategoriesCompanion {
}
