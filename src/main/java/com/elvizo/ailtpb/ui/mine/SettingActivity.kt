/*
 * Wires two buttons: back closes the screen, and log out calls HHADSDK.logout with this activity
 * before closing it. Nothing here checks whether a user is signed in first.
 */
package com.elvizo.ailtpb.ui.mine

import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivitySettingSimpleBinding
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** Settings of a signed-in user (Mine's header opens it): log out. */
class SettingActivity : MvvmActivity<ActivitySettingSimpleBinding, BaseViewModel>() {
    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_setting_simple

    override fun initView() {
        mViewDataBinding.backButton.setOnClickListener { finish() }
        mViewDataBinding.logoutButton.setOnClickListener {
            HHADSDK.logout(this)
            finish()
        }
    }

    override fun initData() {
    }
}
