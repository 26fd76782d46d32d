/*
 * On click, shows the video unlock dialog over the fragment's activity with code 4, handing it an
 * OpenLoverChatFromPerAction that opens the item's chat.
 */
package app.chat.listener

import android.view.View
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.fragment.LoverListFragment
import app.chat.DialogHelper

class PerLoverClickListener(
    private val fragment: LoverListFragment,
    private val item: LoverItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogHelper.showVideoUnlockDialog(fragment.requireActivity(), 4, callback = OpenLoverChatFromPerAction(view, item))
    }
}
