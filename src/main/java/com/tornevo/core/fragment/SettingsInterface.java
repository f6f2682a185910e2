package com.tornevo.core.fragment;

/**
 * Set by a home screen while it is shown; the profile screen calls refresh after the user's
 * details were saved, so the home screen shows them again (its greeting, for one).
 */
public interface SettingsInterface {
    void refresh();
}
