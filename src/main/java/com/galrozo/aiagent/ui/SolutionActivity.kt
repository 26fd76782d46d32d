/*
 * Collects the user's industry and position plus a work problem from two fields and sends a
 * text-generation request for a work solution to ResultLoadingActivity. start gates the screen the
 * same way as the other entry points: login first, then the AiClick.idCheck callback, with an
 * optional title extra. The make button runs its checks in a fixed order and stops at the first
 * failure, so at most one toast appears per tap.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.databinding.AiagentActivitySolutionBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * @Description 工作解决方法
 */
class SolutionActivity: MvvmActivity<AiagentActivitySolutionBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, titleStr: String? = null) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The Intent is started only if idCheck calls back.
            AiClick.idCheck(context) {
                context.startActivity(Intent(context, SolutionActivity::class.java).apply {
                    putExtra("titleStr", titleStr)
                })
            }
        }
    }

    override fun getBindingVariable() = BR.baseViewModel

    override fun getLayoutId() = R.layout.aiagent_activity_solution

    override fun getViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        intent.getStringExtra("titleStr")?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        mViewDataBinding.btnMake.setOnClickListener {
            // edit1 is read through its inputStr and hintStr properties, while edit2 is read as
            // plain text and hint.
            val inputStr = mViewDataBinding.edit1.inputStr
            val inputStr2 = mViewDataBinding.edit2.text.toString()
            // Both emptiness checks run before any sensitive-word check, so an empty second field
            // is reported even when the first holds banned words.
            if (inputStr.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }
            if (inputStr2.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }
            // Input containing sensitive words is rejected
            if (inputStr.replace(SensitiveWordUtil.sensitiveRegex, "") != inputStr) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // The second field is checked separately, so either field alone can reject the
            // request.
            if (inputStr2.replace(SensitiveWordUtil.sensitiveRegex, "") != inputStr2) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // The prompt places the first field and then the second, each between aiStrKeyLeft and
            // aiStrKeyRight, and dataFormat is applied to the finished string.
            ResultLoadingActivity.start(this, MakeInfo(makeTypeText,
                "我工作中遇到一些问题，请给我一份工作解决方案。我所处行业和职位是$aiStrKeyLeft${inputStr}${aiStrKeyRight}，我遇到的工作问题是$aiStrKeyLeft${inputStr2}${aiStrKeyRight}".dataFormat())
            )
        }
    }

}
