/*
 * A RecyclerView that carries multi-select state: the selected positions, a cap on how many may be
 * selected and a callback that takes the selected list.
 */
package com.elvizo.ailtpb.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MyTabMulSelectLayout : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Assigning a list replaces the reference; the setter does nothing else.
     */
    var curSelectPos: MutableList<Int> = mutableListOf()
        set(value) {
            field = value
        }

    /**
     * 最大数量，默认为 Int 最大值，没有限制
     */
    var maxSelectSize = Int.MAX_VALUE


    /**
     * 当选中的数据被选中或者 取消 的时候回调
     * 回传当前选中的集合
     */
    var curPosChange: ((MutableList<Int>?) -> Unit)? = null


}
