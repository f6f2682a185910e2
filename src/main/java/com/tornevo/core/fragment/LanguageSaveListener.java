package com.tornevo.core.fragment;

import android.view.View;
import android.widget.Spinner;

import app.callback.MainActivityNavView;

/**
 * The save button of the language preference: the spinner's first entry is English ("en"), the
 * second Hindi ("hi"). The choice is stored and the host restarts its main screen in it.
 */
public final class LanguageSaveListener implements View.OnClickListener {
    private final PreferenceFragment fragment;
    private final Spinner language;

    public LanguageSaveListener(PreferenceFragment fragment, Spinner language) {
        this.fragment = fragment;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        fragment.settingViewModel.setLanguage(language.getSelectedItemPosition() == 1 ? "hi" : "en");
        if (fragment.getActivity() instanceof MainActivityNavView) {
            ((MainActivityNavView) fragment.getActivity()).moveToMainActivity();
        }
    }
}
