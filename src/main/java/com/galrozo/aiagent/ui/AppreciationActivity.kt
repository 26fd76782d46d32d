/*
 * Collects a piece of text and the requirements for judging it, then sends a text request to
 * ResultLoadingActivity. Like the other screens launched through AiClick, its companion start
 * method checks the login, then calls idCheck, and opens the activity with an optional title
 * inside that callback. initData registers the activity and its ad container with the SDK's
 * optional init hook. The make button checks that both plain EditText fields are non-empty and
 * that neither matches sensitiveRegex, in that order. The first failure shows a toast and stops;
 * passing input is placed into a fixed prompt.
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
import com.galrozo.aiagent.databinding.AiagentActivityAppreciationBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil.sensitiveRegex

/**
 * Ai欣赏情话
 */
class AppreciationActivity : MvvmActivity<AiagentActivityAppreciationBinding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_appreciation;
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        // The layout's own title stays when no titleStr extra was passed.
        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        mViewDataBinding.btnMake.setOnClickListener {
            val content1 = mViewDataBinding.edit1.text.toString()
            // Both fields are free text; unlike the couple screen, the second field has no numeric
            // limit.
            val content2 = mViewDataBinding.edit2.text.toString()
            if (content1.isEmpty()) {
                // The field's hint is shown as the error message, so an empty field tells the user
                // what input it expects.
                Toast.makeText(this, mViewDataBinding.edit1.hint.toString(), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (content2.isEmpty()) {
                Toast.makeText(this, mViewDataBinding.edit2.hint.toString(), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A changed string after replace means sensitiveRegex matched, so the input is
            // rejected.
            if (content1.replace(sensitiveRegex, "") != content1) {
                Toast.makeText(context, "您输入的内容不合法，请重新输入", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (content2.replace(sensitiveRegex, "") != content2) {
                Toast.makeText(context, "您输入的内容不合法，请重新输入", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // content1 is the text to judge and content2 the requirements; each is wrapped in
            // aiStrKeyLeft and aiStrKeyRight inside the prompt.
            val msg =
                "请对${aiStrKeyLeft}${content1}${aiStrKeyRight}进行鉴赏。鉴赏要求是${aiStrKeyLeft}${content2}${aiStrKeyRight}"
            // The prompt goes through makeMsg and is tagged makeTypeText before
            // ResultLoadingActivity receives it.
            ResultLoadingActivity.start(
                this, MakeInfo(makeTypeText, makeMsg(msg))
            )
        }
    }


    companion object {
        /**
         * Ai欣赏情话
         */
        fun start(context: Context, titleStr: String? = null) {
            // A user who is not logged in is sent to login, and the activity is not started.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The intent is created and started only from the idCheck callback.
            AiClick.idCheck(context) {
                val intent = Intent(context, AppreciationActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }
}
