package com.tornevo.core.fragment;

/** TestSubjectiveResultNewFragment's companion object; its callers use no member of it. */
public final class TestSubjectiveResultNewFragmentCompanion {
}
