/*
 * Shows a web page in a full-screen WebView, or hands the URL to another app when it matches
 * certain file extensions or host substrings. onCreate inflates the layout and then runs
 * setupToolbar, readIntent and setupWebView in that order, because setupWebView reads the url and
 * hideToolbar fields that readIntent fills. The WebChromeClient grants camera and microphone
 * capture only to the loaded page's own host, and only for permissions the app already holds. Page
 * messages arrive at WebAppInterface under the JavaScript name "AndroidBridge" and can close the
 * screen, while PDF downloads go to DownloadManager. The back action leads to the splash screen,
 * the previous screen or MainActivity, depending on intent flags.
 */
package com.tornevo.core.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import app.binding.WebViewActivityBinding
import app.config.AppConfig
import com.tornevo.core.utils.AppUtils
import com.classcast.studymantra.R
import logging.DebugLog
import logging.DebugLog as TraceSession

class WebinarPlayerActivity : CustomAppCompatActivity() {

    private lateinit var binding: WebViewActivityBinding
    /**
     * When true, back only finishes this activity. isNotification is checked first in
     * handleBackNavigation, so it wins when both are set.
     */
    private var goBack = false
    /**
     * Stays empty when the intent has no "url" extra. setupWebView then configures and loads
     * nothing, so the screen stays blank.
     */
    private var url = ""
    private var isNotification = false
    private var hideToolbar = false
    var configHelper: AppConfig = AppConfig.INSTANCE
    /**
     * Matched as plain substrings anywhere in the URL string, not against the parsed host, so a
     * path or query containing one of these also counts as external.
     */
    private val externalHosts = listOf("instagram", "t.me", "whatsapp", "facebook", "play.google.com", "drive.google.com")

    // --- 1. Lifecycle & Setup ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure anywhere in inflation or setup is logged and the screen is closed instead of
        // showing a half-built page. The back callback and permission request below still run on
        // that path.
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            binding = WebViewActivityBinding.inflate(layoutInflater)
            setContentView(binding.rootView)

            setupToolbar()
            readIntent()
            setupWebView()

        } catch (e: Exception) {
            DebugLog.e()
            finish()
        }

        // Registered with this activity as the lifecycle owner. The system back gesture and the
        // toolbar arrow, which calls onBackPressed on this dispatcher, both end up in
        // handleBackNavigation.
        onBackPressedDispatcher.addCallback(this) {
            handleBackNavigation()
        }

        // Runs on every creation, whether or not the page will ask for media. It only prompts for
        // permissions that are not yet granted.
        requestMediaPermissions()
    }

    private fun setupToolbar() {
        try {
            // The layout has two toolbars. This one is hidden here and may be shown again by
            // setupWebView according to hideToolbar, while titleToolbar becomes the action bar.
            binding.toolbarBinding.toolbar.visibility = View.GONE
            setSupportActionBar(binding.toolbarBinding.titleToolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
                title = ""
            }
            binding.toolbarBinding.titleToolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception) {
            DebugLog.e()
        }
    }

    /**
     * Evaluates to null when there is no intent. Otherwise it fills the fields from extras,
     * defaulting to an empty string or false.
     */
    private fun readIntent(): Unit? = intent?.run {
        url = getStringExtra("url") ?: ""
        isNotification = getBooleanExtra("is_notification", false)
        goBack = getBooleanExtra("goBack", false)
        hideToolbar = getBooleanExtra("hideToolbar", false)

        // This extra can only clear FLAG_SECURE. When it is false, the window flags are left as
        // they are.
        if (getBooleanExtra("enableScreenshot", false)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun setupWebView() {
        try {
            if (url.isNotBlank()) {
                binding.toolbarBinding.toolbar.visibility =
                    if (hideToolbar) View.GONE else View.VISIBLE

                binding.webView.configure()

                // HANDLE WEBRTC PERMISSION
                binding.webView.webChromeClient = object : WebChromeClient() {
                    // Example: the page asks for audio and video while the app holds only
                    // RECORD_AUDIO, so only audio is granted. If the app holds neither, the
                    // request is denied and the user is prompted.
                    override fun onPermissionRequest(request: PermissionRequest?) {
                        request ?: return
                        val resources = request.resources
                        DebugLog.tag("WEBINAR")
                        TraceSession.log()

                        // Requests from an origin other than the loaded page's host are denied.
                        val pageHost = Uri.parse(url).host
                        // If url has no parsable host, pageHost is null and every request is
                        // denied. A null origin host never equals a non-null pageHost. Hosts that
                        // differ only in letter case still match.
                        if (pageHost == null || !pageHost.equals(request.origin?.host, ignoreCase = true)) {
                            request.deny()
                            return
                        }

                        // The permission checks and the grant or deny both run on the UI thread.
                        runOnUiThread {
                            val grant = mutableListOf<String>()
                            val hasAudio = hasPermission(Manifest.permission.RECORD_AUDIO)
                            val hasVideo = hasPermission(Manifest.permission.CAMERA)

                            if (resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) && hasAudio) {
                                grant.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                            }
                            if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) && hasVideo) {
                                grant.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                            }

                            if (grant.isNotEmpty()) {
                                request.grant(grant.toTypedArray())
                            } else {
                                // The deny is final for this request. After the user grants
                                // access, the page has to ask again before capture starts.
                                request.deny()
                                // If access is denied, try requesting the permissions
                                requestMediaPermissions()
                            }
                        }
                    }
                }

                // Checked before the external-host test and always closes the screen after the
                // hand-off. contains matches anywhere, so ".pptx" inside a query string also
                // triggers it.
                if (url.endsWith(".zip") || url.contains("whatsapp") || url.contains(".pptx")) {
                    openExternal(url)
                    finish()
                    return
                }

                if (!isExternalUrl(url)) {
                    binding.webView.webViewClient = safeWebViewClient()

                    val referralCode = AppConfig.getPlayerReferralCode()
                    val headers = HashMap<String, String>()
                    // Carries the value from AppConfig.getPlayerReferralCode.
                    // downloadToExternalStorage sends the same header with PDF downloads.
                    headers["Referer"] = referralCode

                    // JS BRIDGE
                    binding.webView.addJavascriptInterface(WebAppInterface(), "AndroidBridge")

                    // The bridge is added before this call because added interfaces only become
                    // visible to pages loaded after they are added.
                    binding.webView.loadUrl(url, headers)
                    setupDownloadListener()

                    if (url.contains("blog") && AppConfig.isBlogSelectionDisabled()) {
                        // Returning true consumes every long press, which blocks text selection on
                        // blog URLs while the config disables it.
                        binding.webView.setOnLongClickListener { true }
                    }

                    binding.toolbarBinding.titleToolbar.visibility = View.GONE
                } else {
                    // The URL opens in another app. Only URLs containing drive.google.com also
                    // close this screen; other external hosts leave this activity open with no
                    // page loaded.
                    openExternal(url)
                    if (url.contains("drive.google.com")) {
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.e()
        }
    }

    // --- 2. WebView Engine ---

    private fun WebView.configure() = settings.apply {
        // Autoplay without a user gesture lets media start by itself. Pinch zoom is enabled, but
        // the on-screen zoom buttons are hidden.
        javaScriptEnabled = true
        domStorageEnabled = true
        mediaPlaybackRequiresUserGesture = false
        builtInZoomControls = true
        displayZoomControls = false
    }

    /**
     * Only onPageFinished is overridden. Because a client is set, links the page follows load
     * inside this WebView.
     */
    private fun safeWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Only finished URLs containing "electronhls" (any case) get the script, which sets
            // fixed sessionStorage values 1000 ms later. onPageFinished can fire more than once
            // for a page, and each call schedules another run.
            if (url != null && url.contains("electronhls", ignoreCase = true)) {
                view?.postDelayed({
                    view.evaluateJavascript(
                        """
                    (function() {
                        try {
                            sessionStorage.setItem("connection_phase", "joined");
                            sessionStorage.setItem("duration", "");
                            sessionStorage.setItem("moderatorPass", "");
                            sessionStorage.setItem("presenterPass", "");
                            sessionStorage.setItem("presentation", "[]");
                            sessionStorage.setItem("recordingLink", "");
                        } catch(e) {
                            console.log(e);
                        }
                    })();
                    """.trimIndent(), null
                    )
                }, 1000)
            }
        }
    }

    /**
     * The page calls this on a WebView background thread, so finish() is posted to the UI thread.
     * Matching is by case-insensitive substring. For example, {"type":"session_ended"} contains
     * "ended" and closes the screen.
     */
    inner class WebAppInterface {
        /**
         * The annotation is what makes onMessage callable from page JavaScript. Methods without it
         * are not exposed through the bridge.
         */
        @JavascriptInterface
        fun onMessage(message: String) {
            DebugLog.tag("WEBINAR")
            TraceSession.log()
            val lowerMsg = message.lowercase()
            when {
                // The words are searched across the whole string, including keys and values. For
                // example, {"type":"closed"} contains "close" and finishes the screen, while a
                // message matching none of the words is ignored.
                lowerMsg.contains("ended") || lowerMsg.contains("close") ||
                        lowerMsg.contains("recording_ready") -> {
                    // Calls finish() directly and bypasses handleBackNavigation, so neither the
                    // splash screen nor MainActivity is started.
                    runOnUiThread { finish() }
                }
            }
        }
    }

    private fun setupDownloadListener() {
        // Only application/pdf is acted on and other MIME types are ignored. The file fetched is
        // the URL the listener reports.
        binding.webView.setDownloadListener { downloadUrl, _, _, mimetype, _ ->
            if (mimetype == "application/pdf") downloadToExternalStorage(downloadUrl)
        }
    }

    // --- 4. Permissions & Helpers ---

    private fun requestMediaPermissions() {
        // Collects only the permissions still missing, so no dialog appears when both are held.
        // Request code 1001 is the one onRequestPermissionsResult filters on.
        val needPermissions = mutableListOf<String>()
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) needPermissions.add(Manifest.permission.RECORD_AUDIO)
        if (!hasPermission(Manifest.permission.CAMERA)) needPermissions.add(Manifest.permission.CAMERA)

        if (needPermissions.isNotEmpty()) {
            requestPermissions(needPermissions.toTypedArray(), 1001)
        }
    }

    private fun hasPermission(perm: String): Boolean = checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED

    private fun isExternalUrl(url: String): Boolean = externalHosts.any { url.contains(it) }

    private fun openExternal(url: String) {
        // If no app can handle the URL, startActivity throws; the exception is only logged, and
        // callers that finish afterwards still close this screen.
        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: Exception) { DebugLog.e() }
    }

    private fun toast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun downloadToExternalStorage(url: String) {
        try {
            val toastMsg = getString(R.string.downloading_file)
            toast(this, toastMsg)
            val uri = Uri.parse(if (url.contains("&save_flag")) AppUtils.toDownloadUrl(url) else url)
            // Named after the current time in milliseconds, so downloads get distinct names unless
            // two start in the same millisecond.
            val fileName = "${System.currentTimeMillis()}.pdf"
            val request = DownloadManager.Request(uri).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                setTitle(fileName)
                setDescription(fileName)
                addRequestHeader("Referer", AppConfig.getPlayerReferralCode())
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setMimeType("*/*")
            }
            val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (directory != null && !directory.exists()) { directory.mkdirs() }
            dm.enqueue(request)
        } catch (e: Exception) {
            DebugLog.e()
            // Any exception during request building or enqueueing is logged, and a long error
            // toast is shown.
            toast(this, resources.getString(R.string.error_downloading))
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it shows the optional
     * message and runs the same back path as the back button, so the isNotification and goBack
     * flags decide where it leads.
     */
    fun closeWebinar(message: String?) {
        if (!isFinishing && !isDestroyed) {
            message?.let { toast(this, it) }
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun handleBackNavigation() {
        // The branch order matters: with both isNotification and goBack true, the splash screen is
        // started.
        when {
            isNotification -> {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
            goBack -> finish()
            else -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Runs before super. It stops loading and detaches the chrome client and custom client so no
     * callbacks reach this activity, blanks the page and then destroys the WebView.
     */
    override fun onDestroy() {
        binding.webView.apply {
            stopLoading()
            webChromeClient = null
            webViewClient = WebViewClient()
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 1001 are looked at, and each permission is just logged. A
        // newly granted permission takes effect at the page's next media request.
        if (requestCode == 1001) {
            permissions.forEachIndexed { i, _ ->
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                DebugLog.tag("WEBINAR")
                TraceSession.log()
            }
        }
    }

    /**
     * Adds a window message listener in the page that forwards any object with a type field to
     * AndroidBridge.onMessage as JSON. String data is parsed as JSON first, and strings that fail
     * to parse are logged to the console. Example: postMessage('{"type":"ended"}') is parsed,
     * re-stringified and reaches onMessage, which finishes the screen. The AndroidBridgeInjected
     * flag stops a second listener on the same page but is lost when the page navigates.
     */
    internal fun injectPostMessageListener() {
        val js = """
        (function() {
            if (window.AndroidBridgeInjected) return;
            window.AndroidBridgeInjected = true;

            window.addEventListener("message", function(event) {
                try {
                    var data = event.data;

                    if (typeof data === "string") {
                        data = JSON.parse(data);
                    }

                    if (data && data.type) {
                       AndroidBridge.onMessage(JSON.stringify(data));
                    }

                } catch(e) {
                    console.log(e);
                }
            });
        })();
    """.trimIndent()

        DebugLog.tag("WEBINAR")
        TraceSession.log()
        binding.webView.evaluateJavascript(js, null)
    }
}
