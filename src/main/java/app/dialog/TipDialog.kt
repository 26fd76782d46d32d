/*
 * Shows a reusable tip dialog: the first call builds it, and every call resets the fixed heading,
 * the message and the confirm handler. Confirm dismisses and then calls the optional
 * OnSureListener, while the title view only dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.elvizo.ailtpb.databinding.DialogTipBinding
import app.common.ToastUtils
import app.common.view.util.ViewUtils

class TipDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: DialogTipBinding? = null

    fun showTip(s: String?, listener: OnSureListener?) {
        if (dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(context))
            dialog = Dialog(context)
            dialog!!.setContentView(binding!!.root)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setCancelable(true)

            binding!!.titleText.setOnClickListener(TipCancelClickListener(this))
        }
        with(binding!!) {
            cancelText.text = "提示"
            contentText.text = s
            // Rebound on each call, so only the latest listener is notified.
            confirmText.setOnClickListener(TipSureClickListener(this@TipDialog, listener))
        }

        dialog!!.show()

        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val lp = window.attributes
            // The width is set after show(): screen width minus dp2px(60), a wider margin than
            // MessageDialog's 36.
            lp.width = ToastUtils.getScreenWidth(context) - ViewUtils.dp2px(60)
            window.attributes = lp
        }
    }

    interface OnSureListener {
        fun onSure()
    }
}
