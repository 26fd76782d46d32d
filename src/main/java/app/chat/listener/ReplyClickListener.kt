/*
 * Opens ReplyActivity titled 情商回复 from the clicked view's context.
 */
package app.chat.listener

import android.view.View
import com.galrozo.aiagent.ui.ReplyActivity

object ReplyClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ReplyActivity.start(view.context, "情商回复")
    }
}
