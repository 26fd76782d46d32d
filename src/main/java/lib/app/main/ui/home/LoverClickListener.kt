package lib.app.main.ui.home

import android.view.View
import app.chat.DialogHelper
import app.chat.listener.OpenLoverChatAction
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.home.HomeFragment

/**
 * The home banner's contact button: opens chat with the item after the unlock dialog, code 2.
 */
class LoverClickListener(
    private val fragment: HomeFragment,
    private val item: LoverItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogHelper.showVideoUnlockDialog(fragment.requireActivity(), 2, callback = OpenLoverChatAction(view, item))
    }
}
