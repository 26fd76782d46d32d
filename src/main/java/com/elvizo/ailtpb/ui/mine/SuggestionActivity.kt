/*
 * Checks the feedback field on submit. Blank text keeps the screen open with a prompt, and
 * anything else shows a thank-you toast and closes the screen.
 */
package com.elvizo.ailtpb.ui.mine

import app.common.ToastUtils
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivitySuggestionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** 意见反馈 (Mine's fourth row): the user writes feedback and submits it. */
class SuggestionActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {
    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_suggestion

    override fun initView() {
        mViewDataBinding.backButton.setOnClickListener { finish() }
        mViewDataBinding.submitButton.setOnClickListener {
            // isBlank treats whitespace-only input, such as three spaces, as empty, so that input
            // gets the prompt too.
            if (mViewDataBinding.contentEdit.text.toString().isBlank()) {
                ToastUtils.showToast(this, "请输入您的意见或建议")
            } else {
                ToastUtils.showToast(this, "提交成功，感谢您的反馈")
                finish()
            }
        }
    }

    override fun initData() {
    }
}
