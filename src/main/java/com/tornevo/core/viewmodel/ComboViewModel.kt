package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.CombosView
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.ComboModel

/**
 * The combos on sale. The last list fetched is kept in the preferences, so a screen can show it
 * at once while a new one loads.
 */
class ComboViewModel(application: Application) : CustomViewModel(application) {

    fun fetchCombos(listener: CombosView) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection()
            return
        }
        request(api.getCombo(0, loginManager.userId), listener) {
            val combos: List<ComboModel> = it.data ?: emptyList()
            writeCached(KEY_COMBOS, combos)
            listener.setCombos(combos)
        }
    }

    /** The combos last fetched, or an empty list. */
    fun getCombo(): List<ComboModel> {
        return readCached(KEY_COMBOS, object : TypeToken<ArrayList<ComboModel>>() {}.type) ?: ArrayList()
    }

    fun setSelectedCombo(combo: ComboModel) {
        writeCached(KEY_SELECTED_COMBO, combo)
    }

    companion object {
        const val KEY_COMBOS = "COMBO_LIST"
        const val KEY_SELECTED_COMBO = "SELECTED_COMBO"
    }
}
