/*
 * Lets a signed-in user link or unlink a YouTube channel on their profile. A click on the
 * container checks the stored channel id. When it is empty, the click runs Google Sign-In with the
 * youtube.readonly scope and passes the account to FetchAccessTokenTask. When it is set, the click
 * asks for confirmation, clears the id and signs out of Google. Channel data that reaches
 * youtubeApidata is saved straight away for a single channel, or offered in a popup list when
 * there are several. Every save goes through updateProfile, which posts the whole profile with the
 * channel id in info_1; the binding must come from onCreateView and the activity and sign-in
 * client from onViewCreated before any click.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api.ApiClient
import app.callback.YoutubeSubscriptionView
import com.tornevo.core.Appx
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FetchAccessTokenTask
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.model.ChannelDataResponse
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.Item
import com.tornevo.core.model.YoutubeSubsciptionData
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.classcast.studymantra.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.config.AppConfig
import app.binding.ContainerTextBinding
import java.util.HashMap

class YoutubeMembership : CustomFragment(), YoutubeSubscriptionView {

    /**
     * Assigned in onViewCreated; showPopup, signOut and updateProfile read it, so none of them may
     * run before that.
     */
    lateinit var activity: CustomAppCompatActivity

    /**
     * Wraps the root, the clickable container and its title view; assigned in onCreateView and
     * first read in onViewCreated.
     */
    lateinit var binding : ContainerTextBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    private lateinit var googleSignInClient: GoogleSignInClient
    private val configHelper = AppConfig.INSTANCE
    private var chromeClientId = AppConfig.getChromeClientId()
    /**
     * Registered as a field initializer because the AndroidX result API needs registration while
     * the fragment is being set up; registering later, for example inside the click handler, would
     * fail.
     */
    private val googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGoogleSignInResult(result)
        }


    private fun fetchAccessToken(account: GoogleSignInAccount?) {
        // The account may be null by its type; this fragment is handed over together with it.
        FetchAccessTokenTask(3, this, account).execute()
    }

    private fun onGoogleSignInResult(result: ActivityResult) {
        // Any other result code, such as a cancelled chooser, is ignored and nothing further
        // happens.
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which the catch below absorbs,
            // so on failure no token fetch starts.
            val account = completedTask.getResult(ApiException::class.java)
            account.email
           fetchAccessToken(account)
        } catch (e: ApiException) {
            // Error during sign-in
            val statusCode = e.statusCode
        }
    }

    fun hitApiForYoutube(accessToken:String?) {
        // Passes this fragment as the YoutubeSubscriptionView callback, so results come back
        // through youtubeApidata and the overrides below; nothing in this class calls this method.
        folderCourseViewModel.getYoutubeRecords(accessToken,this)
    }



    private fun onConnectClick(v: View) {
        // The branch is decided by the stored channel id at click time, not by the label text set
        // in onViewCreated.
        if(AppUtils.isEmpty(loginManager.getYoutubeChannelId())){
            val signInIntent = googleSignInClient.signInIntent
            googleSignInLauncher.launch(signInIntent)
        }else{
            showDisconnectMembershipDialog()
        }
    }


    private fun showPopup(items: List<Item>) {
        val popupView = LayoutInflater.from(activity).inflate(R.layout.channel_layout, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.popupRecyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)

        // Full-screen and focusable, so it takes touches until a channel is picked.
        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)

        // The listener captures popupWindow, so the adapter can only be built after the window
        // exists; a selection saves the channel and then closes the popup.
        var listener = { channel: Item ->
            handleChannelSelected(popupWindow, channel)
        }
        recyclerView.adapter = FolderFilterOneAdapter(items, listener)
    }

    private fun handleChannelSelected(popupWindow: PopupWindow, channel: Item) {
        updateProfile(channel.id)
        popupWindow.dismiss()
    }


    private fun signOut() {
        val task = googleSignInClient.signOut()
        // The listener is tied to the activity, so it is dropped if the activity stops before
        // sign-out finishes.
        task.addOnCompleteListener(activity, OnCompleteListener<Void?> { task ->
            if (!task.isSuccessful) {
                task.exception?.message
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = inflater.inflate(R.layout.fragment_youtube_membership, null, false)
        // Id of the view that is looked up next, reported if it is missing
        var missingViewId = R.id.connect_youtube_membership
        val connectYoutubeMembership = ViewBindings.findChildViewById(binding, R.id.connect_youtube_membership) as LinearLayout?
        if (connectYoutubeMembership != null) {
            // Advanced before each lookup so the exception below names the first view that was not
            // found.
            missingViewId = R.id.getmembership
            val getmembership = ViewBindings.findChildViewById(binding, R.id.getmembership) as TextView?
            if (getmembership != null) {
                // The layout root must be a LinearLayout, otherwise this cast throws.
                val binding = binding as LinearLayout
                this.binding = ContainerTextBinding(binding, connectYoutubeMembership, getmembership)
                return binding
            }
        }
        val missingId = binding.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity = requireActivity() as CustomAppCompatActivity
        folderCourseViewModel =  ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // Configure sign-in to request youtube.readonly scope
        val youtubeScope = Scope("https://www.googleapis.com/auth/youtube.readonly")

        // Create Google Sign-In options
        val gso: GoogleSignInOptions
        // The same client id serves for both the ID token and the server auth code.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(chromeClientId)
            .requestEmail() // Request the user's email address
            .requestScopes(youtubeScope) // YouTube scope
            .requestServerAuthCode(chromeClientId) // For server-side authentication
            .build()
        // Initialize Google Sign-In client
        googleSignInClient = GoogleSignIn.getClient(
            requireActivity(), gso
        )

        // Label and background are chosen once here; nothing in this class changes them after a
        // later connect or disconnect.
        if(AppUtils.isEmpty(loginManager.getYoutubeChannelId())) {
            binding.title.text="Connect Your YouTube Account"
            binding.container.setBackgroundResource(R.drawable.yellow_button_normal);
        }else{
            binding.title.text="Disconnect Your YouTube Account"
            binding.container.setBackgroundResource(R.drawable.yellow_button_normal_disconnect);
        }
        binding.container.setOnClickListener { v -> onConnectClick(v) }
    }
    fun showDisconnectMembershipDialog() {
        // Inflate the custom layout
        val dialogView = LayoutInflater.from(context).inflate(R.layout.subscription_cancel_popup, null)

        // Create the dialog without showing it yet
        val builder = AlertDialog.Builder(context)
            .setView(dialogView)

        // Not cancelable, so the dialog can only be left through one of its two buttons.
        val alertDialog = builder.apply {
            setCancelable(false)
        }.create()

        // Get references to the buttons
        val btnConfirm: Button = dialogView.findViewById(R.id.btn_confirm)!!
        val btnCancel: Button = dialogView.findViewById(R.id.btn_cancel)!!

        // Set click listeners
        btnConfirm.setOnClickListener {
            // Saving an empty channel id unlinks the channel on the profile; signing out
            // afterwards means the next connect starts a fresh Google sign-in.
            updateProfile("")
            signOut()
            alertDialog.dismiss()
        }

        btnCancel.setOnClickListener { alertDialog.dismiss() }

        // Now show the dialog
        alertDialog.show()
    }
    fun updateProfile(channelId: String) {
        // This method never dismisses the dialog; the dialog is handed to the callback below.
        val progress = ProgressDialog(activity)
        progress.setTitle("Updating Profile")
        progress.setMessage("Please wait...")
        progress.show()
        val map = HashMap<String, String?>()
        map["userid"] = loginManager.getUserId()
        map["name"] = loginManager.getName()
        map["phone"] = loginManager.getPhone()
        map["photo"] = loginManager.getPhoto()
        // The only field that varies with the caller: a channel id when linking, "" when
        // unlinking. Every other field is copied from loginManager as it stands.
        map["info_1"] = channelId
        map["state"] = loginManager.getState()
        map["devicetoken"] = loginManager.getDeviceToken()
        map["mydeviceid"] =
            Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        map["update_type"] = "PROFILE_UPDATE"

        // The request is asynchronous; the callback receives the dialog, this fragment, the
        // channel id and the value 1.
        ApiClient.getInstance(Appx.context)
            .api.updateProfile(map).enqueue(
                RulerChangeListener(
                    progress, this@YoutubeMembership, channelId,1
                )
            )
    }
    override fun getYoutubeOneTimeoken(response: CustomResponse?) {

    }

    override fun youtubeApidata(snippets: ChannelDataResponse?) {
       if (snippets != null) {
            // One channel, say items = [A], saves A's id without asking. Two or more open the
            // chooser. An empty list also goes to the popup, which then has no rows.
            if (snippets.items.size == 1){
                updateProfile(snippets.items[0].id)
           }else{
                showPopup(snippets.items)
           }
        }
    }
    /**
     * This override and the two next to it have empty bodies, so any data passed to them is
     * dropped.
     */
    override fun youtubeApidataFromWeb(youtubeSubsciptionData: YoutubeSubsciptionData?) {

    }

    override fun youtubeApidataFromWebDisconnect(youtubeSubsciptionData: YoutubeSubsciptionData?) {

    }

    override fun getYoutubeSubscriptionData(snippets: YoutubeSubsciptionData?) {

    }


}
