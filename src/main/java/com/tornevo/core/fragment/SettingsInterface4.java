package com.tornevo.core.fragment;

/** ThirdHomeFragment's settings listener (CompositeHelper kind 7); its callers use no member of it. */
public interface SettingsInterface4 {
}
