/*
 * Runs onCallback once the given runtime permissions are held, explaining them to the user along
 * the way. If AndPermission already reports them granted, the callback runs at once. Otherwise the
 * stored PermissionDenied flag chooses the path. After an earlier denial, a tip dialog offers to
 * open the app's settings, and the callback is not run. Before any denial, an explanation dialog
 * is pinned to the top while AndPermission asks; the grant and deny actions dismiss it, and a
 * denial also sets the flag.
 */
package app.chat

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.dialog.ConfirmClickListener
import app.dialog.DialogCloseClickListener
import app.dialog.DialogHolder
import app.dialog.PermissionDialogHolder
import com.elvizo.ailtpb.databinding.DialogPermissionBinding
import com.elvizo.ailtpb.databinding.DialogTipBinding
import com.yanzhenjie.permission.AndPermission
import app.common.ToastUtils
import app.common.view.util.ViewUtils

/**
 * 请求权限
 */
fun requestPermission(context: Context, permissions: Array<String>, message: String, onCallback: () -> Unit) {
    if (AndPermission.hasPermissions(context, *arrayOf(permissions))) {
        onCallback.invoke()
    } else {
        val deniedBefore = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("PermissionDenied", false)
        // This function never clears the flag, so every later call with missing permissions lands
        // on this settings path.
        if (deniedBefore) {
            val permissionDeniedDialog = DialogHolder(context)
            // NEW_TASK is added to both intents because context need not be an Activity.
            val openSettings = {
                try {
                    //直接跳转到应用详情
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:" + context.packageName)
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (exception: Exception) {
                    //系统不支持就跳转到应用列表
                    val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
            // The dialog and binding are built only when the holder has none. The texts and
            // confirm listener below are set on every call.
            if (permissionDeniedDialog.dialog == null) {
                permissionDeniedDialog.binding = DialogTipBinding.inflate(LayoutInflater.from(permissionDeniedDialog.context))
                val dialog = Dialog(permissionDeniedDialog.context)
                permissionDeniedDialog.dialog = dialog
                dialog.setContentView(permissionDeniedDialog.binding!!.root)
                permissionDeniedDialog.dialog!!.setCanceledOnTouchOutside(true)
                permissionDeniedDialog.dialog!!.setCancelable(true)
                permissionDeniedDialog.binding!!.titleText.setOnClickListener(DialogCloseClickListener(permissionDeniedDialog))
            }
            permissionDeniedDialog.binding!!.cancelText.text = "权限使用说明"
            permissionDeniedDialog.binding!!.contentText.text = message
            // Confirming is the only route to the settings screen on this path. onCallback is
            // never invoked here.
            permissionDeniedDialog.binding!!.confirmText.setOnClickListener(ConfirmClickListener(permissionDeniedDialog, openSettings))
            permissionDeniedDialog.dialog!!.show()
            // The window is sized after show(). Its width is the screen width minus dp2px(60); for
            // example, 1080 − 180 = 900 px when that margin converts to 180 px.
            val window = permissionDeniedDialog.dialog!!.window
            if (window != null) {
                // A null background drops the window's default frame, so only the inflated layout
                // is drawn.
                window.setBackgroundDrawable(null)
                val attributes = window.attributes
                attributes.width = ToastUtils.getScreenWidth(permissionDeniedDialog.context) - ViewUtils.dp2px(60)
                window.attributes = attributes
            }
        } else {
            val permissionDialog = PermissionDialogHolder(context)
            if (permissionDialog.dialog == null) {
                permissionDialog.binding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
                permissionDialog.dialog = Dialog(permissionDialog.context)
                permissionDialog.dialog.setContentView(permissionDialog.binding.root)
                permissionDialog.dialog.setCanceledOnTouchOutside(true)
                permissionDialog.dialog.setCancelable(true)
            }
            permissionDialog.binding.positiveText.text = "权限使用说明"
            permissionDialog.binding.negativeText.text = message
            permissionDialog.dialog.show()
            val window = permissionDialog.dialog.window
            if (window != null) {
                window.setBackgroundDrawable(null)
                val attributes = window.attributes
                // 全屏宽度，顶部显示
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.gravity = Gravity.TOP
                window.attributes = attributes
            }
            //权限
            AndPermission.with(context)
                .runtime()
                .permission(*arrayOf(permissions))
                .onGranted(PermissionGrantedAction(permissionDialog, {
                    onCallback.invoke()
                }))
                .onDenied(PermissionDeniedAction(context, permissionDialog))
                .start()
        }

    }
}
