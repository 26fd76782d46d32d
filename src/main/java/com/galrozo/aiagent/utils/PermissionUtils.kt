package com.galrozo.aiagent.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.common.ToastUtils
import com.galrozo.aiagent.databinding.AiagentDialogPermissionBinding
import com.yanzhenjie.permission.AndPermission

object PermissionUtils {

    /** The storage permission, for saving to the gallery. */
    fun checkSimpleSd(activity: Activity, onGranted: () -> Unit) {
        checkPermission(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "保存到相册需要存储权限",
            onGranted
        )
    }

    /**
     * Runs onGranted at once when all permissions are held; else asks for them, with desc shown at
     * the top of the screen while the system asks, and runs onGranted once they are given.
     */
    fun checkPermission(activity: Activity, permissions: Array<String>, desc: String, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val binding = AiagentDialogPermissionBinding.inflate(LayoutInflater.from(activity))
        binding.tvContent.text = desc
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.TOP)
        dialog.show()
        AndPermission.with(activity).runtime().permission(*permissions)
            .onGranted {
                dialog.dismiss()
                onGranted()
            }
            .onDenied {
                dialog.dismiss()
                ToastUtils.showToast(activity, "权限被拒绝，无法使用该功能")
            }
            .start()
    }
}
