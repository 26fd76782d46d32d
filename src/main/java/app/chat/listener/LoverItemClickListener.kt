/*
 * Handles taps on a lover list entry, choosing between the editor and the chat.
 */
package app.chat.listener

import android.view.View
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import com.elvizo.ailtpb.ui.fragment.MyLoverListFragment
import app.chat.DialogHelper

class LoverItemClickListener(
    private val item: LoverItem,
    private val fragment: MyLoverListFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // An entry flagged isAddUser opens the editor directly, with no dialog and no item.
        if (item.isAddUser) {
            MyLoverEditActivity.start(view.context)
        } else {
            // Any other entry first goes through the unlock dialog with code 3, then opens its
            // chat.
            DialogHelper.showVideoUnlockDialog(fragment.requireActivity(), 3, callback = OpenLoverChatAction(view, item))
        }
    }
}
