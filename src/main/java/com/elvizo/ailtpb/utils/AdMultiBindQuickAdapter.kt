package com.elvizo.ailtpb.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wpf.tools.utils.AdMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity as ChatItemBase

/**
 * 带viewDataBiding 的 MultiItem的 adapter
 */
open class AdMultiBindQuickAdapter<T : ChatItemBase, VH : ViewDataBinding> protected constructor() :
    AdMultiItemQuickAdapter<ChatItemBase, BaseViewHolder>()
