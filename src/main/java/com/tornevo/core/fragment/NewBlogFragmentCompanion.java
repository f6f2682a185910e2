package com.tornevo.core.fragment;

/** NewBlogFragment's companion object; its callers use no member of it. */
public final class NewBlogFragmentCompanion {
}
