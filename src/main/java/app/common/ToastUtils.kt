package app.common

import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import app.chat.DialogCallback
import lib.widget.ui.dialog.listener.OnDialogClickListener

/**
 * Short messages and the two-button tip dialog, the screen width, and the app's sound switch
 * (whether AI replies are spoken at once).
 */
object ToastUtils {
    private const val PREFS = "app_settings"

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) {
        if (context == null) {
            return
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * A dialog with an optional title, the content and two buttons. A null button text takes the
     * default (取消 / 确定); an empty cancel text leaves the cancel button out. Each button closes the
     * dialog and then runs its action, if any.
     */
    @JvmStatic
    fun showTipDialog(
        content: String?,
        context: Context,
        title: String?,
        cancelText: String?,
        sureText: String?,
        cancelAction: (() -> Unit)?,
        sureAction: (() -> Unit)?
    ) {
        showTipDialog(content, context, title, cancelText, sureText, cancelAction, sureAction, 0)
    }

    /** As above; contentSize > 0 sets the content's text size in sp. */
    @JvmStatic
    fun showTipDialog(
        content: String?,
        context: Context,
        title: String?,
        cancelText: String?,
        sureText: String?,
        cancelAction: (() -> Unit)?,
        sureAction: (() -> Unit)?,
        contentSize: Int
    ) {
        val listener: OnDialogClickListener = DialogCallback(sureAction ?: {}, cancelAction)
        val builder = AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(sureText ?: "确定") { _, _ -> listener.sureClick() }
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        if (cancelText != "") {
            builder.setNegativeButton(cancelText ?: "取消") { _, _ -> listener.cancelClick() }
        }
        val dialog = builder.show()
        if (contentSize > 0) {
            dialog.findViewById<TextView>(android.R.id.message)
                ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize.toFloat())
        }
    }

    /** The sound switch of the Mine tab; on until it is turned off. */
    @JvmStatic
    fun isSoundEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("sound_enabled", true)

    @JvmStatic
    fun setSoundEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean("sound_enabled", enabled).apply()
    }
}
