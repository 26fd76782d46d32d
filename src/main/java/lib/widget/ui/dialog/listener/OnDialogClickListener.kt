package lib.widget.ui.dialog.listener

/** The two buttons of a confirm dialog. */
interface OnDialogClickListener {
    fun cancelClick()

    fun sureClick()
}
