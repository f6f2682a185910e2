package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.ShortsView

class ShortsViewModel(application: Application) : CustomViewModel(application) {

    fun getShorts(start: Int, listener: ShortsView) {
        request(api.getShorts(start.toString()), listener) { listener.setShorts(it.data) }
    }
}
