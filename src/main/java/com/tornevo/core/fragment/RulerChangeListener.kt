package com.tornevo.core.fragment

import android.app.ProgressDialog
import android.widget.Toast
import com.classcast.studymantra.R
import com.tornevo.core.model.StatusResponseModel
import com.tornevo.core.utils.LoginManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to YoutubeMembership's profile update (kind 1): on success the channel id it sent as
 * info_1 is kept as the user's, and the connect button turns to the matching state.
 */
class RulerChangeListener(
    private val progress: ProgressDialog,
    private val fragment: YoutubeMembership,
    private val channelId: String,
    private val kind: Int
) : Callback<StatusResponseModel> {

    override fun onResponse(call: Call<StatusResponseModel>, response: Response<StatusResponseModel>) {
        progress.dismiss()
        val context = fragment.context ?: return
        if (response.isSuccessful && response.body()?.status == 1) {
            LoginManager.getInstance(context).saveInfoOne(channelId)
            if (channelId.isEmpty()) {
                fragment.binding.title.text = "Connect Your YouTube Account"
                fragment.binding.container.setBackgroundResource(R.drawable.yellow_button_normal)
            } else {
                fragment.binding.title.text = "Disconnect Your YouTube Account"
                fragment.binding.container.setBackgroundResource(R.drawable.yellow_button_normal_disconnect)
            }
            Toast.makeText(context, "Account Updated", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Failed to Update", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<StatusResponseModel>, t: Throwable) {
        progress.dismiss()
        fragment.context?.let { Toast.makeText(it, "Failed to Update", Toast.LENGTH_SHORT).show() }
    }
}
