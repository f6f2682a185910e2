/*
 * Shows a course's doubts list and a form for posting a new doubt, with an optional cropped image
 * or an audio file of at most 5 MB. onCreateView builds a DoubtBinding from views it looks up.
 * onViewCreated reads the arguments, creates the three view models and requests exams, teachers
 * and the doubt list, passing this fragment as the callback each time. The exam and teacher
 * callbacks fill the spinners and the lists whose positions addDoubts later reads. Posting either
 * calls addDoubts directly or uploads an attachment first, and uploadedSuccessfully then passes
 * the returned path on; doubtAddedSuccessfully clears the form and reloads the list.
 */
package com.tornevo.core.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DoubtBinding
import app.callback.DoubtsView
import app.callback.UploadView
import logging.DebugLog
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.adapter.DoubtAdapter
import com.tornevo.core.adapter.DoubtItemCallback
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.classcast.studymantra.R
import com.google.gson.Gson
import java.io.File
import java.io.IOException

/**
 * Implements three callback interfaces so that the view models and the adapter can report back
 * into this same instance; every request below passes this.
 */
class DoubtFragment: CustomFragment(), DoubtsView, DoubtItemCallback, UploadView {
    
    /**
     * Assigned in onCreateView; every handler and callback reaches the views through it.
     */
    private lateinit var binding: DoubtBinding
    /**
     * Kept as "-1" until newInstance or the arguments set it; it must parse as an Int, because
     * onViewCreated calls toInt() on it.
     */
    private var courseId: String = "-1"
    private var isMyDoubts = false
    private var removeTitle = false
    private var isFolder = false
    /**
     * Both lists are set to empty lists in onViewCreated before any request goes out, so the
     * callbacks and addDoubts can read them; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var teachersList: MutableList<TeacherModel>
    private lateinit var examList: MutableList<DoubtExamDataModel>
    private lateinit var viewModel: CustomDoubtsViewModel
    private lateinit var doubtAdapter: DoubtAdapter
    /**
     * Holds "-1" unless isMyDoubts is set, in which case it holds the logged-in user's id; every
     * list reload reuses it.
     */
    private lateinit var userId: String
    private lateinit var imageHelperViewModel: ImageHelperViewModel
    private lateinit var videoRecordViewModel: VideoRecordViewModel
    /**
     * Set by the crop result and cleared after a successful add; the post button uploads it only
     * when no audio is chosen.
     */
    private var imageUri: Uri? = null
    /**
     * Set only for files that pass the 5 MB check; the clear-audio button and a successful add
     * reset it to null.
     */
    private var audioUri: Uri? = null
    /**
     * Inside this class, this field hides Fragment's own context getter. It is assigned in
     * onViewCreated, so setDoubtList and handleAudioResult must run after that.
     */
    private  lateinit var context: Context
    /**
     * Path of the file the camera writes into. It is set just before the camera launches and is
     * saved and restored across recreation, so the takePicture result can still find the file.
     */
    private lateinit var takePhotoPath: String
    
    /**
     * The launchers are registered in property initializers because registerForActivityResult must
     * be called before the fragment is started. Only a denial is acted on, and only with a toast.
     */
    private val storagePermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                Toast.makeText(
                    requireContext(),
                    "Need Storage Permission to upload images / audio",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    
    /**
     * A grant launches nothing here; the camera opens when the user taps the camera button again.
     */
    private val cameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                Toast.makeText(
                    requireContext(),
                    "Need Camera Permission to upload images",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    
    /**
     * The TakePicture contract returns only a success flag; the image itself is at takePhotoPath,
     * which is why that path must still be set when this runs.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            startCrop(Uri.fromFile(File(takePhotoPath)))
        } else {
            Toast.makeText(requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Used on API 33 and above; a null URI means the user left the picker without choosing an
     * image.
     */
    private val galleryPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let { startCrop(it) } ?: Toast.makeText(requireContext(), "No image selected", Toast.LENGTH_SHORT).show()
    }
    
    private val legacyGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { startCrop(it) } ?: Toast.makeText(
                requireContext(),
                "No image selected",
                Toast.LENGTH_SHORT
            ).show()
        }
    private val audioPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { handleAudioResult(it) }
            ?: Toast.makeText(
                requireContext(),
                "No audio selected",
                Toast.LENGTH_SHORT
            ).show()
    }
    
    private val legacyAudioLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { handleAudioResult(it) }
            ?: Toast.makeText(
                requireContext(),
                "No audio selected",
                Toast.LENGTH_SHORT
            ).show()
    }
    
    /**
     * On success, the cropped image's content URI replaces any earlier image and is previewed with
     * Glide; on failure, the previous imageUri is kept.
     */
    private val cropImage = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            imageUri = result.uriContent
            binding.uploadedImage.visibility = View.VISIBLE
            Glide.with(binding.rootView.context).load(imageUri).into(binding.uploadedImage)
        } else {
            Toast.makeText(requireActivity(), "Failed to crop image: ${result.error?.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Returns the provider's SIZE column as text, or null when the provider reports no size. It
     * expects the query to return a cursor with at least one row; a null cursor fails on !!, and a
     * missing column throws.
     */
    private fun Context.getRealSizeFromUri(uri: Uri): String? {
        val projection = arrayOf(OpenableColumns.SIZE)
        return contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
            cursor.moveToFirst()
            cursor.getString(sizeIndex)
        }!!
    }

    /**
     * Builds the AddDoubtModel from the form and sends it through viewModel.addNewDoubt. The post
     * button calls it directly when there is no attachment, and uploadedSuccessfully calls it with
     * the uploaded path as imageUrl. The exam id is read by spinner position, which matches
     * examList because the exam spinner adapter is built from that same list in the same order.
     */
    override fun addDoubts(imageUrl: String, audioUrl: String) {
        val doubtObj: AddDoubtModel
        val doubtQuestion = binding.askQuestion.text.toString().trim()
        when {
            // With no teachers loaded, the doubt goes out with an empty teacher id and name.
            AppUtils.isEmpty(teachersList) -> {
                val examId = if (!AppUtils.isEmpty(examList)) {
                    examList[binding.spinnerExam.selectedItemPosition].id
                } else {
                    ""
                }

                val studentId = loginManager.getUserId()
                val fullName = loginManager.getName()
                val courseIdTemp = courseId

                doubtObj = AddDoubtModel(doubtQuestion, examId, studentId,
                    fullName, courseIdTemp,"", imageUrl, "", audioUrl)
            }
            else -> {
                // Index 0 is the "All" placeholder added in setTeachers. With teachers A and B,
                // the spinner holds All, A, B, and choosing position 0 stops the post here with a
                // toast.
                val teacherTemp = teachersList[binding.spinnerTeacher.selectedItemPosition]
                if (teacherTemp.id == "-1" && teacherTemp.name == "All") {
                    Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
                    return
                }
                else {
                    val examId = if (!AppUtils.isEmpty(examList)) {
                        examList[binding.spinnerExam.selectedItemPosition].id
                    } else {
                        ""
                    }
                    val studentId = loginManager.getUserId()
                    val fullName = loginManager.getName()
                    val courseIdTemp = courseId
                    val teacherId = teacherTemp.id
                    val teacherName = teacherTemp.name

                    doubtObj = AddDoubtModel(doubtQuestion, examId, studentId,
                        fullName, courseIdTemp, teacherId, imageUrl, teacherName, audioUrl)
                }
            }
        }
        doubtObj.toString()
        DebugLog.logAddDoubt()
        // isFolder is passed through unchanged to the view model.
        viewModel.addNewDoubt(this, doubtObj, isFolder)
    }

    override fun deleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }
    
    /**
     * The Boolean is not checked. The attachment URIs are cleared at once, so a later post does
     * not send them again. The view reset is posted to the UI thread, because views may only be
     * changed there.
     */
    override fun doubtAddedSuccessfully(message: Boolean) {
        imageUri = null
        audioUri = null
        requireActivity().runOnUiThread { runDeferred(this) }
        // Reloads with the same user and course as the first request, so the new doubt is
        // included.
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun doubtDeletedSuccessfully(message: Boolean) {
        if (!message) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    /**
     * Hands the doubt to the comments screen through shared preferences, as Gson JSON under
     * SELECTED_DOUBT, rather than through the Intent. apply() writes to disk later but updates the
     * in-memory value at once, so the started activity can read it right away.
     */
    override fun viewComments(doubt: DoubtListDataModel) {
        sharedPreferences.edit().putString("SELECTED_DOUBT", Gson().toJson(doubt)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }
    
    /**
     * Each non-empty result builds a new DoubtAdapter, which also receives examList, and a new
     * layout manager. A null or empty result hides the list and shows the no-data layout.
     */
    override fun setDoubtList(list: List<DoubtListDataModel>?) {
        if(!AppUtils.isEmpty(list)) {
            doubtAdapter = DoubtAdapter(context, list!! as MutableList<DoubtListDataModel>, this, examList)
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.noDataLayout.visibility = View.GONE
            val layoutManager = LinearLayoutManager(binding.rootView.context)
            binding.doubtRecycler.layoutManager = layoutManager
            binding.doubtRecycler.adapter = doubtAdapter
        }
        else {
            binding.doubtRecycler.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun setDoubtComments(list: List<DoubtCommentDataModel>?) {
    }
    
    /**
     * Stores the record in the view model before starting StreamingActivity.
     */
    override fun setSelectedRecord(allRecordModel: AllRecordModel) {
        viewModel.setSelectedRecordVideo(allRecordModel)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * The placeholder is inserted at index 0 of the received list itself, so teachersList and the
     * spinner labels share positions. With a null or empty list, the teacher row is hidden and
     * teachersList keeps its earlier value, which addDoubts then uses.
     */
    override fun setTeachers(list: List<TeacherModel>?) {
        if(!AppUtils.isEmpty(list)) {
            teachersList = list as MutableList<TeacherModel>
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherLayout.visibility = View.VISIBLE
            val list_teacher: MutableList<String> = ArrayList()
            for (i in teachersList.indices) {
                list_teacher.add(teachersList[i].name)
            }
            
            binding.spinnerTeacher.adapter = getSpinnerAdapter(ArrayList(list_teacher))
        }
        else {
            binding.teacherLayout.visibility = View.GONE
        }
    }
    
    /**
     * No placeholder is added here, so spinner position 0 is the first exam.
     */
    override fun setDoubtExams(list: List<DoubtExamDataModel>?) {
        if(!AppUtils.isEmpty(list)) {
            examList = list as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            val list_teacher: MutableList<String> = ArrayList()
            for (i in examList.indices) {
                list_teacher.add(examList[i].examName)
            }
            
            binding.spinnerExam.adapter = getSpinnerAdapter(ArrayList(list_teacher))
        }
        else {
            binding.examLayout.visibility = View.GONE
        }
    }

    /**
     * The returned path always goes into the imageUrl slot, with an empty audioUrl.
     */
    override fun uploadedSuccessfully(path: String) {
        addDoubts(path, "")
    }
    
    /**
     * The closed spinner uses the doubt_spinner_item layout, and the open list uses the platform's
     * drop-down item layout.
     */
    private fun getSpinnerAdapter(items: ArrayList<String>): SpinnerAdapter {
        val adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(Appx.context,  R.layout.doubt_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    /**
     * The launchers call this only with a non-null URI, so the null branch matters only for other
     * callers.
     */
    private fun handleAudioResult(uri: Uri?) {
        if (uri != null) {
            // A size the provider does not report counts as 0, so the file is accepted. The size
            // string is parsed as a Long.
            val audioSize: Long = context.getRealSizeFromUri(uri)?.toLongOrNull() ?: 0L
            DebugLog.logAudioSize()
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A 6,000,000-byte file gets the toast
            // and leaves the previous audioUri in place.
            if (audioSize <= 5 * 1024 * 1024) {
                binding.audioLayout.visibility = View.VISIBLE
                binding.audioFileName.text = getFileNameFromUri(context, uri)
                audioUri = uri
            } else {
                Toast.makeText(context, "Please select a file below 5 MB", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Failed to get the audio", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Reads DISPLAY_NAME from the first row and returns null when the resolver gives no cursor;
     * the cursor is closed by hand rather than with use.
     */
    @SuppressLint("Range")
    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()
        val fileName = cursor?.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        cursor?.close()
        return fileName
    }
    
    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE or when the file cannot be created,
     * and the user sees no message in either case.
     */
    private fun launchCameraCapture() {
        if (Intent(
                MediaStore.ACTION_IMAGE_CAPTURE
            ).resolveActivity(requireContext().packageManager) != null
        ) {
            var photoFile: File? = null
            // An IOException leaves photoFile null, which skips the launch below.
            try {
                photoFile = AppUtils.createImageFile(requireContext())
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // Stored before launching, so both the result callback and onSaveInstanceState can
                // read it.
                takePhotoPath = photoFile.absolutePath
                val photoURI: Uri = photoFile.let {
                    // getUriForFile needs a provider declared with this authority (the package
                    // name plus ".provider") that covers the file's directory; otherwise it throws
                    // IllegalArgumentException. The camera app receives a content URI rather than
                    // a file path.
                    FileProvider.getUriForFile(
                        /* context = */ requireContext(),
                        /* authority = */ requireContext().applicationContext.packageName + ".provider",
                        /* file = */ it
                    )
                }
                takePicture.launch(photoURI)
            }
        }
    }
    
    /**
     * One dialog offers camera, gallery and audio as sources, and each button dismisses the dialog
     * before it acts.
     */
    private fun showImageDialog() {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.image_dialog)

        val camera: Button = dialog.findViewById(R.id.camera)!!
        camera.setOnClickListener {
            dialog.dismiss()
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchCameraCapture()
            } else {
                cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }

        val gallery: Button = dialog.findViewById(R.id.gallery)!!
        gallery.setOnClickListener {
            dialog.dismiss()
            // The system photo picker is used from API 33 (TIRAMISU) on; older versions fall back
            // to GetContent with an image MIME filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                galleryPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                legacyGalleryLauncher.launch("image/*")
            }
        }

        val audio: Button = dialog.findViewById(R.id.choose_audio)!!
        audio.setOnClickListener {
            dialog.dismiss()
            // Audio goes through the GetContent contract on every API level, with no permission
            // check first.
            audioPickerLauncher.launch("audio/*")
        }

        dialog.findViewById<ImageView>(R.id.close)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * A null URI is ignored. The crop shows guidelines and outputs PNG, and the result arrives in
     * cropImage.
     */
    private fun startCrop(uri: Uri?) {
        uri?.let {
            val cropOptions = CropImageOptions(
                guidelines = CropImageView.Guidelines.ON,
                outputCompressFormat = Bitmap.CompressFormat.PNG,
                showCropOverlay = true
            )
            cropImage.launch(
                CropImageContractOptions(
                    uri = it,
                    cropImageOptions = cropOptions
                )
            )
        }
    }
    
    /**
     * Configures a fresh DoubtFragment through its fields and its arguments, from which
     * onViewCreated reads them back when the system recreates the fragment. The instance this is
     * called on is not changed.
     */
    fun newInstance(isMyDoubts: Boolean, removeTitle: Boolean, isFolder: Boolean, courseId: String): DoubtFragment {
        val fragment = DoubtFragment()
        fragment.isMyDoubts = isMyDoubts
        fragment.removeTitle = removeTitle
        fragment.isFolder = isFolder
        fragment.courseId = courseId
        // These keys must match the ones onViewCreated reads back.
        fragment.arguments = Bundle().apply {
            putBoolean("isMyDoubt", isMyDoubts)
            putBoolean("isFolder", isFolder)
            putString("courseId", courseId)
        }
        return fragment
    }
    
    /**
     * Looks up each required view in turn and builds the DoubtBinding only when all of them are
     * found. id always holds the last id tried, so if a view is missing (for example,
     * exam_spinner), the NullPointerException thrown at the end names that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            R.layout.fragment_custom_doubts, null, false
        )
        var id = R.id.ask_question
        val askQuestion = view.findViewById<EditText>(id)
        if (askQuestion != null) {
            id = R.id.audio_file_name
            val audioFileName = view.findViewById<TextView>(id)
            if (audioFileName != null) {
                id = R.id.audio_layout
                val audioLayout = view.findViewById<LinearLayout>(id)
                if (audioLayout != null) {
                    id = R.id.clear_audio
                    val clearAudio = view.findViewById<ImageView>(id)
                    if (clearAudio != null) {
                        id = R.id.doubt_recycler
                        val doubtRecycler = view.findViewById<RecyclerView>(id)
                        if (doubtRecycler != null) {
                            id = R.id.doubts_heading
                            val doubtsHeading = view.findViewById<TextView>(id)
                            if (doubtsHeading != null) {
                                id = R.id.exam_filter_recycler
                                val examFilterRecycler = view.findViewById<RecyclerView>(id)
                                if (examFilterRecycler != null) {
                                    id = R.id.exam_label
                                    val examLabel = view.findViewById<TextView>(id)
                                    if (examLabel != null) {
                                        id = R.id.exam_layout
                                        val examLayout = view.findViewById<LinearLayout>(id)
                                        if (examLayout != null) {
                                            id = R.id.exam_spinner
                                            val spinnerExam = view.findViewById<Spinner>(id)
                                            if (spinnerExam != null) {
                                                id = R.id.filter_by_exam
                                                val filterByExam = view.findViewById<LinearLayout>(id)
                                                if (filterByExam != null) {
                                                    id = R.id.no_data_layout
                                                    val noDataLayout = view.findViewById<RelativeLayout>(id)
                                                    if (noDataLayout != null) {
                                                        id = R.id.no_live_course_image
                                                        val noLiveCourseImage = view.findViewById<ImageView>(id)
                                                        if (noLiveCourseImage != null) {
                                                            id = R.id.post_doubt
                                                            val postDoubt = view.findViewById<Button>(id)
                                                            if (postDoubt != null) {
                                                                id = R.id.question_layout
                                                                val questionLayout = view.findViewById<LinearLayout>(id)
                                                                if (questionLayout != null) {
                                                                    id = R.id.teacher_label
                                                                    val teacherLabel = view.findViewById<TextView>(id)
                                                                    if (teacherLabel != null) {
                                                                        id = R.id.teacher_layout
                                                                        val teacherLayout = view.findViewById<LinearLayout>(id)
                                                                        if (teacherLayout != null) {
                                                                            id = R.id.teacher_spinner
                                                                            val spinnerTeacher = view.findViewById<Spinner>(id)
                                                                            if (spinnerTeacher != null) {
                                                                                id = R.id.upload_image
                                                                                val uploadImage = view.findViewById<ImageView>(id)
                                                                                if (uploadImage != null) {
                                                                                    id = R.id.uploaded_image
                                                                                    val uploadedImage = view.findViewById<ImageView>(id)
                                                                                    if (uploadedImage != null) {
                                                                                        // The layout's root must be a LinearLayout for this
                                                                                        // cast to succeed. Some of the views checked above,
                                                                                        // such as exam_label and filter_by_exam, are
                                                                                        // required but are not kept in the binding.
                                                                                        val linearlayout = view as LinearLayout
                                                                                        binding = DoubtBinding(
                                                                                            rootView = linearlayout,
                                                                                            askQuestion = askQuestion,
                                                                                            audioFileName = audioFileName,
                                                                                            audioLayout = audioLayout,
                                                                                            clearAudio = clearAudio,
                                                                                            doubtRecycler = doubtRecycler,
                                                                                            doubtsHeading = doubtsHeading,
                                                                                            examLayout = examLayout,
                                                                                            spinnerExam = spinnerExam,
                                                                                            noDataLayout = noDataLayout,
                                                                                            noLiveCourseImage = noLiveCourseImage,
                                                                                            postDoubt = postDoubt,
                                                                                            teacherLayout = teacherLayout,
                                                                                            spinnerTeacher = spinnerTeacher,
                                                                                            uploadImage = uploadImage,
                                                                                            uploadedImage = uploadedImage
                                                                                        )
                                                                                        return linearlayout
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when one of the lookups above returned null.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the camera file path saved in onSaveInstanceState, so a photo result that
        // arrives after recreation can still find the file.
        savedInstanceState?.getString("takePhotoPath")?.let { takePhotoPath = it }
        // Argument values take priority over the fields set by newInstance; each read falls back
        // to the current field value when its key is absent.
        arguments?.let {
            isMyDoubts = it.getBoolean("isMyDoubt", isMyDoubts)
            isFolder = it.getBoolean("isFolder", isFolder)
            courseId = it.getString("courseId", courseId)
        }
        
        // The title is set in my-doubts mode, but the next line hides the heading in every case.
        if(isMyDoubts)binding.doubtsHeading.text = AppUtils.getString(R.string.my_doubts_title)
        binding.doubtsHeading.visibility = View.GONE
        
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        // The context and both lists are assigned before the three requests below, because the
        // callbacks for those requests use them.
        context = requireContext()
        examList = ArrayList()
        teachersList = ArrayList()
        // Outside my-doubts mode, "-1" is sent in place of a user id.
        userId = if(!isMyDoubts) "-1" else loginManager.getUserId()
        viewModel.getDoubtExams(this)
        // toInt() throws NumberFormatException if courseId is not a whole number; the default "-1"
        // gives -1. The third argument is "10" in folder mode and "1" otherwise.
        viewModel.getTeachers(this, courseId.toInt(), if(isFolder)"10" else "1")
        viewModel.getDoubtList(this, userId, courseId)
        
        // The click handler is registered through FragmentUtils.setDebouncedClickListener with an
        // interval of 3L * 1000 = 3,000 ms.
        FragmentUtils.setDebouncedClickListener(binding.postDoubt, 3L * 1000) {
            val doubtQuestion = binding.askQuestion.text.toString().trim()
            // A blocked user gets the comment_disabled message, and nothing is posted.
            if (videoRecordViewModel.isUserBlocked()) Toast.makeText(
                requireContext(),
                resources.getString(R.string.comment_disabled),
                Toast.LENGTH_SHORT
            ).show()
            else if (!AppUtils.isEmpty(doubtQuestion)) {
                // Audio takes priority: if both audio and an image are chosen, only the audio is
                // uploaded. This fragment is passed as the upload callback, and its
                // uploadedSuccessfully continues the post.
                if (audioUri != null) {
                    viewModel.uploadAudioByApi(this, "-1", audioUri!!, "doubts")
                } else if(imageUri != null){
                    imageHelperViewModel.uploadByApi(this,".jpg", imageUri!!,null, "doubts")
                } else {
                    addDoubts("", "")
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Enter a doubt to post",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        
        binding.uploadImage.setOnClickListener {
            showImageDialog()
        }
        
        // Clears only the audio; a chosen image stays in place.
        binding.clearAudio.setOnClickListener {
            binding.audioLayout.visibility = View.GONE
            audioUri = null
        }
    }

    /**
     * Saves the camera path only once it has been set, since reading an unset lateinit property
     * throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::takePhotoPath.isInitialized) outState.putString("takePhotoPath", takePhotoPath)
    }

    companion object {
        /** The work posted to run later (DispatchRunnable kind 16). */
        @JvmStatic
        fun runDeferred(fragment: DoubtFragment) {
            // Called on the UI thread from doubtAddedSuccessfully; it resets only the views, and
            // that caller clears the attachment URIs.
            with(fragment) {
                binding.askQuestion.text.clear()
                binding.uploadedImage.visibility = View.GONE
                binding.audioLayout.visibility = View.GONE
            }
        }

        /** Closes the screen's dialog (DialogDismissClickListener's DoubtFragment kind). */
        @JvmStatic
        fun onDismissDialogClicked(dialog: Dialog, view: View?) = dialog.dismiss()
    }
}
