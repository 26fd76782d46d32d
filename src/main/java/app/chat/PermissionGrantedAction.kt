/*
 * AndPermission grant handler. It dismisses the explanation dialog first, then runs the caller's
 * callback.
 */
package app.chat

import app.dialog.PermissionDialogHolder
import com.yanzhenjie.permission.Action

class PermissionGrantedAction(private val permissionDialog: PermissionDialogHolder, private val onCallback: () -> Unit) : Action<List<String>> {
    override fun onAction(data: List<String>?) {
        permissionDialog.dialog.dismiss()
        onCallback.invoke()
    }
}
