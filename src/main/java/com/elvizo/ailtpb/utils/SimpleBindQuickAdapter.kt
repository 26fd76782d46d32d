/*
 * Binds every row of one data-binding layout by calling itemInit with this adapter as receiver,
 * passing the holder, its binding and the item.
 */
package com.elvizo.ailtpb.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

open class SimpleBindQuickAdapter<T,VH : ViewDataBinding>(
    layoutResId: Int,
    val itemInit: SimpleBindQuickAdapter<T,VH>.(BaseDataBindingHolder<VH>, VH, T) -> Unit
) : BaseQuickAdapter<T, BaseDataBindingHolder<VH>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<VH>, item: T) {
        // The binding is asserted non-null, so convert throws for a holder that has none; the
        // layout passed in must be one that data binding can bind.
        holder.dataBinding!!.run {
            itemInit.invoke(this@SimpleBindQuickAdapter, holder, this, item)
        }

    }

}
