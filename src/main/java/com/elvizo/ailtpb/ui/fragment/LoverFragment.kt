/*
 * Builds the lover browsing screen. Four icons get fixed click handlers, and a three-tab strip is
 * linked to a ViewPager. Its pages are two LoverListFragment instances filtered by sex and one
 * MyLoverListFragment for user-made entries. Tabs and pages are matched by position, so the order
 * of the labels must follow the order of the fragments.
 */
package com.elvizo.ailtpb.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import app.chat.listener.ReplyClickListener
import app.chat.listener.RewardUnlockClickListener
import app.chat.listener.SocialCopyClickListener
import app.lover.core.ui.listener.ThirdIconClickListener
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.Fragment2Binding
import com.galrozo.aiagent.utils.MyFragmentPagerAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class LoverFragment : MvvmFragment<Fragment2Binding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_2
    }

    override fun initData() {

    }

    override fun initView(view: View) {

        // These four handlers are passed as object references rather than constructed here, so
        // they receive nothing from this fragment.
        mViewDataBinding.tabIcon1.setOnClickListener(ReplyClickListener)
        mViewDataBinding.tabIcon2.setOnClickListener(SocialCopyClickListener)
        mViewDataBinding.tabIcon3.setOnClickListener(ThirdIconClickListener)
        mViewDataBinding.tabIcon4.setOnClickListener(RewardUnlockClickListener)
        val tabs = listOf("男友", "女友", "我的角色")
        mViewDataBinding.myTabs.initTabs(tabs, R.layout.adapter_tab_f2, R.id.tvName)
        mViewDataBinding.myTabs.linkViewPage(mViewDataBinding.viewPager)
        // childFragmentManager is used because the pages live inside this fragment; index 0 is 男友,
        // 1 is 女友 and 2 is 我的角色.
        mViewDataBinding.viewPager.adapter = MyFragmentPagerAdapter(childFragmentManager, listOf(LoverListFragment().apply {
            // These strings must equal LoverItem.sex exactly, because LoverListFragment compares
            // with ==. They are the same labels MyLoverEditActivity offers.
            arguments = bundleOf("type" to "男")
        }, LoverListFragment().apply {
            arguments = bundleOf("type" to "女")
        },MyLoverListFragment()))
    }


    companion object defaultIndex {
        const val pos = 0
    }


}
