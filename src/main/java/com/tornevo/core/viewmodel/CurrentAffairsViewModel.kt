package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.BlogsView
import app.callback.BytesListView

class CurrentAffairsViewModel(application: Application) : CustomViewModel(application) {

    fun getNewBlogs(listener: BlogsView) {
        request(api.getBlogs("0"), listener) { listener.setNewBlogs(it.data) }
    }

    /** One page of current affairs bytes from the given start. */
    fun currentAffairBytes(listener: BytesListView, start: Int) {
        request(api.getCurrentAffairsByte(start, "en"), listener) {
            listener.setBytes(it.data ?: emptyList())
        }
    }
}
