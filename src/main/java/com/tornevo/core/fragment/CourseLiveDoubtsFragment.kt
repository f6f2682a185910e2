/*
 * Lets the user photograph or pick an image, shrink it, crop it, then show the crop as a preview
 * and store its Base64 form in the inherited sharedPreferences. A camera or gallery tap checks the
 * purchase lock and permissions and starts a launcher. The launcher's callback runs scaleDownImage
 * and getImageUriFromBitmap, hands the resulting URI to startCrop, and the crop result comes back
 * in onCropResult. onCreateView builds the binding by hand. onViewCreated reads the isPurchased
 * argument, registers the launchers, and then wires the buttons, so launchers exist before any
 * click can use them. takePhotoPath links the camera launch to its callback and is kept across
 * recreation.
 */
package com.tornevo.core.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.tornevo.core.activity.CourseLiveDoubtsActivity
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.classcast.studymantra.R
import app.binding.FragmentCourseInstantDoubtsBinding

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.math.sqrt

class CourseLiveDoubtsFragment : CustomFragment() {

    /**
     * Assigned only in onCreateView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCourseInstantDoubtsBinding

    /**
     * These three launchers are assigned in launchers(), which onViewCreated calls before the
     * click listeners are set.
     */
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var readStoragePermission: ActivityResultLauncher<String>
    private lateinit var takePicture: ActivityResultLauncher<Uri>

    lateinit var galleryPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var legacyGalleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Absolute path of the file the camera app writes to. It is set just before launching and
     * restored in onViewCreated, because the activity can be recreated while the camera app is in
     * front.
     */
    private lateinit var takePhotoPath: String
    /**
     * Pixel-count ceiling that scaleDownImage shrinks images to; the JPEG quality below is shared
     * by scaleDownImage and getImageUriFromBitmap.
     */
    private val SCALE_DOWN_IMAGE_AREA = 300_000.0
    private val SCALE_DOWN_IMAGE_QUALITY = 70
    private var imageUri: Uri? = null
    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed; results go to onCropResult.
     */
    private val cropImage =
        registerForActivityResult(
            CropImageContract(),
            ::onCropResult
        )
    /**
     * Filled from the "isPurchased" argument in onViewCreated and read by isLocked.
     */
    private var isPurchased : String? = null

    /**
     * Full reset that swaps the preview back to the placeholder and shows the pick options; the
     * Base64 string already saved in preferences is left in place.
     */
    private fun clearData() {
        binding.preview.visibility = View.GONE
        binding.optionsLayout.visibility = View.VISIBLE
        imageUri = null
        binding.previewImage.setImageDrawable(
            resources.getDrawable(
                R.drawable.sample_image_placeholder,
                resources.newTheme()
            )
        )
    }

    /**
     * On success, decodes the cropped file (PNG, per startCrop) from its content URI on the
     * calling thread, shows it, and saves its Base64 under "SAVED_IMAGE_BASE64"; uriContent!!
     * throws if a successful result has no URI.
     */
    private fun onCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            binding.preview.visibility = View.VISIBLE
            binding.optionsLayout.visibility = View.GONE
            val bmp = requireActivity().contentResolver.openInputStream(
                result.uriContent!!
            ).use { BitmapFactory.decodeStream(it) }
            binding.previewImage.setImageBitmap(bmp)
            val bitMapString = AppUtils.bitmapToBase64(bmp)
            sharedPreferences.edit()
                .putString("SAVED_IMAGE_BASE64", bitMapString)
                .apply()
        } else {
            // The error can be null, in which case the toast text ends in "null".
            val exception = result.error
            Toast.makeText(
                requireActivity(),
                "Failed to crop image: " + exception?.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * insertImage copies the bitmap into the shared MediaStore images collection under a
     * millisecond-stamped title. A null path becomes an IOException, which every caller catches to
     * fall back to the source image.
     */
    private fun getImageUriFromBitmap(bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, SCALE_DOWN_IMAGE_QUALITY, bytes)
        val path = MediaStore.Images.Media.insertImage(
            requireActivity().contentResolver, bitmap, "Compressed_" + System.currentTimeMillis(), null
        )
        return Uri.parse(path ?: throw IOException("Failed to insert image"))
    }

    // Locked only when the course is explicitly marked as not purchased.
    private fun isLocked(): Boolean {
        // With a null value this returns false; with "1" it returns false; with "0" it returns
        // true.
        return !AppUtils.isEmpty(isPurchased) && isPurchased == "0"
    }

    private fun launchers() {
        // Both permission callbacks only show a toast on denial; a grant does not resume the
        // action, so the user has to tap again.
        readStoragePermission = registerForActivityResult(RequestPermission()) { isGranted ->
            if (!isGranted) Toast.makeText(
                requireContext(),
                "Need Storage Permission to upload images",
                Toast.LENGTH_SHORT
            ).show()
        }

        cameraPermission = registerForActivityResult(RequestPermission()) { isGranted ->
            if (!isGranted) Toast.makeText(
                requireContext(),
                "Need Camera Permission to upload images",
                Toast.LENGTH_SHORT
            ).show()
        }

        // The boolean reports whether the camera wrote the photo. Only the scaled bitmap from the
        // pair is used. If inserting it into MediaStore fails, the full-size file is cropped
        // through a file URI instead.
        takePicture = registerForActivityResult(TakePicture()) {
            if (it && ::takePhotoPath.isInitialized && takePhotoPath.isNotEmpty()) {
                val payloadHolder = scaleDownImage(
                    BitmapFactory.decodeFile(takePhotoPath),
                    SCALE_DOWN_IMAGE_QUALITY
                )
                try {
                    val uri = getImageUriFromBitmap(payloadHolder.second)
                    startCrop(uri)
                } catch (ex: Exception) {
                    startCrop(Uri.fromFile(File(takePhotoPath)))
                }
            } else Toast.makeText(
                requireActivity(),
                "Failed to take a photo",
                Toast.LENGTH_SHORT
            ).show()
        }

        // A null URI means the user closed the picker without choosing.
        galleryPickerLauncher = registerForActivityResult(PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // The full-size image is decoded into memory before scaleDownImage shrinks it.
                val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
                val payloadHolder = scaleDownImage(bitmap, SCALE_DOWN_IMAGE_QUALITY)
                startCrop(try { getImageUriFromBitmap(payloadHolder.second) } catch (ex: Exception) { uri })
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Failed to get the photo",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Chooser fallback for devices without the photo picker; it needs both RESULT_OK and a
        // data URI.
        legacyGalleryLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && (data?.data != null)) {
                val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, data.data!!)
                val payloadHolder = scaleDownImage(bitmap, SCALE_DOWN_IMAGE_QUALITY)
                startCrop(try { getImageUriFromBitmap(payloadHolder.second) } catch (ex: Exception) { data.data })
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Failed to get the photo",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * When the camera permission is missing, this only requests it and returns; no photo is taken
     * in that tap.
     */
    private fun onCameraClick(view: View) {
        if (isLocked()) {
            Toast.makeText(context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show()
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                (Manifest.permission.CAMERA)
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            var photoFile: File? = null
            // Create the File where the photo should go
            try {
                // A failure here is swallowed, so photoFile stays null and the tap does nothing,
                // with no toast.
                photoFile = AppUtils.createImageFile(requireContext())
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // Stored before launching so the takePicture callback can decode the file at this
                // path.
                takePhotoPath = photoFile.absolutePath
                // The authority packageName + ".provider" has to match a FileProvider configured
                // for the app, or getUriForFile throws.
                takePicture.launch(
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireActivity().applicationContext.packageName + ".provider",
                        photoFile
                    )
                )
            }
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onGalleryClick(view: View) {
        if (isLocked()) {
            Toast.makeText(context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show()
            return
        }
        // FragmentUtils.isPhotoPickerAvailable decides between the system photo picker and an
        // ACTION_PICK chooser for image types.
        if (FragmentUtils.isPhotoPickerAvailable()) {
            galleryPickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        } else {
            val galleryIntent = Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            }
            val chooserIntent = Intent.createChooser(galleryIntent, getString(R.string.select_image))
            legacyGalleryLauncher.launch(chooserIntent)
        }
    }

    /**
     * Only switches the panels back; the preview bitmap stays until clearData runs.
     */
    private fun onRetryClick(view: View) {
        binding.preview.visibility = View.GONE
        binding.optionsLayout.visibility = View.VISIBLE
    }

    /**
     * Opens the doubts list, then resets this screen to its empty state.
     */
    private fun onDoubtsListClick(view: View) {
        startActivity(Intent(requireActivity(), CourseLiveDoubtsActivity::class.java))
        clearData()
    }

    // Shrinks the bitmap to at most SCALE_DOWN_IMAGE_AREA pixels and returns its JPEG as Base64 with the bitmap.
    private fun scaleDownImage(
        bitmap: Bitmap, quality: Int, result: OutputStream = ByteArrayOutputStream()
    ): Pair<String, Bitmap> {
        // The area is computed in Double so large width × height products cannot overflow Int.
        val currentImageArea = bitmap.width.toDouble() * bitmap.height.toDouble()
        return if (currentImageArea > SCALE_DOWN_IMAGE_AREA) {
            // Scaling both sides by the square root scales the area by the ratio. For example,
            // 4000×3000 gives 12,000,000 px, a ratio of sqrt(0.025) ≈ 0.158 and a 632×474 result
            // of 299,568 px; truncation by toInt keeps it at or under the ceiling.
            val scaleDownRatio = sqrt(SCALE_DOWN_IMAGE_AREA / currentImageArea)
            val resizedBitmap = Bitmap.createScaledBitmap(
                bitmap, (bitmap.width * scaleDownRatio).toInt(), (bitmap.height * scaleDownRatio).toInt(), true
            )
            // The JPEG goes into result, but the Base64 text is built only when result is a
            // ByteArrayOutputStream; for any other stream an empty array is encoded.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, result)
            Pair(
                Base64.encodeToString(
                    if (result is ByteArrayOutputStream) result.toByteArray() else byteArrayOf(),
                    Base64.DEFAULT
                ),
                resizedBitmap
            )
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, result)
            Pair(
                Base64.encodeToString(
                    if (result is ByteArrayOutputStream) result.toByteArray() else byteArrayOf(),
                    Base64.DEFAULT
                ),
                bitmap
            )
        }.also { if (result is FileOutputStream) result.close() }
    }

    /**
     * A null URI is ignored without any message. The cropper shows guidelines, auto-zooms, and
     * writes a PNG.
     */
    private fun startCrop(uri: Uri?) {
        if (uri != null) {
            cropImage.launch(
                CropImageContractOptions(
                    uri, CropImageOptions(
                        guidelines = CropImageView.Guidelines.ON,
                        autoZoomEnabled = true,
                        outputCompressFormat = Bitmap.CompressFormat.PNG
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the root view is what the binding wraps and
        // returns.
        val view: View = getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts, null, false)
        // missingId always holds the ID about to be looked up, so the exception at the end names
        // the first view not found. If preview were absent, the message would name R.id.preview.
        var missingId = R.id.bottom_layout
        // bottom_layout is only checked for presence; it is not passed into the binding.
        val bottom_layout = view.findViewById<LinearLayout?>(R.id.bottom_layout)
        if (bottom_layout != null) {
            missingId = R.id.layout
            val layout = view.findViewById<LinearLayout?>(R.id.layout)
            if (layout != null) {
                missingId = R.id.lock
                val lock = view.findViewById<ImageView?>(R.id.lock)
                if (lock != null) {
                    missingId = R.id.options_layout
                    val optionsLayout = view.findViewById<LinearLayout?>(R.id.options_layout)
                    if (optionsLayout != null) {
                        missingId = R.id.pick_from_gallery
                        val pickFromGallery = view.findViewById<ImageButton?>(R.id.pick_from_gallery)
                        if (pickFromGallery != null) {
                            missingId = R.id.preview
                            val preview = view.findViewById<RelativeLayout?>(R.id.preview)
                            if (preview != null) {
                                missingId = R.id.preview_image
                                val previewImage = view.findViewById<ImageView?>(R.id.preview_image)
                                if (previewImage != null) {
                                    missingId = R.id.retry
                                    val retry = view.findViewById<Button?>(R.id.retry)
                                    if (retry != null) {
                                        missingId = R.id.take_photo
                                        val takePhoto = view.findViewById<ImageButton?>(R.id.take_photo)
                                        if (takePhoto != null) {
                                            missingId = R.id.upload
                                            val upload = view.findViewById<Button?>(R.id.upload)
                                            if (upload != null) {
                                                // The cast assumes the layout root is a
                                                // RelativeLayout and throws ClassCastException
                                                // otherwise.
                                                binding = FragmentCourseInstantDoubtsBinding(
                                                    view as RelativeLayout,
                                                    layout,
                                                    lock,
                                                    optionsLayout,
                                                    pickFromGallery,
                                                    preview,
                                                    previewImage,
                                                    retry,
                                                    takePhoto,
                                                    upload
                                                )
                                                return binding.root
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
        val str = "Missing required view with ID: "
        // getResourceName returns the full "package:type/entry" name of the missing ID.
        throw NullPointerException(str.plus(view.resources.getResourceName(missingId)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The path is saved only after a camera launch has set it, since reading an uninitialized
        // lateinit would throw.
        if (::takePhotoPath.isInitialized) outState.putString("takePhotoPath", takePhotoPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before anything else runs, so a camera result that arrives after recreation can
        // still find its file.
        savedInstanceState?.getString("takePhotoPath")?.let { takePhotoPath = it }
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        isPurchased = requireArguments().getString("isPurchased")
        // The lock icon and 60% alpha only signal the locked state; the buttons still receive
        // clicks, and their handlers recheck isLocked.
        if (isLocked()) {
            binding.lock.visibility = View.VISIBLE
            binding.layout.alpha = 0.6f
        } else {
            binding.lock.visibility = View.GONE
            binding.layout.alpha = 1f
        }
        launchers()
        binding.takePhoto.setOnClickListener { onCameraClick(it) }
        binding.pickFromGallery.setOnClickListener { onGalleryClick(it) }
        binding.retry.setOnClickListener { onRetryClick(it) }
        binding.upload.setOnClickListener { onDoubtsListClick(it) }
    }

}
