/*
 * Gathers two inputs and turns them into a text request for ResultLoadingActivity. The companion
 * start method first checks the login, then calls AiClick.idCheck, and starts the activity with an
 * optional title inside that callback. initData passes the ad container to the SDK's optional init
 * hook. The make button's listener runs its checks in a fixed order: empty first field, empty
 * second field, a count above 1000, then sensitive words in each field. The first check that fails
 * shows a toast and stops; only input that passes every check builds the prompt and opens
 * ResultLoadingActivity.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.databinding.AiagentActivityAiLoverBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil.sensitiveRegex

/**
 * ai情侣对话
 */
class AiLoverActivity : MvvmActivity<AiagentActivityAiLoverBinding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_ai_lover;
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {

        val titleStr = intent.getStringExtra("titleStr")
        // Unlike the image screen, this has no fallback title: a null extra leaves the title from
        // the layout in place.
        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        mViewDataBinding.btnMake.setOnClickListener {
            val content1 = mViewDataBinding.edit1.text.toString()
            // edit2 is a custom view that exposes its text as inputStr and its hint as hintStr,
            // and its value is read as the word-count limit.
            val content2 = mViewDataBinding.edit2.inputStr
            if (content1.isEmpty()) {
                // Each field's hint is reused as the error message, so an empty field tells the
                // user what it expects.
                Toast.makeText(this, mViewDataBinding.edit1.hint.toString(), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (content2.isEmpty()) {
                Toast.makeText(this, mViewDataBinding.edit2.hintStr, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Non-numeric input counts as 0
            val int2 = runCatching { content2.toInt() }.getOrDefault(0)

            // For example, "1200" is rejected here, while "800", "0" and "abc" (read as 0) all
            // pass on to the sensitive-word checks.
            if (int2 > 1000) {
                Toast.makeText(this, "字数不能超过1000字", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // replace only changes the text when sensitiveRegex matches somewhere, so any
            // difference means flagged content.
            if (content1.replace(sensitiveRegex, "") != content1) {
                Toast.makeText(context, "您输入的内容不合法，请重新输入", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (content2.replace(sensitiveRegex, "") != content2) {
                Toast.makeText(context, "您输入的内容不合法，请重新输入", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Each user value is placed between aiStrKeyLeft and aiStrKeyRight inside the fixed
            // prompt, and the result goes through makeMsg before it is wrapped in MakeInfo as a
            // text-type job.
            val msg =
                "请你帮我写一段哄女朋友的话，我女朋友生气的原因是${aiStrKeyLeft}${content1}${aiStrKeyRight}，字数别超过${aiStrKeyLeft}${content2}${aiStrKeyRight}字。"
            ResultLoadingActivity.start(
                this, MakeInfo(makeTypeText, makeMsg(msg))
            )
        }
    }


    companion object {
        /**
         * ai情侣对话
         */
        fun start(context: Context, titleStr: String? = null) {
            // If the user is not logged in, login is opened instead and this screen is not opened.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The intent is built only inside the idCheck callback, so the screen opens only after
            // that check passes.
            AiClick.idCheck(context) {
                val intent = Intent(context, AiLoverActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }
}
