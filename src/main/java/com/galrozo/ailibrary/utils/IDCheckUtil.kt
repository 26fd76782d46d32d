/*
 * Gates AI features behind the real-name check: idCheck asks the host's AiInit whether the user is
 * checked and otherwise opens a dialog built in code. The dialog sends the trimmed name and ID
 * number with AiSdk.userId to YouMengServerApi.checkRealName; on success the returned UserInfo
 * goes into AiSdk.userInfo before the dialog closes and the callback runs.
 */
package com.galrozo.ailibrary.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.bean.UserInfo
import com.galrozo.ailibrary.net.OnResponseListener
import com.galrozo.ailibrary.net.YouMengServerApi

/** The real-name check: name and ID number, checked by the user server. */
object IDCheckUtil {

    /**
     * With no AiInit set the user counts as unchecked.
     */
    fun isChecked(context: Context): Boolean = AiSdk.aiInit?.isChecked(context) == true

    /** onPass runs at once for a checked user, else once the dialog's check has passed. */
    fun idCheck(context: Context, onPass: (() -> Unit)?) {
        if (isChecked(context)) {
            onPass?.invoke()
            return
        }
        showIdCardDialog(context) { onPass?.invoke() }
    }

    /** The dialog stays open until the server accepts the name and ID number; then callback runs. */
    fun showIdCardDialog(context: Context, callback: () -> Unit) {
        val name = EditText(context).apply { hint = "请输入真实姓名"; setSingleLine() }
        val idNumber = EditText(context).apply {
            hint = "请输入身份证号码"; setSingleLine(); inputType = InputType.TYPE_CLASS_TEXT
        }
        // 20 dp of side padding in pixels, e.g. 60 px at density 3.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, 0, padding, 0)
            addView(name)
            addView(idNumber)
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle("实名认证")
            .setMessage("根据相关法律法规要求，使用AI功能需完成实名认证，您的信息仅用于身份核验。")
            .setView(fields)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", null)
            .create()
        // show() must come first: getButton returns null until the dialog is shown.
        dialog.show()
        // Replacing the button's listener after show keeps the dialog from closing on its own, so
        // it stays open on empty input or a refused check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val nameStr = name.text.toString().trim()
            val idStr = idNumber.text.toString().trim()
            if (nameStr.isEmpty() || idStr.isEmpty()) {
                Toast.makeText(context, "请输入姓名和身份证号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            YouMengServerApi.checkRealName(AiSdk.userId, nameStr, idStr, object : OnResponseListener<UserInfo> {
                override fun onSuccess(data: UserInfo) {
                    AiSdk.userInfo = data
                    dialog.dismiss()
                    callback()
                }

                // The dialog stays open for another try; the server's message is shown when it
                // sent one.
                override fun onError(code: String?, msg: String?, detail: String?) {
                    Toast.makeText(context, msg ?: "认证失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
