package app.ui.mine.handlers

import android.view.View
import app.common.ToastUtils
import com.elvizo.ailtpb.ui.mine.MineFragment

/**
 * The sound row: turns spoken replies on or off and shows the new state.
 */
class ItemSeventhClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val enabled = !ToastUtils.isSoundEnabled(context)
        ToastUtils.setSoundEnabled(context, enabled)
        fragment.mViewDataBinding.itemSeventh.isSelected = enabled
    }
}
