package com.tornevo.core

import android.app.Application
import android.content.Context
import com.classcast.studymantra.R
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.tonyodev.fetch2.Fetch

/**
 * The Application. It sets the static contexts that its callers read (under four names) before
 * anything else runs, since AppConfig reads Appx.context on its first access.
 */
class Appx : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        appContext = this
        appxContext = this
        fetch = Fetch(this)
        // The default Firebase app, from the google_app_id resource; on a phone firebase-common's
        // init provider has made it already, and this returns that one.
        FirebaseApp.initializeApp(this)
        // The Facebook SDK the buy buttons log their events with, from the facebook_app_id and
        // facebook_client_token resources; on a phone facebook-core's init provider starts it.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        FacebookSdk.sdkInitialize(this)
    }

    /** The screenshot timer ran out: screenshots are blocked again (ACTIVATE_SCREENSHOT on). */
    fun onScreenshotTimerFinished() {
        getSharedPreferences("study_mantra", Context.MODE_PRIVATE).edit()
            .putBoolean("ACTIVATE_SCREENSHOT", true).apply()
    }

    companion object {
        lateinit var instance: Appx
        lateinit var context: Context
        lateinit var appContext: Context
        lateinit var appxContext: Context
        /** The downloader the download screens share. */
        lateinit var fetch: Fetch
    }

    /** The video cache the shorts screen shares, created on its first use. */
    @JvmField
    var proxyServer: com.tornevo.videocaching.HttpProxyCacheServer? = null
}
