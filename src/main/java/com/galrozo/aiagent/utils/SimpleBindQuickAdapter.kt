/*
 * Binds list rows of a data-binding layout by passing each row's adapter, holder, binding and item
 * to one lambda given at construction.
 */
package com.galrozo.aiagent.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * @desc 省去adapter 书写
 */
class SimpleBindQuickAdapter<T, VH : ViewDataBinding>(
    layoutResId: Int,
    private val itemInit: (adapter: SimpleBindQuickAdapter<T, VH>, holder: BaseDataBindingHolder<VH>, dataBinding: VH, item: T) -> Unit
) : BaseQuickAdapter<T, BaseDataBindingHolder<VH>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<VH>, item: T) {
        // The binding is forced non-null, so a holder without one throws here.
        itemInit.invoke(
            this, holder, holder.dataBinding!!, item
        )
    }
}
