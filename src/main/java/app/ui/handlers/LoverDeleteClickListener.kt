/*
 * Asks for confirmation in a tip dialog before a role is deleted. The deletion itself is handed to
 * a LoverDeleteAction built from the item and the activity.
 */
package app.ui.handlers

import android.view.View
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import app.common.ToastUtils

class LoverDeleteClickListener(
    private val activity: MyLoverEditActivity,
    private val loverItem: LoverItem?
) : View.OnClickListener {
    override fun onClick(v: View) {
        ToastUtils.showTipDialog("是否确定删除角色？", activity, "温馨提示", null, null, null, LoverDeleteAction(loverItem, activity))
    }
}
