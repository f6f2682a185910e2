package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.callback.UploadView
import com.google.firebase.database.FirebaseDatabase
import com.tornevo.core.model.CourseInteractiveModel
import java.io.File
import java.io.FileOutputStream

/**
 * The live interactive class: uploads the picture of the question the student asks about, and asks
 * for a tutor by posting the request to the realtime database under "tutor_requests".
 */
class CourseInteractiveViewModel(application: Application) : ImageHelperViewModel(application) {

    /** Uploads a picked picture; the link arrives in listener.uploadedSuccessfully. */
    fun uploadImage(uri: Uri, context: Context?, listener: UploadView) {
        uploadByApi(listener, ".jpg", uri, null, "doubts")
    }

    /** Uploads a camera capture: it is written as a JPEG to the cache first, then uploaded as a file. */
    fun uploadImage(bitmap: Bitmap, context: Context?, listener: UploadView) {
        val file = File((context ?: getApplication()).cacheDir, "interactive_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        uploadImage(Uri.fromFile(file), context, listener)
    }

    /** Posts the student's request (user id and the question's picture) under a new key. */
    fun requestForTutor(model: CourseInteractiveModel) {
        FirebaseDatabase.getInstance().reference.child("tutor_requests").push().setValue(model)
    }
}
