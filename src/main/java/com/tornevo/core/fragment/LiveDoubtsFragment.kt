/*
 * Lets a user capture or pick an image for a doubt, shrink it, crop it, preview it, and then open
 * CourseLiveDoubtsActivity. The click handlers check the lock state and the camera permission,
 * then start the camera, the system photo picker or a legacy chooser. Each result callback decodes
 * a bitmap, shrinks it with scaleDownImage, copies it into MediaStore with getImageUriFromBitmap
 * and passes that Uri to startCrop. onCropResult shows the preview and stores the image as Base64
 * in sharedPreferences. takePhotoPath links the camera click to its result and survives recreation
 * through the saved instance state.
 */
package com.tornevo.core.fragment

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
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import databinding.LiveDoubtsBinding
import com.tornevo.core.activity.CourseLiveDoubtsActivity
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.classcast.studymantra.R
import text.ClassNameUtils
import logging.DebugLog
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.math.sqrt

class LiveDoubtsFragment : CustomFragment() {
    /**
     * JPEG quality (0–100) passed to the compress calls in scaleDownImage and
     * getImageUriFromBitmap.
     */
    private val SCALE_DOWN_IMAGE_QUALITY = 70

    /**
     * Target pixel count: larger images are scaled so that width times height lands near this
     * value, keeping the aspect ratio.
     */
    private val SCALE_DOWN_IMAGE_AREA = 300000.0

    /**
     * Raw "isPurchased" argument. Only the exact string "0" locks the screen; null, empty or any
     * other value leaves it unlocked.
     */
    private var isPurchased: String? = null

    private lateinit var binding: LiveDoubtsBinding

    private lateinit var readStoragePermission: ActivityResultLauncher<String>
    private lateinit var cameraPermission: ActivityResultLauncher<String>

    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var galleryPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var legacyGalleryLauncher: ActivityResultLauncher<Intent>

    /**
     * lateinit, so reading it before it is assigned throws; onSaveInstanceState guards for this
     * before saving it.
     */
    private lateinit var takePhotoPath: String
    private var imageUri: Uri? = null
    /**
     * Registered when the fragment is constructed. The callback force-unwraps the result, so a
     * null result throws instead of reaching the failure toast.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result: CropImageView.CropResult? ->
        this.onCropResult(
            result!!
        )
    }

    /**
     * This method is responsible to clear all the data that we stored and also hide
     * the preview
     */
    private fun clearData() {
        binding.preview.visibility = View.GONE
        binding.optionsLayout.visibility = View.VISIBLE
        imageUri = null
        // Resolves the placeholder drawable against a fresh theme built from resources, putting
        // the image view back to its empty state.
        val theme = resources.newTheme()
        binding.previewImage.setImageDrawable(
            resources.getDrawable(
                R.drawable.sample_image_placeholder,
                theme
            )
        )
    }

    private fun onCropResult(result: CropImageView.CropResult) {
        // On success the cropped content is fully decoded into memory, shown, and saved under
        // "SAVED_IMAGE_BASE64". This is the only place here where the chosen image is persisted.
        // apply() writes asynchronously.
        if (result.isSuccessful) {
            binding.preview.visibility = View.VISIBLE
            binding.optionsLayout.visibility = View.GONE
            val bitmap =
                requireActivity().contentResolver.openInputStream(result.uriContent!!).use { BitmapFactory.decodeStream(it) }
            binding.previewImage.setImageBitmap(bitmap)
            sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply()
        } else {
            Toast.makeText(
                requireActivity(),
                "Failed to crop image: " + result.error?.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * insertImage writes the bitmap into the shared MediaStore images collection under a
     * "Compressed_"/timestamp title. If insertImage returns null, the !! throws, and every caller
     * catches that and falls back to its original Uri.
     */
    private fun getImageUriFromBitmap(imgBitmap: Bitmap): Uri {
        //Compress the bitmap
        val bytes = ByteArrayOutputStream()
        imgBitmap.compress(Bitmap.CompressFormat.JPEG, SCALE_DOWN_IMAGE_QUALITY, bytes)
        return Uri.parse(
            MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                imgBitmap,
                ClassNameUtils.join(System.currentTimeMillis(), "Compressed_"),
                null
            )!!
        )
    }


    /**
     * Locked only when isPurchased is non-empty and equals "0".
     */
    private val isLocked: Boolean
        get() = !AppUtils.isNullOrEmpty(isPurchased) && isPurchased == "0"

    /**
     * initialize all the launchers for permission and picking photos
     */
    private fun launchers() {
        // Each launcher sends its result to the matching on…Result callback below; they must exist
        // before any click handler launches them.
        readStoragePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> this.onStoragePermissionResult(isGranted) }

        cameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> this.onCameraPermissionResult(isGranted) }

        takePicture = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { result: Boolean -> this.onTakePictureResult(result) }

        galleryPickerLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? -> this.onGalleryPicked(uri) }

        legacyGalleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> this.onGalleryIntentResult(result) }
    }

    /* -------------------------------------------------
       Launcher Result Callbacks
       ------------------------------------------------- */

    private fun onStoragePermissionResult(isGranted: Boolean) {
        // A denial only shows a toast. A grant does not resume anything, so the user has to tap
        // again.
        if (!isGranted) {
            Toast.makeText(
                requireContext(),
                "Need Storage Permission to upload images",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (!isGranted) {
            Toast.makeText(
                requireContext(),
                "Need Camera Permission to upload images",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onTakePictureResult(result: Boolean) {
        // result is false when the user cancels the camera. The path check skips an empty path
        // left by restored state.
        if (result && takePhotoPath.isNotEmpty()) {
            DebugLog.trace()
            val imgBitmap = BitmapFactory.decodeFile(takePhotoPath)
            // Only the scaled bitmap (second) is used; the Base64 string in first is discarded
            // here.
            val scaledImgBitmap = scaleDownImage(imgBitmap, SCALE_DOWN_IMAGE_QUALITY)
            try {
                // Crops the shrunken MediaStore copy first; if that throws, it crops the full-size
                // camera file through a file Uri instead.
                startCrop(getImageUriFromBitmap(scaledImgBitmap.second))
            } catch (e: Exception) {
                startCrop(Uri.fromFile(File(takePhotoPath)))
                DebugLog.trace()
            }
        } else {
            Toast.makeText(requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onGalleryPicked(uri: Uri?) {
        if (uri != null) {
            // Loads the picked image at full resolution before shrinking it; getBitmap is
            // deprecated but still used.
            @Suppress("deprecation")
            val imgBitmap =
                MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
            val scaledImgBitmap = scaleDownImage(imgBitmap, SCALE_DOWN_IMAGE_QUALITY)
            try {
                startCrop(getImageUriFromBitmap(scaledImgBitmap.second))
            } catch (e: Exception) {
                startCrop(uri)
            }
        } else {
            Toast.makeText(requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onGalleryIntentResult(result: ActivityResult) {
        // The legacy chooser returns the picked image as the data Uri of the result Intent.
        val data = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("deprecation")
            val imgBitmap =
                MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, data)
            val scaledImgBitmap = scaleDownImage(imgBitmap, SCALE_DOWN_IMAGE_QUALITY)
            try {
                startCrop(getImageUriFromBitmap(scaledImgBitmap.second))
            } catch (e: Exception) {
                startCrop(data)
            }
        } else {
            Toast.makeText(requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show()
        }
    }

    /* -------------------------------------------------
       Click Handlers
       ------------------------------------------------- */

    private fun onTakePhotoClick(view: View) {
        // The lock is checked before the permission, so locked users never see a permission
        // prompt.
        if (!isLocked) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    "android.permission.CAMERA"
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // An IOException from createImageFile is swallowed. photoFile stays null and
                // nothing is launched, with no message to the user.
                var photoFile: File? = null
                try {
                    photoFile = AppUtils.createImageFile(requireContext())
                } catch (_: IOException) {
                }

                if (photoFile != null) {
                    takePhotoPath = photoFile.absolutePath

                    // The authority must match a FileProvider declared for the app as packageName
                    // + ".provider", or getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        requireActivity().applicationContext.packageName + ".provider",
                        photoFile
                    )
                    // The camera writes into photoFile, and onTakePictureResult later reads it
                    // back through takePhotoPath.
                    takePicture.launch(photoURI)
                }
            } else {
                cameraPermission.launch(
                    "android.permission.CAMERA"
                )
            }
        } else {
            Toast.makeText(
                context,
                "You have to purchase the course to post doubts",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun onPickFromGalleryClick(view: View) {
        if (!isLocked) {
            // Uses the system photo picker when available; otherwise wraps an ACTION_PICK image
            // intent in a chooser.
            if (FragmentUtils.isPhotoPickerAvailable()) {
                galleryPickerLauncher.launch(PickVisualMediaRequest())
            } else {
                // fails early when the fragment is no longer attached
                requireActivity()
                var intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                intent = Intent.createChooser(intent, getString(R.string.select_image))
                legacyGalleryLauncher.launch(intent)
            }
        } else {
            Toast.makeText(
                context,
                "You have to purchase the course to post doubts",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only swaps the views back. The previous preview bitmap and the stored Base64 remain until a
     * new crop overwrites them.
     */
    private fun onRetryClick(view: View) {
        binding.preview.visibility = View.GONE
        binding.optionsLayout.visibility = View.VISIBLE
    }

    private fun onUploadClick(view: View) {
        // Opens the doubts screen as a non-video doubt, then resets this fragment. The saved
        // Base64 preference is not removed here.
        val intent = Intent(requireActivity(), CourseLiveDoubtsActivity::class.java)
        intent.putExtra("isVideoDoubt", false)
        startActivity(intent)
        clearData()
    }

    /* -------------------------------------------------
       Image Utilities
       ------------------------------------------------- */

    private fun scaleDownImage(
        imgBitmap: Bitmap,
        qualityPercentage: Int,
        baos: OutputStream = ByteArrayOutputStream()
    ): Pair<String, Bitmap> {

        val oldWidth = imgBitmap.width
        val oldHeight = imgBitmap.height

        // Worked example: 4000×3000 = 12,000,000 pixels, which exceeds 300,000, so scaling
        // applies.
        val currentImageArea = oldWidth.toDouble() * oldHeight.toDouble()
        var imgBitmap = imgBitmap
        if (currentImageArea > SCALE_DOWN_IMAGE_AREA) {
            // The square root of the area ratio scales each side. For 4000×3000,
            // sqrt(300000/12000000) ≈ 0.158, giving 632×474 ≈ 299,568 pixels.
            val adjustmentScale = sqrt(SCALE_DOWN_IMAGE_AREA / currentImageArea)
            imgBitmap = Bitmap.createScaledBitmap(
                imgBitmap,
                (oldWidth * adjustmentScale).toInt(),
                (oldHeight * adjustmentScale).toInt(),
                true
            )

            // Both branches compress the current bitmap (scaled or original) into baos at the same
            // quality.
            imgBitmap.compress(Bitmap.CompressFormat.JPEG, qualityPercentage, baos)
        } else {
            imgBitmap.compress(Bitmap.CompressFormat.JPEG, qualityPercentage, baos)
        }

        // A FileOutputStream is closed here; a ByteArrayOutputStream needs no closing.
        if (baos is FileOutputStream) {
            baos.close()
        }

        // Only a ByteArrayOutputStream yields real bytes to encode; any other stream type encodes
        // an empty array.
        val base64EncodedImage = Base64.encodeToString(
            if (baos is ByteArrayOutputStream) baos.toByteArray() else ByteArray(0),
            android.util.Base64.DEFAULT
        )

        return Pair(base64EncodedImage, imgBitmap)
    }

    private fun startCrop(imageUri: Uri?) {
        // A null Uri is ignored silently. The crop UI shows guidelines, allows rotation and
        // outputs PNG.
        if (imageUri != null) {
            val cropImageOptions = CropImageOptions(
                guidelines = CropImageView.Guidelines.ON,
                allowRotation = true,
                outputCompressFormat = Bitmap.CompressFormat.PNG
            )
            cropImage.launch(CropImageContractOptions(imageUri, cropImageOptions))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the container argument is
        // not used.
        binding = LiveDoubtsBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the camera target path if the activity is recreated while the camera app is open.
        if (::takePhotoPath.isInitialized) outState.putString("takePhotoPath", takePhotoPath)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // requireArguments throws when there are no arguments. The exception is swallowed, so
            // isPurchased stays null and the screen stays unlocked.
            isPurchased = requireArguments().getString("isPurchased")
        } catch (e: Exception) {
        }
        if (isLocked) {
            // When locked, the lock overlay is shown and the content is dimmed to 60% opacity;
            // otherwise both are reset.
            binding.lock.visibility = View.VISIBLE
            binding.layout.alpha = 0.6f
        } else {
            binding.lock.visibility = View.GONE
            binding.layout.alpha = 1f
        }
        // Restores the camera path before the pending TakePicture result is handled after
        // recreation.
        savedInstanceState?.getString("takePhotoPath")?.let { takePhotoPath = it }
        launchers()
        binding.takePhoto.setOnClickListener { this.onTakePhotoClick(it) }
        binding.pickFromGallery.setOnClickListener { this.onPickFromGalleryClick(it) }
        binding.retry.setOnClickListener { this.onRetryClick(it) }
        binding.upload.setOnClickListener { this.onUploadClick(it) }
    }
}
