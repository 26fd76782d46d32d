/*
 * Dismisses the holder's dialog, then runs the callback, skipping it when null.
 */
package app.dialog

import android.view.View

class ConfirmClickListener(private val host: DialogHolder, private val callback: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(it: View?) {
        host.dialog!!.dismiss()
        callback?.invoke()
    }
}
