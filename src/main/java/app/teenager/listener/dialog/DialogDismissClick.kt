/*
 * Dismisses the given SelectTimeDialog on any click without passing a time to its listener.
 */
package app.teenager.listener.dialog

import android.view.View

import com.galrozo.qingshaonian.dialog.SelectTimeDialog

class DialogDismissClick(private val dialog: SelectTimeDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
