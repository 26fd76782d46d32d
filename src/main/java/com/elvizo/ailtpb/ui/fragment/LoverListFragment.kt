/*
 * Lists the built-in catalog entries of one sex in a two-column grid. The sex comes from the
 * "type" argument set by LoverFragment. The list is read from LoverCatalog once in initView and is
 * not refreshed afterwards, since no change listener is registered here.
 */
package com.elvizo.ailtpb.ui.fragment

import android.view.View
import com.galrozo.aiagent.utils.loadLocalRes
import com.galrozo.aiagent.utils.grid
import app.chat.LoverCatalog
import app.chat.listener.PerLoverClickListener
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.databinding.AdapterPerF2Binding
import com.elvizo.ailtpb.databinding.FragmentListBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class LoverListFragment : MvvmFragment<FragmentListBinding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        // LoverFragment passes "男" or "女". A missing argument gives null, and the filter then
        // keeps only items whose sex equals null.
        val type = arguments?.getString("type")

        val listView = mViewDataBinding.listView
        listView.grid(2)
        val mAdapter = SimpleBindQuickAdapter<LoverItem, AdapterPerF2Binding>(R.layout.adapter_per_f2) { _, _, binding, item ->
            val res = binding.ivImg.context.resources
            // smallPhoto is treated as the name of a drawable resource; getIdentifier returns 0
            // when no such drawable exists, and that 0 goes to loadLocalRes unchanged.
            val id = res.getIdentifier(item.smallPhoto ?: "", "drawable", binding.ivImg.context.packageName)
            binding.ivImg.loadLocalRes(id)
            binding.tvName.text = item.name
            binding.tvInfo.text = item.introduction
            binding.container.setOnClickListener(PerLoverClickListener(this@LoverListFragment, item))
        }
        // For example, an entry with sex "女" and isUserAdd false appears only on the 女友 page;
        // user-added entries never appear here.
        val filteredList = LoverCatalog.getLoverList().data.filter {
            !it.isUserAdd && it.sex == type
        }
        mAdapter.setList(filteredList)
        listView.adapter = mAdapter
    }
}
