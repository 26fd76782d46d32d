/*
 * Shows the saved chat histories as a vertical list, one row per ChatHistoryItem, with avatar,
 * name, last lover message, date, and delete and open-chat click listeners. The list's content
 * comes only from ChatHistoryStore: initView registers a change listener that refills the adapter
 * with the store's data whenever it fires. onDestroyView removes that same listener, so each view
 * registers exactly one and drops it on teardown.
 */
package com.elvizo.ailtpb.ui.fragment

import android.view.View
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.ChatHistoryItem
import com.elvizo.ailtpb.databinding.AdapterHistoryBinding
import com.elvizo.ailtpb.databinding.Fragment3Binding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import java.text.SimpleDateFormat
import java.util.Date
import app.chat.ChatHistoryStore
import app.chat.listener.ChatHistoryClickListener
import app.chat.listener.DeleteHistoryClickListener
import app.common.view.util.ViewUtils
import com.galrozo.aiagent.utils.roundCenter
import com.galrozo.aiagent.utils.linear

class ChatHistoryFragment : MvvmFragment<Fragment3Binding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_3
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initView(view: View) {
        val recyclerView = mViewDataBinding.recyclerView
        recyclerView.linear()
        val adapter = SimpleBindQuickAdapter<ChatHistoryItem, AdapterHistoryBinding>(
            R.layout.adapter_history
        ) { _, _, itemBinding, item ->
            val context = itemBinding.ivImg.context
            // User-added lovers hold a string that is handed to roundCenter as is, with a null
            // avatar passed as an empty string.
            if (item.chatPer.isUserAdd) {
                itemBinding.ivImg.roundCenter(ViewUtils.dp2px(100), item.chatPer.avatar ?: "")
            } else {
                // Built-in lovers keep their avatar as a drawable resource name
                itemBinding.ivImg.roundCenter(
                    ViewUtils.dp2px(100),
                    context.resources.getIdentifier(
                        item.chatPer.avatar ?: "",
                        "drawable",
                        context.packageName
                    )
                )
            }
            itemBinding.tvName.text = item.chatPer.name
            // Last message sent by the lover
            itemBinding.tvLastMsg.text = item.chatList?.findLast { it.isLeft == true }?.str
            // addTime is read as epoch milliseconds and shown as month-day only, e.g. a time on 5
            // March shows "03-05", in the default locale and time zone.
            itemBinding.tvDate.text = SimpleDateFormat("MM-dd").format(Date(item.addTime))
            itemBinding.ivDelete.setOnClickListener(DeleteHistoryClickListener(item))
            itemBinding.llItem.setOnClickListener(ChatHistoryClickListener(this@ChatHistoryFragment, item))
        }
        // The empty layout is shown by the adapter whenever its list is empty.
        adapter.setEmptyView(ViewUtils.inflate(R.layout.layout_empty, requireActivity()))
        // Stores what addChangeListener returns, since onDestroyView must remove that exact
        // function from changeListeners.
        historyListener = ChatHistoryStore.get().addChangeListener {
            adapter.setList(ChatHistoryStore.get().data)
        }
        recyclerView.adapter = adapter
    }

    /** The history listener of the current view, removed with that view. */
    private lateinit var historyListener: () -> Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // initView must have run first, because reading the lateinit historyListener before it is
        // set throws UninitializedPropertyAccessException.
        ChatHistoryStore.get().changeListeners.remove(historyListener)
    }

    override fun initData() {
    }
}
