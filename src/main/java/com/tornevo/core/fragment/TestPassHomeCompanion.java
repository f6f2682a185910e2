package com.tornevo.core.fragment;

/** TestPassHomeFragment's companion object; its callers use no member of it. */
public final class TestPassHomeCompanion {
}
