/*
 * Each public save passes its MIME type, media collection and public directory to one private
 * save. That save returns true on success and false on any exception. From Android 10 on, it
 * inserts a MediaStore row with a relative path and copies the bytes into it. Before that, it
 * copies the file into the public directory itself and asks the media scanner to index it.
 */
package com.galrozo.aiagent.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Puts saved files into the phone's gallery: images under Pictures, videos under Movies, audio under
 * Music, each in a folder of dirName.
 */
object MediaSaveUtils {

    /** From Android 10 on the gallery takes files without the storage permission. */
    fun checkStoragePermission(context: Context): Boolean {
        // Below Android 10 only the write permission is checked; the read permission is not.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * The MIME type is fixed per kind (image/png, video/mp4, audio/wav) whatever the file holds,
     * and the file's name becomes the display name.
     */
    fun saveImageFileToGallery(context: Context, file: File, dirName: String) =
        save(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png", Environment.DIRECTORY_PICTURES, dirName)

    fun saveVideoToGallery(context: Context, file: File, dirName: String) =
        save(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES, dirName)

    fun saveAudioToGallery(context: Context, file: File, dirName: String) =
        save(context, file, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/wav", Environment.DIRECTORY_MUSIC, dirName)

    private fun save(context: Context, file: File, collection: Uri, mimeType: String, type: String, dirName: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    // An image saved with dirName "AI", for example, lands in Pictures/AI.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "$type/$dirName")
                }
                // A null row means the insert was refused, which is reported as false.
                val uri = context.contentResolver.insert(collection, values) ?: return false
                // use closes both streams even when copying throws; the exception then becomes
                // false.
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(type), dirName).apply { mkdirs() }
                val target = File(dir, file.name)
                // Passing true replaces a file of the same name that is already in the folder.
                file.copyTo(target, true)
                @Suppress("DEPRECATION")
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
