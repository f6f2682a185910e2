package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.LoadingListView

class QuickLinkViewModel(application: Application) : CustomViewModel(application) {

    fun getQuickLinksForHomePage(listener: LoadingListView, start: Int) {
        listener.loading(true)
        request(api.getQuickLinks(start), listener) {
            listener.loading(false)
            listener.setList(it.data)
        }
    }
}
