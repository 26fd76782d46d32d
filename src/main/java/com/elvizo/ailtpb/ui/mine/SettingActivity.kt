package com.elvizo.ailtpb.ui.mine

import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivitySettingSimpleBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * The settings screen that the Mine header opens for a logged-in user (MineClickListener). Its
 * rows come with the Mine issue (issue 8).
 */
class SettingActivity : MvvmActivity<ActivitySettingSimpleBinding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_simple
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
