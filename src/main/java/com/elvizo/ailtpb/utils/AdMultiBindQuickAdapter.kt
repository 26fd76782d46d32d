package com.elvizo.ailtpb.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wpf.tools.utils.AdMultiItemQuickAdapter

/**
 * 带viewDataBiding 的 MultiItem的 adapter
 */
open class AdMultiBindQuickAdapter<T : MultiItemEntity, VH : ViewDataBinding> protected constructor() :
    AdMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>()
