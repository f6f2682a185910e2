/*
 * Shows one doubt with its author, time, linked text, exam name, image and audio, lists its
 * comments, and lets the user post a comment with an optional cropped image or audio file. The
 * doubt arrives as the serializable "doubt" argument, and onViewCreated reads it, requests the
 * comments from CustomDoubtsViewModel and wires the controls. Attachments come from the chooser
 * dialog through the picker, camera and crop launchers into the imageUri and audioFileUri fields.
 * Posting goes through addDoubts, which uploads a pending image first; uploadedSuccessfully then
 * clears imageUri and calls addDoubts again to send the comment, and doubtAddedSuccessfully
 * reloads the list.
 */
package com.tornevo.core.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.callback.DoubtsView
import app.callback.UploadView
import com.tornevo.core.activity.FullImageViewActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.adapter.CommentReplyListener
import com.tornevo.core.adapter.DoubtCommentAdapter
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.classcast.studymantra.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.FragmentCustomDoubtExpandedBinding
import extensions.textValue
import logging.DebugLog

import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/**
 * The fragment passes itself as the DoubtsView and UploadView callback to both view models and as
 * the CommentReplyListener to its adapter, so results and row actions come back into the methods
 * below.
 */
class DoubtCommentFragment : CustomFragment(), DoubtsView, CommentReplyListener, UploadView {

    /**
     * Built by hand in onCreateView. It must be set before onViewCreated or any callback touches a
     * view.
     */
    private lateinit var binding: FragmentCustomDoubtExpandedBinding
    /**
     * Replaced with a new instance every time a non-empty comment list arrives.
     */
    private lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    private lateinit var viewModel: CustomDoubtsViewModel
    /**
     * Read from the "doubt" argument in onViewCreated. Its id keys every comment fetch and every
     * new comment.
     */
    private lateinit var doubt: DoubtListDataModel

    /**
     * Parsed from the "DOUBT_EXAMS" shared preference. It stays null when that key has no value.
     */
    private var examList: List<DoubtExamDataModel>? = null

    private lateinit var imageHelperViewModel: ImageHelperViewModel
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    /**
     * Set just before the camera launches and saved in onSaveInstanceState, so the capture result
     * can still find the file after the fragment is recreated.
     */
    private lateinit var takePhotoPath: String
    /**
     * The cropped image waiting to be uploaded. It is cleared on upload success so that addDoubts
     * does not upload it a second time.
     */
    private var imageUri: Uri? = null
    /**
     * The picked audio file. Posting checks it first, and clearAudio or a sent comment sets it
     * back to null.
     */
    private var audioFileUri: Uri? = null
    /**
     * Holds the audio URL across the image upload round trip, so the second addDoubts call still
     * attaches it.
     */
    private var audioUrl = ""
    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires. Every image picked here goes through cropping before it
     * is stored.
     */
    private val galleryPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // Use the URI
                startCrop(uri)
            } else {
                Toast.makeText(requireContext(), "No image selected", Toast.LENGTH_SHORT).show()
            }
        }

    private val legacyGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // Use the URI
                startCrop(uri)
            } else {
                Toast.makeText(requireContext(), "No image selected", Toast.LENGTH_SHORT).show()
            }
        }
    private var audioLauncher: ActivityResultLauncher<String>? = null

    private fun handleAudioResult(uri: Uri?) {
        if (uri != null) {
            // A size the provider does not report counts as 0, so the file is accepted. The size
            // string is parsed as a Long.
            val size = getRealSizeFromUri(requireContext(), uri)?.toLongOrNull() ?: 0L
            DebugLog.log()
            // 5 MB in bytes is 5,242,880. For example, a 6,000,000-byte file is rejected with a
            // toast, while a 4,000,000-byte file is accepted.
            val tt = 1024 * 1024 * 5
            if (size > tt) {
                Toast.makeText(context, "Please select a file below 5 MB", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Shows the audio row with the file's display name. It only stores the URI; the
                // upload waits until the user taps post.
                binding.audioLayout.visibility = View.VISIBLE
                binding.audioFileName.text = getFileNameFromUri(requireContext(), uri)
                audioFileUri = uri
            }
        } else {
            Toast.makeText(context, "Failed to get the audio", Toast.LENGTH_SHORT).show()
        }
    }

    private val audioPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                handleAudioResult(uri)
            } else {
                Toast.makeText(requireContext(), "No audio selected", Toast.LENGTH_SHORT).show()
            }
        }

    private val legacyAudioLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                handleAudioResult(uri)
            } else {
                Toast.makeText(requireContext(), "No audio selected", Toast.LENGTH_SHORT).show()
            }
        }

    private lateinit var storagePermission: ActivityResultLauncher<String>
    private lateinit var galleryLauncher: ActivityResultLauncher<String>

    private var fragment: DoubtCommentFragment? = null

    /**
     * On success, keeps the cropped content URI as the pending image and shows it as a preview. On
     * failure, shows the error message, or "null" if there is none.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            imageUri = result.uriContent
            binding.uploadedImage.visibility = View.VISIBLE
            binding.uploadedImage.setImageURI(imageUri)
        } else {
            val error = result.error
            Toast.makeText(
                requireActivity(),
                "Failed to crop image: ${error?.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @SuppressLint("Range")
    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        var name: String? = null
        var cursor: Cursor? = null
        cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()
        name = cursor?.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        cursor?.close()

        return name
    }

    private fun getRealSizeFromUri(context: Context, uri: Uri): String? {
        // The cursor is force-unwrapped, so a provider that returns no cursor raises an exception
        // here. The use block closes the cursor even though the value is returned from inside it.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            .use { cursor ->
                val sizeIndex: Int = cursor!!.getColumnIndexOrThrow(OpenableColumns.SIZE)
                // The size is read as a string from the first row. handleAudioResult turns it into
                // a Long.
                cursor.moveToFirst()
                return cursor.getString(sizeIndex)
            }
    }

    /**
     * Called from onViewCreated before any click can launch these. When a permission is granted,
     * nothing else happens here, so the user taps the option again.
     */
    private fun launchers() {
        storagePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
            } else {
                Toast.makeText(
                    requireContext(),
                    "Need Storage Permission to upload images",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        cameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
            } else {
                Toast.makeText(
                    requireContext(),
                    "Need Camera Permission to upload images",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        takePicture =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isCaptured ->
                if (isCaptured) {
                    // The camera wrote to the file at takePhotoPath. That path is wrapped in a
                    // file URI so the cropper can read it.
                    startCrop(Uri.fromFile(File(takePhotoPath)))
                } else Toast.makeText(
                    requireActivity(),
                    "Failed to take a photo",
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    /**
     * Each option dismisses the dialog before starting its launcher, so only one attachment flow
     * runs at a time.
     */
    private fun showImageDialog() {
        DebugLog.log()
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent) // Remove the default white background
        dialog.setContentView(R.layout.image_dialog)
        val gallery = dialog.findViewById<Button>(R.id.gallery)!!
        val camera = dialog.findViewById<Button>(R.id.camera)!!
        val close = dialog.findViewById<ImageView>(R.id.close)!!
        val chooseAudio = dialog.findViewById<Button>(R.id.choose_audio)!!
        camera.setOnClickListener {
            dialog.dismiss()
            // Without the camera permission, this tap only asks for it and does not open the
            // camera.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                var photoFile: File? = null
                try {
                    // If the file cannot be created, a toast is shown and photoFile stays null, so
                    // the camera is not launched.
                    photoFile = AppUtils.createImageFile(requireContext())
                } catch (e: IOException) {
                    // Error occurred while creating the File
                    Toast.makeText(requireContext(), "Failed to create image file", Toast.LENGTH_SHORT).show()
                }
                if (photoFile != null) {
                    takePhotoPath = photoFile.absolutePath
                    // The authority is the app package name plus ".provider". It must match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    val photoUri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().applicationContext.packageName + ".provider", photoFile
                    )
                    takePicture.launch(photoUri)
                }
            } else {
                cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
        gallery.setOnClickListener {
            dialog.dismiss()

            // Both branches end in startCrop through their result callbacks. They differ only in
            // which picker the system shows.
            if (FragmentUtils.isPhotoPickerAvailable()) {
                galleryPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                requireContext().let {
                    legacyGalleryLauncher.launch("image/*")
                }
            }

        }
        chooseAudio.setOnClickListener {
            dialog.dismiss()
            requireContext().let {
                if (FragmentUtils.isPhotoPickerAvailable()) {
                    audioPickerLauncher.launch("audio/*")
                } else {
                    legacyAudioLauncher.launch("audio/*")
                }
            }
        }
        close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A null URI is ignored. Otherwise the image opens in the cropper with guidelines on and PNG
     * output, and the result arrives in cropImage.
     */
    private fun startCrop(uri: Uri?) {
        if (uri == null) return
        cropImage.launch(
            CropImageContractOptions(
                uri,
                CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                )
            )
        )
    }

    /**
     * Serves two steps. While an image is pending, this call only saves audioUrl and starts the
     * image upload. uploadedSuccessfully then calls back in with imageUri cleared, and the comment
     * is sent with both URLs.
     */
    override fun addDoubts(imageUrl: String, audioUrl: String) {
        this.audioUrl = audioUrl
        if (imageUri != null) {
            imageHelperViewModel.uploadByApi(
                this, ".jpg", imageUri!!, null,
                "doubts"
            )
        } else {
            // The comment text is read when this call runs, not when post was tapped, so edits
            // made during an upload are included.
            val doubtComment = AddDoubtCommentModel(
                doubt.id,
                binding.comment.textValue(),
                loginManager.userId,
                loginManager.name,
                imageUrl,
                audioUrl
            )
            viewModel.addNewDoubtComment(this, doubtComment)
            // Resets the audio state as soon as the request is sent, before any success reply, so
            // the next comment starts with no audio.
            this.audioUrl = ""
            binding.audioLayout.visibility = View.GONE
            audioFileUri = null
        }

    }

    override fun deleteComment(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }

    /**
     * Clears the text and image preview and fetches the list again for the same doubt id. The flag
     * is not checked.
     */
    override fun doubtAddedSuccessfully(isDoubtAdded: Boolean) {
        binding.comment.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }

    /**
     * Reloads the list only when the delete reports success. A failure leaves the list unchanged
     * and shows no message.
     */
    override fun doubtDeletedSuccessfully(isDoubtDeleted: Boolean) {
        if (isDoubtDeleted) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    /**
     * A null or empty list hides the recycler. Otherwise a new adapter and layout manager replace
     * the old ones, so the whole list is rebound.
     */
    override fun setDoubtComments(doubtCommentsList: List<DoubtCommentDataModel>?) {
        if (!AppUtils.isEmpty(doubtCommentsList)) {
            binding.commentsRecycler.visibility = View.VISIBLE
            doubtsCommentAdapter =
                DoubtCommentAdapter(
                    context,
                    doubtCommentsList as MutableList<DoubtCommentDataModel>,
                    this
                )
            binding.commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter = doubtsCommentAdapter
        } else binding.commentsRecycler.visibility = View.GONE
    }

    override fun setDoubtExams(doubtExamsList: List<DoubtExamDataModel>?) {}

    override fun setDoubtList(doubtList: List<DoubtListDataModel>?) {

    }

    /**
     * Stores the record in this fragment's CustomDoubtsViewModel, then opens StreamingActivity
     * with an intent that carries no extras.
     */
    override fun setSelectedRecord(selectedRecord: AllRecordModel) {
        viewModel.setSelectedRecordVideo(selectedRecord)
        val intent = Intent(activity, StreamingActivity::class.java)
        startActivity(intent)
    }

    override fun setTeachers(teachersList: List<TeacherModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * An instance method, not a companion one, so a caller needs an existing instance to build a
     * new one. The "doubt" key must match the one onViewCreated reads.
     */
    fun newInstance(doubt: DoubtListDataModel): DoubtCommentFragment {
        val fragment = DoubtCommentFragment()
        val args = Bundle().apply { putSerializable("doubt", doubt) }
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout parameters from XML are not applied. The
        // root must be a RelativeLayout, because the binding below casts it.
        val view = inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)
        // Every required child view must be present; the first missing id is reported
        var missingId = R.id.answer_layout
        // Each lookup sets missingId first, so when a view is absent, return@run leaves the block
        // and the throw below names that id. Some ids are only checked for presence and are not
        // passed to the binding.
        run {
            if (ViewBindings.findChildViewById(view, missingId) as RelativeLayout? == null) return@run
            missingId = R.id.audio
            val audio = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.audio_file_name
            val audioFileName = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.audio_layout
            val audioLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.clear_audio
            val clearAudio = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.comment
            val comment = ViewBindings.findChildViewById(view, missingId) as EditText? ?: return@run
            missingId = R.id.comment_layout
            if (ViewBindings.findChildViewById(view, missingId) as FrameLayout? == null) return@run
            missingId = R.id.comments_recycler
            val commentsRecycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.dot
            val dot = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.doubt_image
            val doubtImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.doubt_layout
            if (ViewBindings.findChildViewById(view, missingId) as LinearLayout? == null) return@run
            missingId = R.id.doubt_text
            val doubtText = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.doubt_tile
            if (ViewBindings.findChildViewById(view, missingId) as LinearLayout? == null) return@run
            missingId = R.id.exam_name
            val examName = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.image_card
            val imageCard = ViewBindings.findChildViewById(view, missingId) as CardView? ?: return@run
            missingId = R.id.post_reply
            val postReply = ViewBindings.findChildViewById(view, missingId) as Button? ?: return@run
            missingId = R.id.question_layout
            if (ViewBindings.findChildViewById(view, missingId) as LinearLayout? == null) return@run
            missingId = R.id.shadow
            val shadow = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.time
            val time = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.total_answers
            if (ViewBindings.findChildViewById(view, missingId) as TextView? == null) return@run
            missingId = R.id.upload_image
            val uploadImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.uploaded_image
            val uploadedImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.username
            val username = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            binding = FragmentCustomDoubtExpandedBinding(
                view as RelativeLayout,
                audio, audioFileName, audioLayout, clearAudio, comment,
                commentsRecycler, dot, doubtImage, doubtText, examName,
                imageCard, postReply, shadow, time, uploadImage,
                uploadedImage, username
            )
            // Returning from inside run skips the throw, which runs only when a required view was
            // not found.
            return binding.root
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Replaces any text already typed with "@" and the user name, then asks for the soft keyboard
     * on that field.
     */
    override fun onReply(doubtComment: DoubtCommentDataModel) {
        binding.comment.requestFocus()
        binding.comment.setText("@" + doubtComment.getUserName())
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.comment, InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragment = this
        // The launchers must be registered before any dialog option can launch them. The saved
        // photo path is restored right after.
        launchers()
        savedInstanceState?.getString("takePhotoPath")?.let { takePhotoPath = it }
        // Throws if the fragment was created without a "doubt" argument.
        doubt = requireArguments().get("doubt") as DoubtListDataModel
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        viewModel.getDoubtComments(this, doubt.id)
        val examListType: Type = object : TypeToken<List<DoubtExamDataModel?>?>() {}.type
        val json = sharedPreferences.getString("DOUBT_EXAMS", null)
        // With no stored JSON, Gson returns null, so examList is null and the exam name is hidden.
        examList = Gson().fromJson<List<DoubtExamDataModel>>(json, examListType)
        val image = binding.doubtImage

        val imageCard = binding.imageCard

        val audio = binding.audio

        val examName = binding.examName
        val doubtText = binding.doubtText
        // get(0) throws when no exam matches the doubt's exam id. The catch turns that into null.
        // For example, with exams 3 and 7 and a doubt for exam 5, the filter is empty, so the name
        // becomes null.
        val examName1 = try {
            examList?.filter {
                it.id == doubt.getExamId()
            }?.get(0)?.getExamName()
        } catch (e: Exception) {
            DebugLog.log()
            null
        }

        binding.apply {
            username.text = doubt.getUserName()
            time.text = AppUtils.formatDateTime(doubt.getDatetime())
            // Turns web addresses, emails, phone numbers and map addresses into links. The
            // movement method makes those links respond to taps.
            doubtText.autoLinkMask = Linkify.ALL
            doubtText.text = doubt.doubt
            doubtText.movementMethod = LinkMovementMethod.getInstance()
        }
        if (AppUtils.isEmpty(examList) || examName1 == null) {
            examName.visibility = View.GONE
        } else {
            examName.text = examName1.toString()
            examName.visibility = View.VISIBLE
        }

        // When the doubt has no image, the card is hidden, so the click listener below cannot be
        // reached.
        if (AppUtils.isEmpty(doubt.image)) {
            imageCard.visibility = View.GONE
        } else {
            Glide.with(binding.root)
                .load(doubt.image)
                .into(image)
            imageCard.visibility = View.VISIBLE
        }
        image.setOnClickListener {
            val intent = Intent(
                requireContext(),
                FullImageViewActivity::class.java
            )
            intent.putExtra("image", doubt.image)
            startActivity(intent)
        }
        // The audio icon appears only when the doubt has audio. A tap plays it through
        // setSelectedRecord and StreamingActivity.
        if (AppUtils.isEmpty(doubt.audio)) audio.visibility = View.GONE else {
            audio.visibility = View.VISIBLE
            audio.setOnClickListener {
                setSelectedRecord(
                    AllRecordModel(
                        doubt.id,
                        doubt.getDoubt(),
                        doubt.getAudio()
                    )
                )
            }
        }

        // Comment text is required even when an attachment is picked. If both are picked, the
        // audio is handled first.
        binding.postReply.setOnClickListener {
            val audioFile = audioFileUri
            // Takes a local copy of the field so that the null check and the upload call use the
            // same value.
            val imageUri = imageUri
            if (AppUtils.isEmpty(binding.comment.text.toString().trim())) {
                Toast.makeText(requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show()
            } else if (audioFile != null) {
                viewModel.uploadAudioByApi(this, "-1", audioFile, "doubts")

            } else if (imageUri != null) {
                imageHelperViewModel.uploadByApi(
                    this@DoubtCommentFragment, ".jpg", imageUri, null,
                    "doubts"
                )

            } else {
                // With no attachment, this calls addDoubts with empty URLs, and it sends the
                // comment right away.
                addDoubts("", "")
            }
        }


        binding.uploadImage.setOnClickListener {
            showImageDialog()
        }
        // Drops only the locally picked audio. The stored audioUrl is cleared when a comment is
        // posted.
        binding.clearAudio.setOnClickListener {
            binding.audioLayout.visibility = View.GONE
            audioFileUri = null
        }
    }

    /**
     * imageUri must be cleared before addDoubts runs, or addDoubts would see the image still
     * pending and upload it again.
     */
    override fun uploadedSuccessfully(imageUrl: String) {
        imageUri = null
        addDoubts(imageUrl, audioUrl)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // takePhotoPath is lateinit, and reading it before the camera was used would throw, so it
        // is saved only once it has been set.
        if (::takePhotoPath.isInitialized) outState.putString("takePhotoPath", takePhotoPath)
    }

    companion object {
        /** Closes the screen's dialog (DialogDismissClickListener's DoubtCommentFragment kind). */
        @JvmStatic
        fun onDismissDialogClick(dialog: Dialog, view: View?) = dialog.dismiss()
    }
}
