/*
 * Works like the Chinese composition screen but asks for an English composition: it reads a title
 * and requirements, rejects empty or sensitive input with a toast, and forwards the built prompt
 * to ResultLoadingActivity as a text-type MakeInfo. The companion start gates entry. Without a
 * login it routes to AiClick.toLogin. With a login it starts this activity only from inside the
 * AiClick.idCheck callback. initData hands the activity and its adView to the SDK hook when one is
 * set. initView applies the optional title and attaches the make-button handler.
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
import com.galrozo.aiagent.databinding.AiagentActivityCompositionEnglishBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class EnglishCompositionActivity : MvvmActivity<AiagentActivityCompositionEnglishBinding, BaseViewModel>() {

    override fun getViewModel(): BaseViewModel? = provideViewModel(BaseViewModel::class.java)

     override fun initData() {
        // Nothing runs here if AiAgentSdk.aiAgentInit is null.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun initView() {
        // When the launcher passed no titleStr, the layout's own title text stays.
        intent.getStringExtra("titleStr")?.also {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }
        mViewDataBinding.btnMake.setOnClickListener {
            val str1 = mViewDataBinding.edit1.inputStr
            val str2 = mViewDataBinding.edit2.text.toString()
            // Each empty-field check reuses that field's hint as the toast text, so the user sees
            // what is missing.
            if (str1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }

            if (str2.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }

            // Reject input that contains sensitive words
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(str1)){
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(str2)){
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // Prompt with the title and the requirements wrapped in the AI key markers
            val contents = StringBuilder("写一篇英文作文，题目是").append(aiStrKeyLeft)
                .append(str1)
                .append(aiStrKeyRight).append("，要求是")
                .append(aiStrKeyLeft).append(str2).append(aiStrKeyRight)
                .toString()

            ResultLoadingActivity.start(this, MakeInfo(
                makeTypeText,
                makeMsg(contents)
            ))
        }
    }

    companion object{

        /**
         * A null titleStr is still put into the intent, and initView then skips setting the title.
         */
        fun start(context: Context, titleStr:String?=null) {
            if (AiClick.isLogin(context)) {
                AiClick.idCheck(context) {
                    val intent = Intent(context, EnglishCompositionActivity::class.java)
                    intent.putExtra("titleStr", titleStr)
                    context.startActivity(intent)
                }
            } else {
                AiClick.toLogin(context)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.aiagent_activity_composition_english
}
