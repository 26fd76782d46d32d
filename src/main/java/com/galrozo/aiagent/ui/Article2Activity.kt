/*
 * Opens a polishing screen with one input field and turns its text into a generation request. The
 * static start method lets only logged-in users through. It then launches the screen from the
 * AiClick.idCheck callback, passing an optional title and prefilled text as extras. initView
 * applies those extras. The button handler rejects empty or regex-matching input, then wraps the
 * text between aiStrKeyLeft and aiStrKeyRight after a fixed instruction prefix. It packs the
 * result into a MakeInfo with the page title and the raw input, and hands it to
 * ResultLoadingActivity.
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
import com.galrozo.aiagent.databinding.AiagentActivityArticle2Binding
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 文章润色页面（单个输入框）
 */
class Article2Activity : MvvmActivity<AiagentActivityArticle2Binding, BaseViewModel>() {

    companion object {

        /**
         * 开启文章润色编辑页面
         * @param context context
         * @param titleStr 标题
         * @param inputStr 输入框预填的内容
         */
        fun start(context: Context, titleStr: String? = null, inputStr: String? = null) {
            // When the user is not logged in, they are sent to login and the screen is not opened,
            // so the prefilled text is not carried over.
            if (!AiClick.isLogin(context)) {  //未登录
                AiClick.toLogin(context)
                return  //需要登录
            }
            //已登录
            AiClick.idCheck(context) {
                // Both extras are put even when null; initView then keeps the layout's own title
                // and falls back to an empty field.
                val intent = Intent(context, Article2Activity::class.java)
                intent.putExtra("titleStr", titleStr)
                intent.putExtra("inputStr", inputStr)
                context.startActivity(intent)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_article2
    }

    override fun initData() {
        // The ad view is handed to the SDK hook only when aiAgentInit is set; otherwise nothing is
        // called.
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
        //预填输入内容
        mViewDataBinding.edit1.setText(intent.getStringExtra("inputStr") ?: "")

        //马上生成
        mViewDataBinding.btnMake.setOnClickListener {
            val input1 = mViewDataBinding.edit1.text.toString()
            // An empty field shows its own hint as the toast, so the message text comes from the
            // layout.
            if (input1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            //限制敏感文字
            if (SensitiveWordUtil.sensitiveRegex.replace(input1, "") != input1) {
                // The text differs after removing every regex match only if it contains at least
                // one non-empty match, and then the request is refused.
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            //拼接标记消息
            val content = "帮我润色以下内容：${aiStrKeyLeft}${input1}${aiStrKeyRight}"
            // Only the prefixed, marker-wrapped prompt goes through makeMsg; the raw input is kept
            // separately below.
            val makeInfo = MakeInfo(
                type = makeTypeText, textRequestList = makeMsg(content)
            )
            //记录页面名称
            makeInfo.addPageName =
                mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
            // The raw input is stored under setDataKeyInput without the instruction prefix or
            // markers.
            makeInfo.setData = mapOf(setDataKeyInput to input1)

            //跳转到结果展示页
            ResultLoadingActivity.start(
                this,
                makeInfo
            )
        }


    }


}
