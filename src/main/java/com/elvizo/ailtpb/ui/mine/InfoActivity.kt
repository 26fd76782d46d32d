/*
 * Fills the nickname and phone labels from HHADSDK.getUserInfo, and the back button finishes the
 * screen.
 */
package com.elvizo.ailtpb.ui.mine

import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityInfoBinding
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** 个人信息 (Mine's row beside the real-name row): the signed-in user's nickname and phone. */
class InfoActivity : MvvmActivity<ActivityInfoBinding, BaseViewModel>() {
    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_info

    override fun initView() {
        mViewDataBinding.backButton.setOnClickListener { finish() }
        // This is read once in initView, so a login change shows only when the screen is created
        // again.
        val userInfo = HHADSDK.getUserInfo(this)
        val visitor = userInfo.isVisitor
        // A visitor sees 未登录 on both lines. Otherwise a null nickname or phone number shows as the
        // bare label.
        mViewDataBinding.nicknameText.text = "昵称：" + if (visitor) "未登录" else userInfo.nikeName.orEmpty()
        mViewDataBinding.phoneText.text = "手机号：" + if (visitor) "未登录" else userInfo.phoneNo.orEmpty()
    }

    override fun initData() {
    }
}
