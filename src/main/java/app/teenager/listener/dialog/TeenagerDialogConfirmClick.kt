/*
 * Calls the dialog listener's onConfirm if one is set, then dismisses the dialog in either case.
 */
package app.teenager.listener.dialog

import android.view.View

import com.galrozo.qingshaonian.dialog.TeenagerDialog

class TeenagerDialogConfirmClick(private val dialog: TeenagerDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        if (dialog.listener != null) {
            dialog.listener!!.onConfirm()
        }
        dialog.dismiss()
    }
}
