/*
 * Opens a two-field polishing screen, gated by login and then by the AiClick.idCheck callback.
 * initView sets an optional title from the intent extra. The button handler checks both fields in
 * order for emptiness and then for sensitive-regex matches. It then builds one prompt that places
 * the requirements from edit2 before the original text from edit1, each between aiStrKeyLeft and
 * aiStrKeyRight. A MakeInfo holding only the type and the makeMsg result is passed to
 * ResultLoadingActivity, without a page name or setData.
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
import com.galrozo.aiagent.databinding.AiagentActivityArticleBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 文章润色页面
 */
class ArticleActivity : MvvmActivity<AiagentActivityArticleBinding, BaseViewModel>() {

    companion object {
        //开启文章润色页面
        fun start(context: Context, titleStr: String? = null) {
            // A user who is not logged in goes to the login flow and the screen is not opened.
            if (!AiClick.isLogin(context)) {  //未登录
                AiClick.toLogin(context)
                return  //需要登录
            }
            //已登录
            AiClick.idCheck(context) {
                // Only the title is passed; this screen has no prefilled input extra.
                val intent = Intent(context, ArticleActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_article
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun initView() {
        //标题
        val titleStr = intent.getStringExtra("titleStr")
        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }

        //马上生成
        mViewDataBinding.btnMake.setOnClickListener {
            val input1 = mViewDataBinding.edit1.text.toString()
            val input2 = mViewDataBinding.edit2.text.toString()
            // Checks run in sequence, so only the first empty field's hint is shown and the later
            // checks are skipped.
            if (input1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            // edit2 holds the polishing requirements and edit1 the original text, matching their
            // order in the prompt built below.
            if (input2.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }
            //限制敏感文字
            if (SensitiveWordUtil.sensitiveRegex.replace(input1, "") != input1) {
                // The input is refused when removing all regex matches changes it, which means at
                // least one non-empty match is present.
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            //限制敏感文字
            if (SensitiveWordUtil.sensitiveRegex.replace(input2, "") != input2) {
                // The requirements field is screened only after the original text passes, and both
                // failures show the same toast.
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            //拼接标记消息
            val content =
                "帮我润色一下文字，润色的具体要求是${aiStrKeyLeft}${input2}${aiStrKeyRight}，原文是${aiStrKeyLeft}${input1}${aiStrKeyRight}"

            //跳转到结果展示页
            ResultLoadingActivity.start(
                this, MakeInfo(
                    type = makeTypeText, textRequestList = makeMsg(content)
                )
            )
        }

    }


}
