/*
 * Opens the camera or the system gallery through PictureSelector for images, video or audio, and
 * reports what the user picked as path strings. Every method follows the same order: call
 * PermissionUtils.checkPermission with a permission array and a message. It then builds a one-shot
 * OnResultCallbackListener inside the trailing lambda and launches the selector from the Activity
 * with that listener. The object keeps no state between calls. Each launch has its own listener,
 * and the caller's callback is the only way results leave this code.
 */
package com.galrozo.aiagent.utils

import android.Manifest
import android.app.Activity
import android.net.Uri
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils

/**
 * Picking through PictureSelector: each method asks for its permission, then opens the camera or
 * the gallery and hands the picked path(s) to its callback.
 */
object PictureSelectorHelper {

    //拍照
    fun takePhoto(context: Activity, selectCallback: (String) -> Unit) {
        // Only the camera permission is requested here. Building the listener and opening the
        // camera both happen inside the trailing lambda, so nothing starts until checkPermission
        // invokes it.
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.CAMERA),
            "拍照需要摄像头权限"
        ) {
            // A new anonymous listener per call, capturing selectCallback. Only the first
            // LocalMedia's availablePath is forwarded, even if the list held more.
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result returns early, so selectCallback is simply never
                    // called in that case.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    selectCallback(result[0].availablePath)
                }

                // Cancelling is silent: the caller gets no callback and cannot tell a cancel from
                // a pick that has not arrived yet.
                override fun onCancel() {

                }
            }
            // forResult launches nothing on a second tap in quick succession.
            PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResult(listener)
        }

    }

    // 选择相片  返回path
    fun selectPhoto(context: Activity, selectCallback: (String) -> Unit) {
        // Unlike the camera path, the gallery methods ask for both write and read external storage
        // together.
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "访问相册需要存储权限"
        ) {
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    selectCallback(result[0].availablePath)
                }

                override fun onCancel() {

                }
            }
            // Single mode with a max of one keeps the result to one item, matching the result[0]
            // read above. isDisplayCamera(false) hides the in-gallery camera entry.
            PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(listener)
        }

    }

    // 选择相片  返回RealPath
    fun selectPhotoRealPath(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "访问相册需要存储权限"
        ) {
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // availablePath may be a content URI string rather than a file path. This
                    // variant converts that case before handing it on.
                    var availablePath = result[0].availablePath
                    if (availablePath.startsWith("content://")) {
                        availablePath = PictureFileUtils.getPath(context, Uri.parse(availablePath))
                    }
                    selectCallback(availablePath)
                }

                override fun onCancel() {
                }
            }
            PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(listener)
        }

    }

    // 选择相片  返回多个path
    fun selectPhotoList(context: Activity, maxSelectNum: Int = 1, selectCallback: (List<String>) -> Unit) {
        // maxSelectNum defaults to 1, which makes this behave like selectPhoto except that the
        // callback receives a list.
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "访问相册需要存储权限"
        ) {
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // The list keeps the selector's order, one availablePath per picked item.
                    val filePathList = result.map { it.availablePath }
                    selectCallback(filePathList)
                }

                override fun onCancel() {
                }
            }
            // Exactly 1 picks SINGLE mode. Any other value, such as 3, picks MULTIPLE, and the
            // same number is passed as the selection cap.
            PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(if (maxSelectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(false)
                .forResult(listener)
        }

    }

    // 获取文件 filePath
    fun selectVideo(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "查看视频需要存储权限"
        ) {
            // Same single-item contract as selectPhoto: only the first result's path is forwarded,
            // and empty results and cancels are dropped.
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    selectCallback(result[0].availablePath)
                }

                override fun onCancel() {
                }
            }
            // Only the MIME type differs from selectPhoto. The Glide image engine is still set for
            // the picker UI.
            PictureSelector.create(context).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(listener)
        }

    }

    // 获取文件 filePath
    fun selectAudio(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "查看音频需要存储权限"
        ) {
            // Same first-item forwarding and silent empty or cancel handling as the other single
            // pickers.
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    selectCallback(result[0].availablePath)
                }

                override fun onCancel() {
                }
            }
            // Audio uses ofAudio() with the same single-selection configuration as the video and
            // photo pickers.
            PictureSelector.create(context).openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(listener)
        }

    }
}
