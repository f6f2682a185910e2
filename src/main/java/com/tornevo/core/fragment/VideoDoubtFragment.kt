/*
 * Lets the user photograph or pick an image, shrink it, crop it, preview it and keep it as a
 * Base64 string in shared preferences before moving on to the doubts screen. onCreateView looks up
 * every required view and builds the binding. onViewCreated then reads the purchase flag, restores
 * the saved camera file path, registers the permission, camera and gallery launchers and wires the
 * buttons. Camera and legacy gallery results pass through scaleDownImage and getImageUriFromBitmap
 * into startCrop, and fall back to the source URI when that step throws. The crop result fills the
 * preview, and the preview and options layouts are always toggled together, one replacing the
 * other.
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
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.scale

import com.tornevo.core.activity.CourseLiveDoubtsActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.activity.VideoDoubtsUserActivity
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.classcast.studymantra.R
import app.binding.FragmentVideoDoubtBinding

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.math.sqrt

class VideoDoubtFragment : CustomFragment() {
    /**
     * Assigned in onCreateView, and every callback and listener below reads it, so none of them
     * may run before the view is created.
     */
    private lateinit var binding: FragmentVideoDoubtBinding
    /**
     * JPEG quality on the 0 to 100 scale, passed to scaleDownImage by both the camera and the
     * gallery paths.
     */
    private val SCALE_DOWN_IMAGE_QUALITY = 70
    /**
     * Pixel-count ceiling for scaleDownImage; larger images are shrunk to about this many pixels
     * with their aspect ratio kept.
     */
    private val SCALE_DOWN_IMAGE_AREA = 300000.0

    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var legacyGalleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var readStoragePermission: ActivityResultLauncher<String>

    private var imageUri: Uri? = null

    /**
     * Raw argument string read in onViewCreated; isLocked interprets it.
     */
    private var isPurchased : String? = null
    /**
     * Absolute path of the file handed to the camera; onSaveInstanceState keeps it so the
     * TakePicture result can still decode the file after the fragment is recreated.
     */
    private lateinit var takePhotoPath: String

    /**
     * Returns the screen to its starting state after an upload: options shown, preview hidden and
     * the preview image reset to the placeholder drawable.
     */
    private fun clearData() {
        binding.preview.visibility = View.GONE
        binding.optionsLayout.visibility = View.VISIBLE

        imageUri = null

        binding.previewImage.setImageDrawable(resources.getDrawable(R.drawable.sample_image_placeholder, resources.newTheme()))
    }

    /**
     * Registered as a property, at construction, unlike the other launchers. On success it shows
     * the cropped image in the preview in place of the options and stores it under
     * SAVED_IMAGE_BASE64 through AppUtils.bitmapToBase64. On failure only a toast with the error
     * message appears.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            binding.preview.visibility = View.VISIBLE
            binding.optionsLayout.visibility = View.GONE
            // use closes the stream even if decoding throws; uriContent is asserted non-null
            // because the result reported success.
            val bitmap = requireActivity().contentResolver.openInputStream(it.uriContent!!).use { s -> BitmapFactory.decodeStream(s) }
            binding.previewImage.setImageBitmap(bitmap)
            sharedPreferences.edit().putString("SAVED_IMAGE_BASE64",AppUtils.bitmapToBase64(bitmap)).apply()
        } else Toast.makeText(context, "Failed to crop image: ${it.error?.message}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes the bitmap into the MediaStore images collection under a title built from the current
     * time in milliseconds, and parses the returned string into a Uri.
     */
    private fun getImageUriFromBitmap(bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, SCALE_DOWN_IMAGE_QUALITY, bytes)
        // insertImage can return null; turning that into an IOException lets both callers fall
        // back to cropping the original image.
        val path = MediaStore.Images.Media.insertImage(
            requireActivity().contentResolver,
            bitmap,
            "Compressed_" + System.currentTimeMillis(),
            null
        ) ?: throw IOException("Image store insert returned no path")
        return Uri.parse(path.toString())
    }

    /**
     * Locked only when the argument is present and exactly "0". A missing or empty argument, or
     * any other value such as "1", leaves the screen unlocked.
     */
    private fun isLocked(): Boolean {
        return if (!AppUtils.isEmpty(isPurchased)) isPurchased == "0"
        else false
    }

    /**
     * Registers every launcher except cropImage. onViewCreated calls it after restoring
     * takePhotoPath, and the click listeners depend on these lateinit fields being set.
     */
    private fun launchers() {
        // Both permission callbacks only explain a refusal; a grant does not resume the action, so
        // the user taps again.
        readStoragePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) Toast.makeText(requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show()
        }

        cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) Toast.makeText(requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show()
        }

        // The result is true when the camera wrote the file at takePhotoPath.
        takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it && takePhotoPath.isNotEmpty()) {
                val image = BitmapFactory.decodeFile(takePhotoPath)
                // Only the scaled bitmap, the second value, is used here. If storing it in
                // MediaStore throws, cropping starts from the full-size file at takePhotoPath
                // instead.
                scaleDownImage(image, SCALE_DOWN_IMAGE_QUALITY).let { payload ->
                    try {
                        startCrop(getImageUriFromBitmap(payload.second))
                    } catch (e: Exception) {
                        startCrop(Uri.fromFile(File(takePhotoPath)))
                    }
                }
            } else Toast.makeText(requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show()
        }

        // Null means the picker was closed without a choice; a picked URI goes straight to the
        // cropper without downscaling.
        galleryPickerLauncher = registerForActivityResult(PickVisualMedia()) {
            if (it != null) startCrop(it)
            else Toast.makeText(requireContext(), "No image selected", Toast.LENGTH_SHORT).show()
        }

        // Used when the photo picker is unavailable: it decodes the chosen image, shrinks it and
        // stores a copy. If any of that throws, it crops the chosen URI as it is.
        legacyGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data?.data != null) {
                try {
                    startCrop(getImageUriFromBitmap(scaleDownImage(MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver,
                            it.data?.data
                        ), SCALE_DOWN_IMAGE_QUALITY
                    ).second))
                } catch (e: Exception) {
                    it.data?.data?.let { it1 -> startCrop(it1) }
                }
            } else Toast.makeText(requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shrinks the bitmap when its pixel count exceeds SCALE_DOWN_IMAGE_AREA, then compresses it as
     * JPEG into bytes. It returns the Base64 text of those bytes paired with the bitmap that was
     * compressed, which may be the new scaled one.
     */
    private fun scaleDownImage(bitmap: Bitmap, quality: Int, bytes: OutputStream = ByteArrayOutputStream()): Pair<String, Bitmap> {
        var bitmap = bitmap
        if ((bitmap.width.toDouble() * bitmap.height) > SCALE_DOWN_IMAGE_AREA) {
            // Scaling both sides by the square root of the area ratio keeps the aspect ratio.
            // Example: 4000 x 3000 is 12,000,000 pixels, ratio = sqrt(300000 / 12000000) ≈ 0.158,
            // giving 632 x 474 = 299,568 pixels.
            val ratio = sqrt(SCALE_DOWN_IMAGE_AREA / (bitmap.width.toDouble() * bitmap.height))
            // toInt truncates, so the scaled area ends at or just under the ceiling.
            val width = (ratio * bitmap.width).toInt()
            val height = (ratio * bitmap.height).toInt()
            bitmap = bitmap.scale(width, height)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
        } else bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
        // A file stream is closed here; any other stream is left open.
        if (bytes is FileOutputStream) bytes.close()
        // Only an in-memory stream has bytes to read back, so any other stream yields an empty
        // string.
        val encoded = if (bytes is ByteArrayOutputStream) Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT) else ""
        return Pair(encoded, bitmap)
    }

    /**
     * A null URI is ignored. The cropper shows guidelines and writes PNG output, which the
     * cropImage callback then decodes.
     */
    private fun startCrop(uri: Uri?) {
        if (uri != null) {
            val cropOptions = CropImageContractOptions(
                uri, CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG,
                )
            )
            cropImage.launch(cropOptions)
        }
    }


    /**
     * Inflates the layout and checks each view the binding needs in a fixed order; the first
     * lookup that returns null ends the chain and leads to the exception below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so no layout params from container are applied to the root.
        val view = layoutInflater.inflate(R.layout.fragment_video_doubt, null, false)
        // Tracks the id of the view being looked up, so the error names the one that is missing
        var missingViewId = R.id.bottom_layout
        if ((view.findViewById<LinearLayout?>(R.id.bottom_layout)) != null) {
            missingViewId = R.id.how_to
            val howTo = view.findViewById<TextView?>(R.id.how_to)
            if (howTo != null) {
                missingViewId = R.id.layout
                val layout = view.findViewById<LinearLayout?>(R.id.layout)
                if (layout != null) {
                    missingViewId = R.id.lock
                    val lock = view.findViewById<ImageView?>(R.id.lock)
                    if (lock != null) {
                        missingViewId = R.id.my_doubts
                        val myDoubts = view.findViewById<Button?>(R.id.my_doubts)
                        if (myDoubts != null) {
                            missingViewId = R.id.options_layout
                            val optionsLayout = view.findViewById<LinearLayout?>(R.id.options_layout)
                            if (optionsLayout != null) {
                                missingViewId = R.id.pick_from_gallery
                                val pickFromGallery = view.findViewById<ImageButton?>(R.id.pick_from_gallery)
                                if (pickFromGallery != null) {
                                    missingViewId = R.id.preview
                                    val preview = view.findViewById<RelativeLayout?>(R.id.preview)
                                    if (preview != null) {
                                        missingViewId = R.id.preview_image
                                        val previewImage = view.findViewById<ImageView?>(R.id.preview_image)
                                        if (previewImage != null) {
                                            missingViewId = R.id.retry
                                            val retry = view.findViewById<Button?>(R.id.retry)
                                            if (retry != null) {
                                                missingViewId = R.id.take_photo
                                                val takePhoto = view.findViewById<ImageButton?>(R.id.take_photo)
                                                if (takePhoto != null) {
                                                    missingViewId = R.id.upload
                                                    val upload = view.findViewById<Button?>(R.id.upload)
                                                    if (upload != null) {
                                                        // The root is cast to RelativeLayout, so the
                                                        // layout's top-level view must be one.
                                                        binding = FragmentVideoDoubtBinding(
                                                            view as RelativeLayout,
                                                            howTo,
                                                            layout,
                                                            lock,
                                                            myDoubts,
                                                            optionsLayout,
                                                            pickFromGallery,
                                                            preview,
                                                            previewImage,
                                                            retry,
                                                            takePhoto,
                                                            upload,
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
            }
        }
        val missingId = view.getResources().getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Keeps the camera target path across recreation; the isInitialized check avoids reading the
     * lateinit field before any photo was started.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::takePhotoPath.isInitialized) outState.putString("takePhotoPath", takePhotoPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // requireArguments throws when no arguments were set; the exception is swallowed, and
            // isPurchased stays null, which counts as unlocked.
            isPurchased = requireArguments().getString("isPurchased")
        } catch (_: Exception) {
        }

        // A locked screen shows the lock icon and dims the content, but the views stay clickable;
        // the photo and gallery listeners check isLocked themselves.
        if (isLocked()) {
            binding.lock.visibility = View.VISIBLE
            binding.layout.alpha = 0.6f
        } else {
            binding.lock.visibility = View.GONE
            binding.layout.alpha = 1.0f
        }

        // Restored before launchers are registered, so a camera result delivered after recreation
        // can read the path.
        savedInstanceState?.getString("takePhotoPath")?.let { takePhotoPath = it }
        launchers()

        binding.takePhoto.setOnClickListener {
            if (isLocked()) {
                Toast.makeText(context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                return@setOnClickListener
            }
            // Without the permission, this tap only requests it; the photo is not taken in the
            // same tap.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                var photoFile: File? = null
                // If the image file cannot be created, photoFile stays null and the tap does
                // nothing.
                try {
                    photoFile = AppUtils.createImageFile(requireContext())
                } catch (_: IOException) {
                }
                if (photoFile != null) {
                    // Stored before launch because the TakePicture callback decodes from this
                    // path, not from the URI.
                    takePhotoPath = photoFile.absolutePath
                    // The camera app gets a content URI from the FileProvider whose authority is
                    // the package name plus ".provider".
                    val photoUri = FileProvider.getUriForFile(requireContext(), requireActivity().applicationContext.packageName + ".provider", photoFile)
                    takePicture.launch(photoUri)
                }
            } else cameraPermission.launch(Manifest.permission.CAMERA)
        }

        binding.pickFromGallery.setOnClickListener {
            if (isLocked()) {
                Toast.makeText(context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                return@setOnClickListener
            }

            // Uses the system photo picker when FragmentUtils reports it available; otherwise it
            // opens an ACTION_PICK chooser for images through legacyGalleryLauncher.
            if (FragmentUtils.isPhotoPickerAvailable()) {
                galleryPickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            } else {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                val pickImgIntent = Intent.createChooser(intent, getString(R.string.select_image))
                legacyGalleryLauncher.launch(pickImgIntent)
            }
        }

        // Brings the options back so a new image can be chosen; the preview bitmap and the stored
        // Base64 string stay as they were.
        binding.retry.setOnClickListener {
            binding.preview.visibility = View.GONE
            binding.optionsLayout.visibility = View.VISIBLE
        }

        // The intent carries only the isVideoDoubt flag; the image stays in shared preferences
        // under SAVED_IMAGE_BASE64, and clearData resets this screen after the activity starts.
        binding.upload.setOnClickListener {
            var intent =  Intent(requireActivity(), CourseLiveDoubtsActivity::class.java);
            intent.putExtra("isVideoDoubt",true);
            startActivity(intent)
            clearData()
        }

        // Opens a fixed help video in YoutubePlayer2Activity, whether or not the screen is locked.
        binding.howTo.setOnClickListener{
            val intent = Intent(requireContext(), YoutubePlayer2Activity::class.java)
            intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w")
            startActivity(intent)
        }

        // Opens VideoDoubtsUserActivity; like the help link, it is not gated by isLocked.
        binding.myDoubts.setOnClickListener {
            startActivity(Intent(requireActivity(), VideoDoubtsUserActivity::class.java))
        }
    }
}
