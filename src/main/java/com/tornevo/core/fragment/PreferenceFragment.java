/*
 * Builds a settings screen with a language spinner, a checkbox and a save control. The spinner is
 * filled from the languages array resource, and its starting item is chosen from the language the
 * SettingViewModel reports. Clicking save hands this fragment and the spinner to a
 * LanguageSaveListener.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callback.MainActivityNavView;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.classcast.studymantra.R;

public class PreferenceFragment extends CustomFragment {
    private static final String TAG = "PreferenceFragment";

    private MainActivityNavView settingListener;

    private TextView saveLanguage;
    SettingViewModel settingViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preference, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // The host activity must implement MainActivityNavView, or this cast throws a
        // ClassCastException.
        settingListener = (MainActivityNavView) getActivity();
        Spinner language = view.findViewById(R.id.pref_lang_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireActivity(), R.array.languages, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        language.setAdapter(adapter);

        CheckBox prefCheckBox = view.findViewById(R.id.pref_checkBox);
        // The checkbox is set to checked every time the view is created, whatever was chosen
        // before.
        prefCheckBox.setChecked(true);
        saveLanguage = view.findViewById(R.id.pref_lang_save);
        // "en" selects the first entry and "hi" the second; any other value leaves the spinner on
        // its default first item.
        if ("en".equals(settingViewModel.getLanguage())) {
            language.setSelection(0);
        } else if ("hi".equals(settingViewModel.getLanguage())) {
            language.setSelection(1);
        }

        // The listener receives the spinner itself rather than the item selected at this moment.
        saveLanguage.setOnClickListener(new LanguageSaveListener(this, language));
    }
}
