/*
 * Dismisses the message dialog without running its agree action.
 */
package app.dialog

import android.view.View

class DismissClickListener(private val host: MessageDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        host.dialog!!.dismiss()
    }
}
