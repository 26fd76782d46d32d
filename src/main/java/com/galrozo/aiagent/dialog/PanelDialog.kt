package com.galrozo.aiagent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

/**
 * Shows view as a dialog as wide as the screen, without the window's own background (the view's
 * panel draws it).
 */
internal fun Context.showPanelDialog(view: View, cancelable: Boolean = true): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(view)
    dialog.setCancelable(cancelable)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return dialog
}
