package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.PostedResultView
import com.tornevo.core.model.RequestFormPostModel

/** Sends a revision-class request for a course. */
class RequestFormViewModel(application: Application) : CustomViewModel(application) {

    fun postRequest(listener: PostedResultView, request: RequestFormPostModel) {
        request(api.postRevisionClass(request), listener) { listener.postedSuccessfully(it.message ?: "") }
    }
}
