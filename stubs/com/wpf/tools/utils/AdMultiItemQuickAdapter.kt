// Stand-in for com.wpf.tools.utils.AdMultiItemQuickAdapter (a widget library that no registry
// serves): BRVAH's BaseMultiItemQuickAdapter whose rows use layoutResId (or the layouts given to
// addItemType when it is 0), and whose ad rows (itemType AD_ITEM_TYPE) are a FrameLayout handed to
// adViewInit (adLayoutResId when not 0). No ad is loaded into it here. With gridNum > 1 the list is a
// grid of gridNum columns in which an ad row takes the whole width.
package com.wpf.tools.utils

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class AdMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder>(
    private val layoutResId: Int = 0,
    private val adLayoutResId: Int = 0,
    private val gridNum: Int = 1,
    private val adViewInit: ((FrameLayout) -> Unit)? = null,
    private val convertInit: (AdMultiItemQuickAdapter<T, VH>.(helper: VH, item: T, viewType: Int) -> Unit)? = null
) : BaseMultiItemQuickAdapter<T, VH>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == AD_ITEM_TYPE) {
            if (adLayoutResId != 0) {
                return createBaseViewHolder(parent, adLayoutResId)
            }
            val frame = FrameLayout(parent.context)
            frame.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return createBaseViewHolder(frame)
        }
        if (layoutResId != 0) {
            return createBaseViewHolder(parent, layoutResId)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: VH, item: T) {
        if (item.itemType == AD_ITEM_TYPE) {
            (holder.itemView as? FrameLayout)?.let { adViewInit?.invoke(it) }
        } else {
            convertInit?.invoke(this, holder, item, item.itemType)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (gridNum > 1) {
            val manager = GridLayoutManager(recyclerView.context, gridNum)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == AD_ITEM_TYPE) gridNum else 1
                }
            }
            recyclerView.layoutManager = manager
        }
    }

    companion object {
        const val AD_ITEM_TYPE = -1000
    }
}
