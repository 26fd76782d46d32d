package com.galrozo.aiagent.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.wpf.tools.R
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.util.Objects
import l.a0.a.a.a.a.g_2
import l.c0.a.d.h
import l.c0.a.e.e.a.n0.j_2
import l.c0.a.e.e.a.s0.m_2

/**
 * Every method publishes its result listener through the static PictureSelectionConfig.P0 and its
 * engine through M0, so starting a second pick before the first returns replaces the first
 * listener, and only the latest caller's callback receives a result.
 */
object PictureSelectorHelper {

    //拍照
    fun takePhoto(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.CAMERA),
            "拍照需要摄像头权限"
        ) {
            var picSelector = j_2.a(context)
            val config = PictureSelectionConfig.b()
            config.c()
            config.a = 1
            config.b = true
            config.B0 = false
            config.K = false
            config.L = false
            config.M = false
            val listener = object : m_2<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result returns without calling selectCallback, so callers
                    // get no signal for an empty pick.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // Only the first item's path is passed on, and any further items are dropped.
                    selectCallback(result[0].availablePath)
                }

                // Cancelling is swallowed, so selectCallback is never called and callers cannot
                // tell a cancel from a pending pick.
                override fun onCancel() {

                }
            }
            // When g_2.n0() returns true, nothing is launched and selectCallback is never called,
            // with no error raised.
            if (!g_2.n0()) {
                val activity = picSelector.activity
                Objects.requireNonNull(activity, "Activity cannot be null")
                // P0 must be set before the fragment or activity starts, because the result is
                // delivered through it.
                config.t0 = true
                config.v0 = false
                PictureSelectionConfig.P0 = listener
                var manager: FragmentManager? = null
                if (activity is AppCompatActivity) {
                    manager = activity.supportFragmentManager
                } else if (activity is FragmentActivity) {
                    manager = activity.supportFragmentManager
                }
                // Throws NullPointerException when the activity is neither an AppCompatActivity
                // nor a FragmentActivity, because no FragmentManager is available to host the
                // camera fragment.
                Objects.requireNonNull(manager, "FragmentManager cannot be null")
                val fragmentTag = PictureOnlyCameraFragment.m
                // Drop a camera fragment left over from an earlier call before adding a new one
                val oldFragment = manager!!.findFragmentByTag(fragmentTag)
                if (oldFragment != null) {
                    manager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
                }
                val cameraFragment = PictureOnlyCameraFragment()
                // The fragment goes over android.R.id.content and onto the back stack under the
                // same tag, so Back pops it and a later call can find it by tag.
                // commitAllowingStateLoss does not throw after the state is saved, but the
                // transaction can then be lost.
                manager.beginTransaction().add(android.R.id.content, cameraFragment, fragmentTag)
                    .addToBackStack(fragmentTag)
                    .commitAllowingStateLoss()
            }
        }

    }

    // 选择相片  返回path
    fun selectPhoto(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "访问相册需要存储权限"
        ) {
            val picSelector = j_2.a(context)
            val config = PictureSelectionConfig.b()
            config.c()
            config.a = 1
            config.m = config.m
            config.D = false
            config.j = 1
            config.k = 1
            PictureSelectionConfig.M0 = GlideEngine.createGlideEngine()
            val listener = object : m_2<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    selectCallback(result[0].availablePath)
                }

                override fun onCancel() {

                }
            }
            if (!g_2.n0()) {
                val activity = picSelector.activity
                Objects.requireNonNull(activity, "Activity cannot be null")
                Objects.requireNonNull(listener, "OnResultCallbackListener cannot be null")
                config.t0 = true
                config.v0 = false
                PictureSelectionConfig.P0 = listener
                // Runs right after M0 is assigned above, so it only throws if createGlideEngine()
                // returned null while a is not 3.
                if (PictureSelectionConfig.M0 == null && config.a != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
                // Sets the enter animation from O0 and the fade as the exit animation. This must
                // directly follow startActivity to apply to that transition.
                activity.overridePendingTransition(PictureSelectionConfig.O0.a().a, R.anim.wpf_ps_anim_fade_in)
            }
        }

    }

    // 选择相片  返回RealPath
    fun selectPhotoRealPath(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "访问相册需要存储权限"
        ) {
            val picSelector = j_2.a(context)
            val config = PictureSelectionConfig.b()
            config.c()
            config.a = 1
            config.m = config.m
            config.D = false
            config.j = 1
            config.k = 1
            PictureSelectionConfig.M0 = GlideEngine.createGlideEngine()
            val listener = object : m_2<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    var availablePath = result[0].availablePath
                    if (availablePath.startsWith("content://")) {
                        availablePath = h.a(Uri.parse(availablePath), null)
                    }
                    selectCallback(availablePath)
                }

                override fun onCancel() {
                }
            }
            if (!g_2.n0()) {
                val activity = picSelector.activity
                Objects.requireNonNull(activity, "Activity cannot be null")
                Objects.requireNonNull(listener, "OnResultCallbackListener cannot be null")
                config.t0 = true
                config.v0 = false
                PictureSelectionConfig.P0 = listener
                if (PictureSelectionConfig.M0 == null && config.a != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
                activity.overridePendingTransition(PictureSelectionConfig.O0.a().a, R.anim.wpf_ps_anim_fade_in)
            }
        }

    }

    // 选择相片  返回多个path
    fun selectPhotoList(context: Activity, axSelectNum: Int = 1, selectCallback: (List<String>) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "访问相册需要存储权限"
        ) {
            val picSelector = j_2.a(context)
            val config = PictureSelectionConfig.b()
            config.c()
            config.a = 1
            config.m = config.m
            config.D = false
            // When j is 1 after c() resets the config, k is forced to 1 and axSelectNum is
            // ignored. For example, j == 1 with axSelectNum = 9 still gives k = 1.
            config.k = if (config.j == 1) 1 else axSelectNum
            PictureSelectionConfig.M0 = GlideEngine.createGlideEngine()
            val listener = object : m_2<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // Every selected item is kept, in result order. The callback never receives an
                    // empty list, because empty results return above.
                    val filePathList = result.map { it.availablePath }
                    selectCallback(filePathList)
                }

                override fun onCancel() {
                }
            }
            if (!g_2.n0()) {
                val activity = picSelector.activity
                Objects.requireNonNull(activity, "Activity cannot be null")
                Objects.requireNonNull(listener, "OnResultCallbackListener cannot be null")
                config.t0 = true
                config.v0 = false
                PictureSelectionConfig.P0 = listener
                if (PictureSelectionConfig.M0 == null && config.a != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
                activity.overridePendingTransition(PictureSelectionConfig.O0.a().a, R.anim.wpf_ps_anim_fade_in)
            }
        }

    }

    // 获取文件 filePath
    fun selectVideo(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "查看视频需要存储权限"
        ) {
            val picSelector = j_2.a(context)
            val config = PictureSelectionConfig.b()
            config.c()
            config.a = 2
            // Unlike the other pickers, m is set to 0 here instead of keeping its current value.
            config.m = 0
            config.D = false
            config.j = 1
            config.k = 1
            PictureSelectionConfig.M0 = GlideEngine.createGlideEngine()
            val listener = object : m_2<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    selectCallback(result[0].availablePath)
                }

                override fun onCancel() {
                }
            }
            if (!g_2.n0()) {
                val activity = picSelector.activity
                Objects.requireNonNull(activity, "Activity cannot be null")
                Objects.requireNonNull(listener, "OnResultCallbackListener cannot be null")
                config.t0 = true
                config.v0 = false
                PictureSelectionConfig.P0 = listener
                if (PictureSelectionConfig.M0 == null && config.a != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
                activity.overridePendingTransition(PictureSelectionConfig.O0.a().a, R.anim.wpf_ps_anim_fade_in)
            }
        }

    }

    // 获取文件 filePath
    fun selectAudio(context: Activity, selectCallback: (String) -> Unit) {
        PermissionUtils.checkPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "查看音频需要存储权限"
        ) {
            val picSelector = j_2.a(context)
            val config = PictureSelectionConfig.b()
            config.c()
            // With a == 3 the engine check below is skipped, so this picker would start even if M0
            // were null.
            config.a = 3
            config.m = config.m
            config.D = false
            config.j = 1
            config.k = 1
            PictureSelectionConfig.M0 = GlideEngine.createGlideEngine()
            val listener = object : m_2<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    selectCallback(result[0].availablePath)
                }

                override fun onCancel() {
                }
            }
            if (!g_2.n0()) {
                val activity = picSelector.activity
                Objects.requireNonNull(activity, "Activity cannot be null")
                Objects.requireNonNull(listener, "OnResultCallbackListener cannot be null")
                config.t0 = true
                config.v0 = false
                PictureSelectionConfig.P0 = listener
                if (PictureSelectionConfig.M0 == null && config.a != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
                activity.overridePendingTransition(PictureSelectionConfig.O0.a().a, R.anim.wpf_ps_anim_fade_in)
            }
        }

    }
}
