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
        val catalog = LoverCatalog
        // A null loverItem throws before anything is removed or announced.
        catalog.getLoverList().removeItems(arrayOf(loverItem!!))
        ToastUtils.showToast(editActivity, "删除成功")
        editActivity.finish()
    }
}
