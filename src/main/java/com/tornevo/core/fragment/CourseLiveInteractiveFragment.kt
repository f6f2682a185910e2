/*
 * Walks a learner from a picture of a question to a tutor request. A camera shot or a gallery
 * image is previewed and uploaded through the view model. A non-empty uploaded path is stored on
 * the request and opens a topic sheet; picking a topic opens a chapter sheet, and picking a
 * chapter sends the request to the next screen. Both image buttons stay behind the CAMERA
 * permission. The two launchers, the dialogs and the request are built in onViewCreated, so they
 * exist before any click or callback reaches them.
 */
package com.tornevo.core.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.UploadListener
import com.tornevo.core.model.CourseInteractiveModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CourseInteractiveViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.callback.UploadView
import app.binding.ButtonPanelBinding
import app.binding.SelectionListBinding

/**
 * Acts as the upload callback for the view model and as the selection listener for the sheet
 * lists.
 */
class CourseLiveInteractiveFragment : CustomFragment(), UploadView, UploadListener {

    private lateinit var binding: ButtonPanelBinding

    private lateinit var permissionLauncher: ActivityResultLauncher<String?>
    private lateinit var imageLauncher: ActivityResultLauncher<Intent?>

    /**
     * Gets the user id when the view is created and the image URL after an upload, then goes to
     * the requesting screen as a whole.
     */
    private lateinit var requestModel: CourseInteractiveModel
    private lateinit var viewModel: CourseInteractiveViewModel
    private lateinit var chapterDialog: BottomSheetDialog
    private lateinit var topicDialog: BottomSheetDialog
    /**
     * Tells the shared result callback which source the pending launch used; selectImage and
     * takeImage set it just before they launch.
     */
    private var imageOption: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttonPanel = inflater.inflate(R.layout.course_live_interactive_fragment_layout, null, false)
        val askQuestion = buttonPanel.findViewById<Button>(R.id.ask_question)
            ?: throw missingView(buttonPanel, R.id.ask_question)
        // Go-premium, share and demo buttons are only checked for presence here, so a layout
        // without them fails fast, but they are not kept.
        buttonPanel.findViewById<Button>(R.id.go_premium)
            ?: throw missingView(buttonPanel, R.id.go_premium)
        val preview = buttonPanel.findViewById<ImageView>(R.id.preview)
            ?: throw missingView(buttonPanel, R.id.preview)
        val selectImage = buttonPanel.findViewById<ImageButton>(R.id.select_image)
            ?: throw missingView(buttonPanel, R.id.select_image)
        buttonPanel.findViewById<Button>(R.id.share_app)
            ?: throw missingView(buttonPanel, R.id.share_app)
        val takeImage = buttonPanel.findViewById<ImageButton>(R.id.take_image)
            ?: throw missingView(buttonPanel, R.id.take_image)
        buttonPanel.findViewById<Button>(R.id.try_demo)
            ?: throw missingView(buttonPanel, R.id.try_demo)

        // The binding keeps only the root and the four views that later code touches; the cast
        // needs the layout's root to be a RelativeLayout.
        this.binding = ButtonPanelBinding(
            buttonPanel as RelativeLayout,
            askQuestion,
            preview,
            selectImage,
            takeImage,
        )

        return buttonPanel
    }

    // Error for a required child view that the layout lacks.
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel = ViewModelProvider(this).get(CourseInteractiveViewModel::class.java)
        this.chapterDialog = BottomSheetDialog(context)
        this.topicDialog = BottomSheetDialog(context)
        this.requestModel = CourseInteractiveModel().also { it.setUserId(loginManager.userId) }

        this.imageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            var data: Uri? = null
            val intent = result.data
            // imageOption is set just before each launch: 1 means camera capture and 0 means the
            // gallery chooser. A cancelled result changes nothing, whatever data it carries.
            if (this.imageOption != 0) {
                if (this.imageOption == 1 && intent != null) {
                    this.showPleaseWaitDialog()
                    // A capture intent with no output target returns only a small bitmap in the
                    // "data" extra, so the preview and the upload use that bitmap, not a file.
                    val bitmap = intent.extras!!.get("data") as Bitmap
                    this.setPreview(bitmap)
                    // The fragment is passed as the UploadView, so the flow goes on in
                    // uploadedSuccessfully.
                    this.viewModel.uploadImage(bitmap, this.context, this)
                }
            } else if (intent != null) {
                data = intent.data
                // A gallery pick returns its image as the intent's Uri, which both the preview and
                // the upload use.
                this.setPreview(data!!)
                this.showPleaseWaitDialog()
                this.viewModel.uploadImage(data, this.context, this)
            }
        }

        this.permissionLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            // Asked again only while the system still shows the request, so a denial for good ends it.
            if (!isGranted && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                this.requestPermission()
            }
        }

        // After a grant, the user must tap again, because the permission callback does not start
        // the capture or the pick.
        this.binding.takeImage.setOnClickListener {
            if (this.checkPermission()) {
                this.takeImage()
            } else {
                this.requestPermission()
            }
        }

        // The gallery pick is also held behind the camera permission, so a denial blocks both ways
        // of adding an image.
        this.binding.selectImage.setOnClickListener {
            if (this.checkPermission()) {
                this.selectImage()
            } else {
                this.requestPermission()
            }
        }

        this.binding.askQuestion.setOnClickListener { }
    }

    /**
     * The chapter check must run first. A topic pick opens the chapter sheet, and if the topic
     * check ran first, the chapter check would see that sheet showing and close it at once. The
     * same pick would then send the request without a chapter choice.
     */
    override fun onItemSelected(name: String) {
        if (this.chapterDialog.isShowing) {
            this.chapterDialog.dismissWithAnimation = true
            this.chapterDialog.dismiss()
            this.requestTutor()
        }
        if (this.topicDialog.isShowing) {
            this.topicDialog.dismissWithAnimation = true
            this.topicDialog.dismiss()
            this.showChapterSelector()
        }
    }

    override fun uploadedSuccessfully(path: String) {
        this.dismissPleaseWaitDialog()
        // An empty path still closes the wait dialog but stops the flow, so no topic sheet opens
        // and the request gets no image URL.
        if (!AppUtils.isEmpty(path)) {
            this.requestModel.setImageUrl(path)
            this.showTopicSelector()
        }
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        this.permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Hands the screen to the host activity, which must be a FragmentHostActivity or the cast
     * throws.
     */
    private fun requestTutor() {
        // The requesting screen reads the request under "model" and sends it.
        val args = androidx.core.os.bundleOf("model" to this.requestModel)
        (requireActivity() as com.tornevo.core.activity.FragmentHostActivity)
            .moveToNextFragment(CourseInteractiveRequestingFragment().also { it.arguments = args })
    }

    private fun selectImage() {
        this.imageOption = 0
        // GET_CONTENT with an image MIME type, wrapped in a chooser, lets any app that offers
        // images answer, and its result comes back as a content Uri.
        val intent = Intent().apply {
            type = "image/*"
            action = "android.intent.action.GET_CONTENT"
        }
        val chooser = Intent.createChooser(intent, "Select Image from here...")
        this.imageLauncher.launch(chooser)
    }

    /**
     * Each preview overload shows the image view and loads its source with Glide; the Uri overload
     * serves gallery picks and the bitmap overload serves camera captures.
     */
    private fun setPreview(uri: Uri) {
        this.binding.preview.visibility = View.VISIBLE
        Glide.with(this).load(uri).into(this.binding.preview)
    }

    private fun setPreview(bitmap: Bitmap) {
        this.binding.preview.visibility = View.VISIBLE
        Glide.with(this).asBitmap().load(bitmap).into(this.binding.preview)
    }

    /**
     * Each call inflates a new list and sets it as the dialog's content, so reopening the sheet
     * replaces its old views instead of adding to them.
     */
    private fun showChapterSelector() {
        val topicBinding = SelectionListBinding.inflateTopicSelection(this.layoutInflater)
        val listView = topicBinding.listView
        this.chapterDialog.setContentView(topicBinding.rootLayout)
        val adapter = FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_TOPICS, this, listOf("Hindi", "English", "Telugu", "Marathi", "Geography"))
        // A staggered grid with one span lays the fixed names out as a single vertical column.
        listView.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        listView.adapter = adapter
        this.chapterDialog.show()
    }

    private fun showTopicSelector() {
        val topicBinding = SelectionListBinding.inflateTopicSelection(this.layoutInflater)
        val listView = topicBinding.listView
        this.topicDialog.setContentView(topicBinding.rootLayout)
        val adapter = FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_TOPICS, this, listOf("Physics", "Mathematics", "Science", "History", "Geography"))
        listView.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        listView.adapter = adapter
        this.topicDialog.show()
    }

    /**
     * The capture intent has no output extra, which is why the result callback reads a bitmap from
     * the returned extras.
     */
    private fun takeImage() {
        this.imageOption = 1
        this.imageLauncher.launch(Intent("android.media.action.IMAGE_CAPTURE"))
    }

}
