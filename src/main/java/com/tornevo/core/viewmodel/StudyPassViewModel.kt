package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.PurchasedView

class StudyPassViewModel(application: Application) : CustomViewModel(application) {

    fun getPurchasedTeachersList(listener: PurchasedView) {
        request(api.getStudyPassTeacherList(loginManager.userId), listener) {
            listener.setPurchasedTeachersList(it.data)
        }
    }
}
