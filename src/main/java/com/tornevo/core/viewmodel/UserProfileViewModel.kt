package com.tornevo.core.viewmodel

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.widget.Toast
import app.callback.ProfileView
import com.google.gson.Gson
import com.tornevo.core.model.StatusResponseModel
import com.tornevo.core.model.UpdateNameResponse
import com.tornevo.core.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The profile of the logged-in user: read it, rename the user and change the photo. */
class UserProfileViewModel(application: Application) : CustomViewModel(application) {

    /** The profile from the server; it is also kept as USER_DETAILS for the other screens. */
    fun getUserDetails(listener: ProfileView) {
        request(api.getUserDt(loginManager.userId.toIntOrNull()), listener) {
            val user = it.data
            if (user == null) {
                listener.noData()
            } else {
                sharedpreferences.edit().putString("USER_DETAILS", Gson().toJson(user)).apply()
                listener.setProfile(user)
            }
        }
    }

    fun updateName(context: Context, name: String, progressDialog: Dialog) {
        api.changeName(loginManager.userId, name).enqueue(object : Callback<UpdateNameResponse> {
            override fun onResponse(call: Call<UpdateNameResponse>, response: Response<UpdateNameResponse>) {
                progressDialog.dismiss()
                if (response.isSuccessful) {
                    loginManager.updateUserDetails(name, loginManager.phone)
                }
                Toast.makeText(context, response.body()?.message ?: response.message(), Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<UpdateNameResponse>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Sends the uploaded photo's path as the user's new photo. */
    fun updateProfile(photoPath: String) {
        val fields = hashMapOf(
            "userid" to loginManager.userId,
            "name" to loginManager.name,
            "phone" to loginManager.phone,
            "photo" to photoPath,
            "devicetoken" to loginManager.deviceToken,
            "mydeviceid" to AppUtils.getDeviceId(getApplication()),
            "update_type" to "PROFILE_UPDATE"
        )
        api.updateProfile(fields).enqueue(object : Callback<StatusResponseModel> {
            override fun onResponse(call: Call<StatusResponseModel>, response: Response<StatusResponseModel>) {
                if (response.isSuccessful) loginManager.updatePhoto(photoPath)
            }

            override fun onFailure(call: Call<StatusResponseModel>, t: Throwable) {
                Toast.makeText(getApplication<Application>(), t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
