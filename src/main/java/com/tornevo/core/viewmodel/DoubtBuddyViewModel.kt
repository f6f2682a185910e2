/*
 * Asks the backend for a course through api.getCourseNewById and reports the result on
 * isPremiumUser. The Retrofit callback passes either the first course found or, on a network
 * failure, null to a coroutine in viewModelScope that emits it on a shared flow.
 */
package com.tornevo.core.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.FolderCourseResponseModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DoubtBuddyViewModel(application: Application) : CustomViewModel(application) {
    /**
     * Has no replay, so an emission made while nobody collects is dropped.
     */
    private val _isPremiumUser = MutableSharedFlow<CourseModel?>()
    val isPremiumUser: SharedFlow<CourseModel?> = _isPremiumUser.asSharedFlow()

    fun checkForPremiumUser() {
        val queryMap = mapOf("id" to "1")

        api.getCourseNewById(queryMap)
            .enqueue(object : Callback<FolderCourseResponseModel> {
                override fun onResponse(
                    call: Call<FolderCourseResponseModel>,
                    response: Response<FolderCourseResponseModel>
                ) {
                    // Unsuccessful responses and null bodies or data emit nothing at all.
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        if (data != null) {
                            viewModelScope.launch {
                                // An empty list emits null, the same as a failure does.
                                _isPremiumUser.emit(data.firstOrNull())
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<FolderCourseResponseModel>,
                    t: Throwable
                ) {
                    viewModelScope.launch {
                        _isPremiumUser.emit(null)
                    }
                }

            })
    }
}
