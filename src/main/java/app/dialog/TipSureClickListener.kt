package app.dialog

import android.view.View

class TipSureClickListener(private val host: TipDialog, private val listener: TipDialog.OnSureListener?) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        // Dismisses first, and a null listener makes the button only close.
        host.dialog!!.dismiss()
        listener?.onSure()
    }
}
