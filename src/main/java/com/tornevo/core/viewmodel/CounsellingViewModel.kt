package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.CounsellingView

/** The view model of the screens' counselling requests. */
class CounsellingViewModel(application: Application) : CustomViewModel(application) {

    /** The counselling sessions on offer. */
    fun getCounsellingList(listener: CounsellingView) {
        request(api.getCounsellingList(), listener) { listener.setCounsellingData(listOrEmpty(it.data)) }
    }
}
