/*
 * Adapts two lambdas to OnDialogClickListener: sureClick runs onSure, and cancelClick runs
 * onCancel only when it is non-null.
 */
package app.chat

import lib.widget.ui.dialog.listener.OnDialogClickListener

// 确定 / 取消两个按钮的弹窗回调
class DialogCallback(private val onSure: () -> Unit, private val onCancel: (() -> Unit)?) : OnDialogClickListener {
    override fun cancelClick() {
        onCancel?.invoke()
    }

    override fun sureClick() {
        onSure.invoke()
    }
}
