package com.elvizo.ailtpb.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrozo.aiagent.utils.roundCenter

/**
 * A String item is shown as text. For an image, an Int is a drawable resource id and a String goes
 * to loadImage.
 */
class TabAdapter:BaseQuickAdapter<Any, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val tv = holder.getView<View>(0)
        when (tv) {
            is TextView -> {
                tv.text = item as String
            }
            is ImageView -> {
                //设置图标
                when (item) {
                    is Int -> {
                        tv.setImageResource(item)
                    }
                    is String -> {
                        tv.roundCenter(0, item)
                    }
                }
            }
        }
        throw NullPointerException()

    }

}
