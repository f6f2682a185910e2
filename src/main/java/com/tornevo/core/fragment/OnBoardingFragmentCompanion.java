package com.tornevo.core.fragment;

/** OnBoardingFragment's companion object; its callers use no member of it. */
public final class OnBoardingFragmentCompanion {
}
