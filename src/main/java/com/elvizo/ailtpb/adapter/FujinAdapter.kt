/*
 * Binds FujinItem rows to the adapter_item_fujin layout: the name, a distance line, and a copy
 * button whose CopyContentClickListener is given the row's item.
 */
package com.elvizo.ailtpb.adapter

import android.view.View
import android.widget.TextView
import app.guide.CopyContentClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.FujinItem
import com.elvizo.ailtpb.utils.SimpleBaseQuickAdapter

class FujinAdapter :
    SimpleBaseQuickAdapter<FujinItem>(R.layout.adapter_item_fujin, {  holder: BaseViewHolder,  item: FujinItem ->
        holder.getView<TextView>(R.id.adapter_item_fujin_name_tv).setText(item.name)
        /**
         * The distance is built as a fixed prefix, then item.distance as appended by
         * StringBuilder, then "km"; a distance of 1.5 shows as the prefix followed by 1.5km.
         */
        holder.getView<TextView>(R.id.adapter_item_fujin_juli_tv).setText(
            StringBuilder("距您").append(item.distance).append("km").toString()
        )
        holder.getView<View>(R.id.adapter_item_fujin_copy_tv)
            .setOnClickListener(CopyContentClickListener(item))
    })
