/*
 * Checks the typed duration on click: blank input shows a toast and keeps the dialog open,
 * otherwise the trimmed text goes to the listener.
 */
package app.teenager.listener.dialog

import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.galrozo.qingshaonian.dialog.SelectTimeDialog

class TimeConfirmClick(private val input: EditText, private val dialog: SelectTimeDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        // Trimming first means input of only spaces counts as empty.
        val time = input.text.toString().trim()
        if (time.isEmpty()) {
            Toast.makeText(dialog.context, "请先输入时长", Toast.LENGTH_SHORT).show()
        } else {
            if (dialog.listener != null) {
                dialog.listener!!.onTimeSelected(time)
            }
            dialog.dismiss()
        }
    }
}
