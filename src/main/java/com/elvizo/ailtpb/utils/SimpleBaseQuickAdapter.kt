/*
 * Binds every row of one layout by calling the itemInit lambda with this adapter as receiver,
 * passing the holder and the item on each convert.
 */
package com.elvizo.ailtpb.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class SimpleBaseQuickAdapter<T>(
    layoutResId: Int,
    val itemInit: SimpleBaseQuickAdapter<T>.(BaseViewHolder, T) -> Unit
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: T) {
        itemInit.invoke(this,holder, item)
    }

}
