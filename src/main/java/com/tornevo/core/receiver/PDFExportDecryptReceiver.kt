/*
 * Finishes a PDF export by decrypting the downloaded file when a broadcast arrives. The key, file
 * name, encryption flag and download ID come from shared preferences, which must be written before
 * the broadcast fires. On Q and later, the download is found through DownloadManager, copied to a
 * cache file, decrypted there and written back to the download's URI. Earlier versions decrypt the
 * file directly under the public Downloads folder. The stored entries are then cleared, so a later
 * broadcast without fresh entries returns early.
 */
package com.tornevo.core.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FileEncryptionHelper
import com.tornevo.core.utils.FragmentUtils
import logging.DebugLog
import java.io.File

class PDFExportDecryptReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val mPrefs = context.getSharedPreferences("study_mantra", Context.MODE_PRIVATE)
        val decryptKey = mPrefs.getString("KEY", null)
        val fileName = mPrefs.getString("FILE_NAME", null)
        val isEncrypted = mPrefs.getBoolean("IS_ENCRYPTED", false)

        DebugLog.debug()
        // With no file name or key there is nothing pending, and returning here also skips the
        // clearing at the end.
        if (fileName == null || AppUtils.isNullOrEmpty(decryptKey)) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // -1 is the default when no ID was saved; in that case nothing is decrypted, yet the
            // entries are still cleared below.
            val downloadId = mPrefs.getLong("DOWNLOAD_ID", -1L)
            if (downloadId != -1L) {
                Toast.makeText(
                    context,
                    "Please wait for a few seconds after downloading while we decrypt your file",
                    Toast.LENGTH_LONG
                ).show()
                // The AppUtils guard is opaque to the compiler, so checkNotNull narrows decryptKey
                // to a non-null String for the decrypt calls.
                checkNotNull(decryptKey)

                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val downloadedUri = dm.getUriForDownloadedFile(downloadId)
                if (downloadedUri == null) {
                    DebugLog.error()
                } else {
                    // Copy encrypted content to temp file
                    val tempFile = File(context.cacheDir, "decrypt_temp.pdf")
                    try {
                        // use closes both streams; copied is null only when openInputStream
                        // returns null, which skips decryption while the finally block still
                        // deletes the temp file.
                        val copied = context.contentResolver.openInputStream(downloadedUri)?.use { inputStream ->
                            tempFile.outputStream().use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }

                        // Nothing to decrypt when the download could not be opened
                        if (copied != null) {
                            // Decrypt temp file
                            if (isEncrypted) {
                                // The temp file is read back right after this branch, so either
                                // decrypt call has to leave its output in that same file.
                                FragmentUtils.decryptFile(decryptKey, tempFile, true)
                            } else {
                                FileEncryptionHelper.getInstance().decryptFile(tempFile, decryptKey)
                            }

                            // Copy decrypted content back to MediaStore via query
                            val decryptedContent = tempFile.readBytes()
                            val projection = arrayOf(MediaStore.Downloads._ID)
                            // A row with the display name must exist; the bytes are written to
                            // the URI of this download.
                            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
                            val selectionArgs = arrayOf(fileName)
                            // The query only confirms that a Downloads row with this display name
                            // exists; the write goes to downloadedUri, not to the row found.
                            context.contentResolver.query(
                                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                projection,
                                selection,
                                selectionArgs,
                                null
                            )?.use { cursor ->
                                if (cursor.moveToFirst()) {
                                    val contentUri = downloadedUri
                                    // Mode rwt truncates the target, so a decrypted PDF shorter
                                    // than the encrypted one leaves no old bytes at the end.
                                    val outputStream = context.contentResolver.openOutputStream(contentUri, "rwt")
                                    outputStream?.use { it.write(decryptedContent) }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                        DebugLog.error()
                    } finally {
                        // Runs whether decryption succeeded or threw, so the cache copy is removed
                        // either way.
                        tempFile.delete()
                    }
                }
            }
        } else {
            // Pre-Q
            val decryptFile = File(Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName)
            // Here no temp copy is made: the file at its public path is passed straight to the
            // decrypt call.
            if (decryptFile.exists()) {
                Toast.makeText(
                    context,
                    "Please wait for a few seconds after downloading while we decrypt your file",
                    Toast.LENGTH_LONG
                ).show()
                if (isEncrypted) {
                    FragmentUtils.decryptFile(decryptKey, decryptFile, true)
                } else {
                    FileEncryptionHelper.getInstance().decryptFile(decryptFile, decryptKey)
                }
            }
        }

        // Reached on every path past the early return, failures included; each key gets its own
        // edit, and apply writes asynchronously.
        mPrefs.edit().remove("KEY").apply()
        mPrefs.edit().remove("FILE_NAME").apply()
        mPrefs.edit().remove("IS_ENCRYPTED").apply()
        mPrefs.edit().remove("DOWNLOAD_ID").apply()
    }
}
