package com.elvizo.ailtpb.ui.mine

import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityAboutUsBinding
import com.hhjz.adlib.base.BaseAdApp
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** 关于我们 (Mine's fifth row): the app's name and version. */
class AboutUsActivity : MvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {
    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_about_us

    override fun initView() {
        mViewDataBinding.backButton.setOnClickListener { finish() }
        mViewDataBinding.appName.text = getString(R.string.app_name)
        // the manifest's version name, else the version the app gives the ad SDK
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: (application as BaseAdApp).versionCode
        mViewDataBinding.versionText.text = "版本 $version"
    }

    override fun initData() {
    }
}
