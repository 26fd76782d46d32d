// Stand-in for com.wpf.tools.widgets.MyTabLayout (a widget library that no registry serves): a row or
// grid of tabs on a RecyclerView, built on BRVAH's BaseQuickAdapter. Each tab is the item layout
// layoutId; tapping its view imgId selects it. A String item is put into that view when it is a
// TextView, a drawable id when it is an ImageView; holderBindData binds the rest. The selected tab's
// view is marked selected, curSelectPos holds its index (-1: none).
package com.wpf.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var curSelectPos = 0
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    private var curPosChange: ((Int) -> Unit)? = null
    private var viewPager: ViewPager? = null

    /** Called with the index of each tab that gets selected. */
    fun setCurPosChange(listener: (Int) -> Unit) {
        curPosChange = listener
    }

    fun <T> initTabs(
        data: List<T>,
        layoutId: Int,
        imgId: Int,
        selectPos: Int = curSelectPos,
        holderBindData: ((BaseViewHolder, T, Boolean) -> Unit)? = null
    ) {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        curSelectPos = selectPos
        adapter = object : BaseQuickAdapter<T, BaseViewHolder>(layoutId, data.toMutableList()) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                if (layoutId == 0) {
                    val textView = TextView(parent.context)
                    textView.setPadding(24, 12, 24, 12)
                    return BaseViewHolder(textView)
                }
                return super.onCreateDefViewHolder(parent, viewType)
            }

            override fun convert(holder: BaseViewHolder, item: T) {
                val position = holder.layoutPosition
                val isSelect = position == curSelectPos
                val tabView: View = holder.getViewOrNull<View>(imgId) ?: holder.itemView
                if (tabView is TextView && item is CharSequence) {
                    tabView.text = item
                } else if (tabView is ImageView && item is Int) {
                    tabView.setImageResource(item)
                }
                tabView.isSelected = isSelect
                holder.itemView.isSelected = isSelect
                tabView.setOnClickListener { selectTab(holder.layoutPosition) }
                holderBindData?.invoke(holder, item, isSelect)
            }
        }
    }

    /** Selects the tab at pos (ignored outside the tabs), tells the listener and the linked pager. */
    fun selectTab(pos: Int) {
        val count = adapter?.itemCount ?: 0
        if (pos < 0 || pos >= count) {
            return
        }
        curSelectPos = pos
        viewPager?.let { if (it.currentItem != pos) it.currentItem = pos }
        curPosChange?.invoke(pos)
    }

    /** Keeps the selected tab and the pager's page the same. */
    fun linkViewPage(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position != curSelectPos) {
                    selectTab(position)
                }
            }
        })
    }
}
