/*
 * On click, shows a confirmation tip dialog and passes it a ClearHistoryItemAction, so deleting
 * the item is left to the dialog rather than done here.
 */
package app.chat.listener

import android.view.View
import com.elvizo.ailtpb.bean.ChatHistoryItem
import app.common.ToastUtils

class DeleteHistoryClickListener(
    private val item: ChatHistoryItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        ToastUtils.showTipDialog("是否确定删除并清空记录？", view.context, "温馨提示", null, null, null, ClearHistoryItemAction(item))
    }
}
