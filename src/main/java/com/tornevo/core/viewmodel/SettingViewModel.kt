package com.tornevo.core.viewmodel

import android.app.Application

/**
 * The app language ("en" or "hi"), kept in the app preferences under LANGUAGE; the screens
 * apply it when they are created (CustomAppCompatActivity.attachBaseContext).
 */
class SettingViewModel(application: Application) : CustomViewModel(application) {

    var language: String
        get() = sharedpreferences.getString(KEY_LANGUAGE, "en") ?: "en"
        set(value) {
            sharedpreferences.edit().putString(KEY_LANGUAGE, value).apply()
        }

    companion object {
        const val KEY_LANGUAGE = "LANGUAGE"
    }
}
