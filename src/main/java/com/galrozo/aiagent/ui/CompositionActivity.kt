/*
 * Collects a composition title and requirements from two inputs, checks them, and sends a prompt
 * for a Chinese-language composition to ResultLoadingActivity as a text-type MakeInfo. The screen
 * opens through the companion start. That method launches it for a logged-in user once
 * AiClick.idCheck runs its callback, and otherwise sends the user to login. initData passes the
 * activity and the adView container to the SDK's optional init hook. initView sets the optional
 * title and wires up the make button. The click handler checks in a fixed order: empty title,
 * empty requirements, then the sensitive-word regex on each. It stops at the first failure and
 * shows a toast.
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
import com.galrozo.aiagent.databinding.AiagentActivityCompositionBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class CompositionActivity : MvvmActivity<AiagentActivityCompositionBinding, BaseViewModel>() {

    /**
     * The plain BaseViewModel is enough here, since all the screen's logic lives in the click
     * handler.
     */
    override fun getViewModel(): BaseViewModel? = provideViewModel(BaseViewModel::class.java)

     override fun initData() {
        // The ?. call skips this step entirely when aiAgentInit has not been set.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun initView() {
        // The title extra is optional; when it is absent, the title bar keeps the text from the
        // layout.
        intent.getStringExtra("titleStr")?.also {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }
        mViewDataBinding.btnMake.setOnClickListener {
            val str1 = mViewDataBinding.edit1.inputStr
            val str2 = mViewDataBinding.edit2.text.toString()
            // An empty field shows its own hint as the toast, which tells the user which field
            // still needs input.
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
            val contents = StringBuilder("写一篇语文作文，题目是").append(aiStrKeyLeft)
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
         * titleStr defaults to null, so putExtra stores null and initView leaves the title alone.
         */
        fun start(context: Context, titleStr:String?=null) {
            if (AiClick.isLogin(context)) {
                AiClick.idCheck(context) {
                    val intent = Intent(context, CompositionActivity::class.java)
                    intent.putExtra("titleStr", titleStr)
                    context.startActivity(intent)
                }
            } else {
                AiClick.toLogin(context)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.aiagent_activity_composition
}
