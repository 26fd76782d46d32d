/*
 * Dismisses the holder's dialog, which must be set before any click.
 */
package app.dialog

import android.view.View

class DialogCloseClickListener(private val host: DialogHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        host.dialog!!.dismiss()
    }
}
