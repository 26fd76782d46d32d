/*
 * Shows guide pages from a list of GuideBean in the single adapter_item_pager layout. For each
 * position it sets the page image and a next-button label, and attaches a GuideItemClickListener
 * built from this adapter and that position. The list is passed to BaseRecycleAdapter and also
 * kept in this class's own guides field.
 */
package com.elvizo.ailtpb.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.guide.GuideItemClickListener
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.GuideBean
import com.elvizo.ailtpb.databinding.AdapterItemPagerBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class GuideAdapter(context: Context, guides: List<GuideBean>) : BaseRecycleAdapter(context, guides) {

    override fun bindItem(binding: ViewDataBinding, any: Any?, position: Int) {
        // The cast always succeeds because getLayoutId returns the same layout for every position.
        // A null resId throws at the !! below.
        binding as AdapterItemPagerBinding
        val guide = guides[position]
        binding.ivGuide.setImageResource(guide.resId!!)
        // Position 2, the third page, gets the start-now label; every other position gets the
        // next-step label.
        if (position == 2) {
            binding.tvNext.text = "立即体验"
        } else {
            binding.tvNext.text = "下一步"
        }
        binding.tvNext.setOnClickListener(GuideItemClickListener(this, position))
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.adapter_item_pager
    }

    var onPageSelected: ((Int)->Unit)? = null

    val guides: List<GuideBean>
    val context: Context

    /**
     * Fills the guides and context properties from the constructor parameters of the same names.
     */
    init {
        this.guides = guides
        this.context = context
    }
}
