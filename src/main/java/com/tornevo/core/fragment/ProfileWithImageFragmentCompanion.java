package com.tornevo.core.fragment;

/** ProfileWithImageFragment's companion object; its callers use no member of it. */
public final class ProfileWithImageFragmentCompanion {
}
