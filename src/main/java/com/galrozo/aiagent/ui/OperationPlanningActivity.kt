/*
 * Builds an operations-planning prompt from an industry field and a requirements field and starts
 * a text generation job for it. The submit handler first checks both fields for emptiness, in
 * order. Unless the launcher passed checkText=false, it then screens each field against
 * SensitiveWordUtil's regex. The first failing check shows a toast and aborts. Both values are
 * wrapped with aiStrKeyLeft and aiStrKeyRight into one prompt, passed through makeMsg and sent to
 * ResultLoadingActivity as a MakeInfo.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.databinding.AiagentActivityOperationPlainningBinding
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 运营策划
 */
class OperationPlanningActivity : MvvmActivity<AiagentActivityOperationPlainningBinding, BaseViewModel>() {

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_operation_plainning
    }

    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        // Defaults to true when the extra is absent, so screening stays on unless a caller
        // explicitly turned it off.
        val checkText = intent.getBooleanExtra("checkText",true)
        titleStr?.let { mViewDataBinding.titleBar.tvTitle?.text = it }

        mViewDataBinding.btnMake.setOnClickListener {
            // The first field is read through its inputStr and hintStr properties, while the
            // second is a plain text field read through text and hint.
            val edit1 = mViewDataBinding.edit1.inputStr
            val edit2 = mViewDataBinding.edit2.text.toString()
            if (edit1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }

            if (edit2.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }

            // checkText is read once in initView, so the choice holds for every submit during this
            // activity's life.
            if (checkText){
                if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(edit1)){
                    ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                    return@setOnClickListener
                }

                if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(edit2)){
                    ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                    return@setOnClickListener
                }
            }

            // The industry comes first and the requirements second, each between the key markers.
            var aiText =
                "请帮我生成一份运营策划案，我所处的行业是" + aiStrKeyLeft + edit1 + aiStrKeyRight + "，我的策划内容和要求是" + aiStrKeyLeft + edit2 + aiStrKeyRight

            ResultLoadingActivity.start(
                this, MakeInfo(makeTypeText, makeMsg(aiText))
            )
        }
    }


    companion object {
        /**
         * @param checkText 是否检测输入内容
         */
        fun start(context: Context, titleStr: String? = null,checkText : Boolean = true) {
            // A user who is not logged in is redirected to login and the screen is not opened.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }

            // Both extras are attached only inside idCheck's callback, which is where the launch
            // happens.
            AiClick.idCheck(context, {
                context.startActivity(Intent(context, OperationPlanningActivity::class.java).apply {
                    putExtra("titleStr", titleStr)
                    putExtra("checkText", checkText)
                })
            })
        }
    }
}
