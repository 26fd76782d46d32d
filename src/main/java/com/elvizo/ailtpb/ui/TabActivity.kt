/*
 * Sets up a two-tab screen with a blank title: initView builds the tab strip, links it to the
 * ViewPager, then fills the pager with one empty Fragment per tab.
 */
package com.elvizo.ailtpb.ui

import androidx.fragment.app.Fragment
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityTabBinding
import com.galrozo.aiagent.utils.MyFragmentPagerAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class TabActivity : MvvmActivity<ActivityTabBinding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tab
    }

    override fun initData() {
    }

    override fun initView() {
        mViewDataBinding.titleBar.tvTitle?.text = ""
        val tabs = listOf("", "")
        mViewDataBinding.myTabs.initTabs(tabs, 0, 0)
        mViewDataBinding.myTabs.linkViewPage(mViewDataBinding.viewPager)
        // Pages are mapped from the same tabs list, so the page count always equals the tab count,
        // here 2.
        mViewDataBinding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager, tabs.map { Fragment() })
    }
}
