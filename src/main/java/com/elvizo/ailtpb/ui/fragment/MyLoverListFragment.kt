/*
 * Shows the user-created catalog entries in a two-column grid and keeps them in step with
 * LoverCatalog through a change listener. The listener is registered in initView and stored in
 * catalogListener, and onDestroyView removes it, so each view's registration is tied to its own
 * adapter. When user entries exist, a header tile flagged isAddUser goes first. An inflated view
 * with an add button is set as the adapter's empty view.
 */
package com.elvizo.ailtpb.ui.fragment

import android.view.View
import com.galrozo.aiagent.utils.loadLocalRes
import com.galrozo.aiagent.utils.roundCenter
import com.galrozo.aiagent.utils.grid
import app.common.view.util.ViewUtils
import app.chat.LoverCatalog
import app.chat.listener.AddLoverClickListener
import app.chat.listener.LoverEditClickListener
import app.chat.listener.LoverItemClickListener
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.databinding.AdapterPerF2Binding
import com.elvizo.ailtpb.databinding.FragmentListBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class MyLoverListFragment : MvvmFragment<FragmentListBinding, BaseViewModel>() {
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
        val listView = mViewDataBinding.listView
        listView.grid(2)
        val mAdapter = SimpleBindQuickAdapter<LoverItem, AdapterPerF2Binding>(R.layout.adapter_per_f2) { _, _, binding, item ->
            if (item.isUserAdd) {
                binding.ivImg.roundCenter(ViewUtils.dp2px(12), item.smallPhoto ?: "")
            } else {
                val res = binding.ivImg.context.resources
                val id = res.getIdentifier(item.smallPhoto ?: "", "drawable", binding.ivImg.context.packageName)
                binding.ivImg.loadLocalRes(id)
            }
            // isAddUser marks the header tile and is a different flag from isUserAdd; the header
            // shows only the add icon and label, and hides the edit button, name and info.
            binding.btnEdit.visibility = if (item.isAddUser) View.GONE else View.VISIBLE
            binding.btnEdit.setOnClickListener(LoverEditClickListener(item))
            binding.ivAdd.visibility = if (item.isAddUser) View.VISIBLE else View.GONE
            binding.tvName.visibility = if (item.isAddUser) View.GONE else View.VISIBLE
            binding.tvInfo.visibility = if (item.isAddUser) View.GONE else View.VISIBLE
            binding.tvAdd.visibility = if (item.isAddUser) View.VISIBLE else View.GONE
            binding.tvName.text = item.name
            binding.tvInfo.text = item.preferences
            binding.container.setOnClickListener(LoverItemClickListener(item, this@MyLoverListFragment))
        }
        val emptyView = ViewUtils.inflate(R.layout.view_lover_add, requireActivity())
        emptyView.findViewById<View>(R.id.btn).setOnClickListener(AddLoverClickListener)
        mAdapter.setEmptyView(emptyView)
        catalogListener = LoverCatalog.getLoverList().addChangeListener {
            val list = mutableListOf<LoverItem>()
            val userItems = LoverCatalog.getLoverList().data.filter {
                it.isUserAdd
            }
            if (userItems.isNotEmpty()) {
                // For example, two user entries give a list of three, the header followed by both
                // entries; zero user entries give an empty list.
                list.add(LoverItem(isAddUser = true))
            }
            list.addAll(userItems)
            mAdapter.setList(list)
        }
        listView.adapter = mAdapter
    }

    /** The catalog listener of the current view, removed with that view. */
    private lateinit var catalogListener: () -> Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same function stored in initView, so a recreated view does not leave the old
        // view's adapter registered with the catalog.
        LoverCatalog.getLoverList().changeListeners.remove(catalogListener)
    }

    companion object defaultIndex {
        const val pos: Int = 0
    }

}
