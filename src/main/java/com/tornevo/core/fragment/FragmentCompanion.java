package com.tornevo.core.fragment;

/** TestSubjectiveUploadNewFragment's companion object; its callers use no member of it. */
public final class FragmentCompanion {
}
