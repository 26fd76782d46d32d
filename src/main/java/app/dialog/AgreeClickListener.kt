/*
 * Dismisses the host dialog first, then runs the agree callback.
 */
package app.dialog

import android.view.View

class AgreeClickListener(private val host: MessageDialog, private val onAgree: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        host.dialog!!.dismiss()
        onAgree()
    }
}
