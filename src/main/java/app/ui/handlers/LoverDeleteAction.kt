/*
 * Removes the given lover from LoverCatalog's list, shows a success toast, then finishes the edit
 * screen; as a Function0 it fits wherever a no-argument callback is expected.
 */
package app.ui.handlers

import app.common.ToastUtils
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import app.chat.LoverCatalog

class LoverDeleteAction(
    private val loverItem: LoverItem?,
    private val editActivity: MyLoverEditActivity
) : Function0<Unit> {
    override fun invoke() {
        // A null loverItem throws before anything is removed or announced.
        LoverCatalog.getLoverList().removeItems(arrayOf(loverItem!!))
        ToastUtils.showToast(editActivity, "删除成功")
        editActivity.finish()
    }
}
