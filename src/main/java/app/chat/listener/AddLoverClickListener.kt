/*
 * Starts MyLoverEditActivity from the clicked view's context, with no item attached.
 */
package app.chat.listener

import android.view.View
import com.elvizo.ailtpb.ui.MyLoverEditActivity

object AddLoverClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        MyLoverEditActivity.start(view.context)
    }
}
