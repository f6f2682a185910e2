package com.tornevo.core.activity

import android.os.Handler
import android.os.Looper
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.tornevo.core.fragment.YoutubeMembership
import logging.DebugLog

/**
 * Gets an OAuth access token with the YouTube read-only scope for the signed-in account, off the
 * main thread, and hands it to the membership screen (kind 3), which then reads the channels. When
 * the user has yet to allow the scope, the screen shows Google's consent instead.
 */
class FetchAccessTokenTask(
    private val kind: Int,
    private val fragment: YoutubeMembership,
    private val account: GoogleSignInAccount?
) {

    fun execute() {
        val googleAccount = account?.account ?: return
        val context = fragment.context?.applicationContext ?: return
        Thread {
            try {
                val token = GoogleAuthUtil.getToken(context, googleAccount, "oauth2:$YOUTUBE_READONLY")
                Handler(Looper.getMainLooper()).post {
                    if (fragment.isAdded) fragment.hitApiForYoutube(token)
                }
            } catch (e: UserRecoverableAuthException) {
                // The user has yet to allow the scope: Google's consent screen opens, and Connect asks again after.
                Handler(Looper.getMainLooper()).post {
                    if (fragment.isAdded) e.intent?.let { fragment.startActivity(it) }
                }
            } catch (e: Exception) {
                DebugLog.e()
            }
        }.start()
    }

    companion object {
        const val YOUTUBE_READONLY = "https://www.googleapis.com/auth/youtube.readonly"
    }
}
