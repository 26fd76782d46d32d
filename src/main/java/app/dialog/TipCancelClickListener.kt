/*
 * Dismisses the tip dialog without calling its sure listener.
 */
package app.dialog

import android.view.View

class TipCancelClickListener(private val host: TipDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        host.dialog!!.dismiss()
    }
}
