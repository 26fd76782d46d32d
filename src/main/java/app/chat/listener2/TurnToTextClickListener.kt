/*
 * A click handler that flips the button between two fixed labels and shows or hides the content
 * view to match. Any label other than the first one counts as the expanded state.
 */
package app.chat.listener2

import android.view.View
import android.widget.TextView

class TurnToTextClickListener(
    private val turnToTextButton: TextView,
    private val contentView: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (turnToTextButton.text == "转文字") {
            turnToTextButton.text = "收起文字"
            contentView.visibility = View.VISIBLE
        } else {
            turnToTextButton.text = "转文字"
            contentView.visibility = View.GONE
        }
    }
}
