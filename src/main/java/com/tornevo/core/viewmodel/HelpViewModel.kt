package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.CallbackResultView
import com.tornevo.core.model.HelpResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Sends a help request (contact details, the problem and an optional screenshot link). */
class HelpViewModel(application: Application) : CustomViewModel(application) {

    fun callHelp(
        listener: CallbackResultView, email: String, problem: String, phone: String,
        issue: String, name: String, imageLink: String?
    ) {
        if (!isOnline()) {
            handleError(listener, NO_INTERNET)
            listener.onFailure()
            return
        }
        api.postHelp(email, problem, phone, issue, name, imageLink ?: "").enqueue(object : Callback<HelpResponseModel> {
            override fun onResponse(call: Call<HelpResponseModel>, response: Response<HelpResponseModel>) {
                if (response.isSuccessful && response.body() != null) listener.onSuccess() else listener.onFailure()
            }

            override fun onFailure(call: Call<HelpResponseModel>, t: Throwable) {
                listener.onFailure()
            }
        })
    }
}
