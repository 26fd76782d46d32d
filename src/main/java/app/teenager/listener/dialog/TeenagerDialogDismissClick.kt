/*
 * Dismisses the TeenagerDialog on click without calling its listener's onConfirm.
 */
package app.teenager.listener.dialog

import android.view.View

import com.galrozo.qingshaonian.dialog.TeenagerDialog

class TeenagerDialogDismissClick(private val dialog: TeenagerDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
