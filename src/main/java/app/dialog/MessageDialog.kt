/*
 * Shows a reusable confirmation dialog: the first show builds the dialog and binding, and every
 * call rebinds the icon, texts and agree handler before showing. Cancel only dismisses, while
 * tapping the title view dismisses and then runs onAgree.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.elvizo.ailtpb.databinding.DialogMsgBinding
import app.common.ToastUtils
import app.common.view.util.ViewUtils

class MessageDialog(val context: Context) {

    var dialog: Dialog? = null
    var binding: DialogMsgBinding? = null

    fun show(msg: String, cancelStr: String, ensureStr: String, iconRes: Int, onAgree: () -> Unit) {
        if (dialog == null) {
            binding = DialogMsgBinding.inflate(LayoutInflater.from(context))
            dialog = Dialog(context)
            dialog!!.setContentView(binding!!.root)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setCancelable(true)

            binding!!.btnCancel.setOnClickListener(DismissClickListener(this))
        }
        with(binding!!) {
            iconView.setImageResource(iconRes)
            btnCancel.text = cancelStr
            // An empty cancel label hides the button, leaving only the agree action.
            btnCancel.visibility = if (cancelStr.isEmpty()) View.GONE else View.VISIBLE
            titleText.text = ensureStr
            actionText.text = msg

            // Reassigned on every show, so the newest onAgree replaces the previous one.
            titleText.setOnClickListener(AgreeClickListener(this@MessageDialog, onAgree))
        }

        dialog!!.show()

        // The window is sized after show(): its width is the screen width minus dp2px(36), and its
        // background is cleared.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val lp = window.attributes
            lp.width = ToastUtils.getScreenWidth(context) - ViewUtils.dp2px(36)
            window.attributes = lp
        }
    }

}
