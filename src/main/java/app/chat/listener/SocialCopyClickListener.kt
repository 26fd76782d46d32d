/*
 * Opens SocialActivity titled 社交文案 from the clicked view's context.
 */
package app.chat.listener

import android.view.View
import com.galrozo.aiagent.ui.SocialActivity

object SocialCopyClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        SocialActivity.start(view.context, "社交文案")
    }
}
