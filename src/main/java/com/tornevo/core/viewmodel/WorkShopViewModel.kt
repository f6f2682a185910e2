/*
 * Loads workshop data for a WorkshopView: the full workshop list, one workshop's details, or one
 * workshop's sessions. Each method checks connectivity first. When offline, it reports code 1001
 * and starts no request. Otherwise it launches a coroutine in viewModelScope and awaits the
 * Retrofit call. It then passes the body's data field to the matching listener setter, or a
 * no-result message when the response is unsuccessful or has no body. Exceptions become
 * handleError codes, 500 for I/O and other failures, while cancellation is rethrown.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.viewModelScope

import app.callback.WorkshopView

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.HttpException
import retrofit2.awaitResponse

class WorkShopViewModel(application: Application) : CustomViewModel(application) {

    val appContext: Context = application.applicationContext


    fun getWorkShopDetailsById(workshopId: String, listener: WorkshopView) {
        // 1001 is reported when there is no network connection
        if (!isOnline()) {
            handleError(listener, 1001)
            return
        }

        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a late response
        // does not reach the listener.
        viewModelScope.launch {
            try {
                // awaitResponse suspends without blocking the caller's thread. A non-2xx status
                // returns as a Response rather than an exception, so it lands in the else branch
                // below.
                val response = api.getWorkshopById(workshopId).awaitResponse()

                // Both checks are needed because a successful response can still have a null body,
                // for example a 204. That body would make the !! below throw.
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    listener.setWorkShopDetails(data.data)
                } else {
                    listener.setLayoutForNoResult("Failed to load workshops.")
                }

            } catch (e: IOException) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, 500)
            } catch (e: HttpException) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, e.code())
            } catch (e: CancellationException) {
                // Rethrown so the catch-all below does not swallow cancellation. It must stay
                // ahead of the Exception catch because CancellationException is itself an
                // Exception.
                throw e
            } catch (e: Exception) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, 500)
            }
        }
    }

    fun getWorkShopSessionsListById(workshopId: String, listener: WorkshopView) {
        // 1001 is reported when there is no network connection
        if (!isOnline()) {
            handleError(listener, 1001)
            return
        }

        viewModelScope.launch {
            try {
                // Same request and response handling as the details call; only the endpoint and
                // the listener setter differ.
                val response = api.listWorkshopSessions(workshopId).awaitResponse()

                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    listener.setWorkShopSessions(data.data)
                } else {
                    listener.setLayoutForNoResult("Failed to load workshops.")
                }

            } catch (e: IOException) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, 500)
            } catch (e: HttpException) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, e.code())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, 500)
            }
        }
    }

    fun getWorkShopsList(listener: WorkshopView) {
        // 1001 is reported when there is no network connection
        if (!isOnline()) {
            handleError(listener, 1001)
            return
        }

        viewModelScope.launch {
            try {
                // Only this method shows the wait dialog. It closes the dialog as soon as the call
                // returns, so both the success and no-result paths leave it dismissed.
                listener.showPleaseWaitDialog()
                val response = api.listWorkshops().awaitResponse()
                listener.dismissPleaseWaitDialog()

                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    listener.setWorkshops(data.data)
                } else {
                    listener.setLayoutForNoResult("Failed to load workshops.")
                }

            } catch (e: IOException) {
                // Dismissed again here because an exception thrown by the call skips the dismissal
                // above.
                listener.dismissPleaseWaitDialog()
                handleError(listener, 500)
            } catch (e: HttpException) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, e.code())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listener.dismissPleaseWaitDialog()
                handleError(listener, 500)
            }
        }
    }
}
