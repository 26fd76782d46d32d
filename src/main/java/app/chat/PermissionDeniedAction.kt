/*
 * AndPermission denial handler. It commits a PermissionDenied flag to the JUZHEN_Account_DATA
 * preferences and dismisses the explanation dialog. requestPermission reads this flag on later
 * calls.
 */
package app.chat

import android.content.Context
import androidx.core.content.edit
import app.dialog.PermissionDialogHolder
import com.yanzhenjie.permission.Action

class PermissionDeniedAction(private val context: Context, private val dialog: PermissionDialogHolder) : Action<List<String>> {
    override fun onAction(data: List<String>?) {
        val prefs = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        prefs.edit(commit = true) {
            putBoolean("PermissionDenied", true)
        }
        dialog.dialog.dismiss()
    }
}
