/*
 * Runs the main screen's tab bar. Each tab click calls a SetTab*Action on MainViewModel, and
 * tabIndex then drives two observers: one marks the matching tab view selected and HomeTabObserver
 * shows its fragment. Setup must register both observers and set skipAd before tabIndex gets its
 * first value. When teenager mode is off, the teenager dialog is shown with a listener that holds
 * this activity.
 */
package com.elvizo.ailtpb.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.handlers.HomeTabObserver
import app.ui.handlers.MainTeenagerDialogListener
import app.ui.handlers.SetTabOneAction
import app.ui.handlers.SetTabThreeAction
import app.ui.handlers.SetTabTwoAction
import app.ui.handlers.SetTabZeroAction
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityMainBinding
import com.elvizo.ailtpb.ui.fragment.LoverFragment
import com.elvizo.ailtpb.ui.fragment.ChatHistoryFragment
import com.elvizo.ailtpb.ui.home.HomeFragment
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.galrozo.qingshaonian.dialog.TeenagerDialog
import com.svkj.basemvvm.base.MvvmActivity
import lib.youth.mode.core.data.prefs.YouthModePrefs

/**
 * The main screen: four tabs whose fragments HomeTabObserver creates, caches here and switches.
 */
class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>() {
    var homeFragment: HomeFragment? = null
    var loverFragment: LoverFragment? = null
    var chatHistoryFragment: ChatHistoryFragment? = null
    var mineFragment: MineFragment? = null
    var currentFragment: Fragment? = null
    /**
     * This is set from supportFragmentManager in initView and is null before that.
     */
    var mFragmentManager: FragmentManager? = null

    /**
     * Suppresses the tab-switch interstitial for the next switch only (the first tab at start).
     */
    var skipAd = false

    override fun getBindingVariable(): Int {
        return 4
    }

    override fun getViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        mFragmentManager = supportFragmentManager
        // Clicks only call the actions. The tab views change their selected state only through the
        // tabIndex observer below.
        mViewDataBinding.tab0.setOnClickListener { SetTabZeroAction(mViewModel).call() }
        mViewDataBinding.tab1.setOnClickListener { SetTabOneAction(mViewModel).call() }
        mViewDataBinding.tab2.setOnClickListener { SetTabTwoAction(mViewModel).call() }
        mViewDataBinding.tab3.setOnClickListener { SetTabThreeAction(mViewModel).call() }
        val tabs = listOf(mViewDataBinding.tab0, mViewDataBinding.tab1, mViewDataBinding.tab2, mViewDataBinding.tab3)
        // Exactly the tab whose position equals the index is selected. A null or out-of-range
        // index leaves all four unselected.
        mViewModel.tabIndex.observe(this) { index ->
            tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        }
        mViewModel.tabIndex.observe(this, HomeTabObserver(this))
        // This is set before the first value, so the switch to tab 0 at start runs with the ad
        // suppressed.
        skipAd = true
        mViewModel.tabIndex.value = 0
        // The teenager-mode notice on each start, unless the mode is already on
        if (!YouthModePrefs.isTeenagerMode(this)) {
            val dialog = TeenagerDialog()
            dialog.listener = MainTeenagerDialogListener(this)
            dialog.show(supportFragmentManager, TeenagerDialog::class.java.simpleName)
        }
    }

    override fun initData() {
    }
}
