/*
 * Routes each item view to a typed binding callback when a data binding exists for it, and
 * otherwise to an optional fallback; the layout, a fixed 0, the column count and the ad-view setup
 * (run with the FrameLayout as receiver) go to the base adapter.
 */
package com.galrozo.aiagent.utils

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wpf.tools.utils.AdMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

open class AdMultiBindQuickAdapter<T : MultiItemEntity, VH : ViewDataBinding>(
    layoutResId: Int,
    gridNum: Int = 1,
    adViewInit: (FrameLayout.() -> Unit)? = null,
    otherItemInit: (AdMultiBindQuickAdapter<T, VH>.(
        helper: BaseViewHolder,
        item: MultiItemEntity,
        viewType: Int
    ) -> Unit)? = null,
    itemInit: AdMultiBindQuickAdapter<T, VH>.(
        helper: BaseViewHolder,
        binding: VH,
        item: T,
        viewType: Int,
    ) -> Unit,
) : AdMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(layoutResId, 0, gridNum,
    { adViewInit?.let { it1 -> it.it1() } },
    { helper, item, viewType ->
        var binding = DataBindingUtil.getBinding<VH>(helper.itemView)
        if (binding == null && helper.itemView.tag is String) {
            // Binding is attempted only for views with a String tag; a throw from bind becomes
            // null, which sends the item to otherItemInit.
            binding = runCatching { DataBindingUtil.bind<VH>(helper.itemView) }.getOrNull()
        }
        if (binding != null) {
            (this as AdMultiBindQuickAdapter<T, VH>).itemInit(helper, binding, item as T, viewType)
        } else {
            otherItemInit?.invoke(this as AdMultiBindQuickAdapter<T, VH>, helper, item, viewType)
        }
    }
) {

}
