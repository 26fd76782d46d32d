/*
 * Takes a single theme, rejects it if it is empty or matches the sensitive-word pattern, and
 * builds a modern-poem prompt for ResultLoadingActivity. Launching uses the same login and idCheck
 * gate as the other screens here.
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
import com.galrozo.aiagent.databinding.AiagentActivityModernPoetryBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 现代诗
 */
class ModernPoetryActivity : MvvmActivity<AiagentActivityModernPoetryBinding,BaseViewModel>() {

    companion object{
        /**
         * @param titleStr 自定义标题
         */
        fun start(context: Context, titleStr: String? = null) {
            if(!AiClick.isLogin(context)){
                AiClick.toLogin(context)
                return
            }
            // startActivity is reached only from inside the idCheck callback, never directly after
            // the login check.
            AiClick.idCheck(context){
                val intent = Intent(context, ModernPoetryActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)
    override fun getLayoutId(): Int = R.layout.aiagent_activity_modern_poetry
    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun initView() {
        // The title is applied only when titleStr is non-null, and tvTitle may itself be null, in
        // which case nothing is set.
        intent.getStringExtra("titleStr")?.let { mViewDataBinding.titleBar.tvTitle?.text = it }

        mViewDataBinding.btnMake.setOnClickListener {

            val theme = mViewDataBinding.edit1.text.toString()

            if(theme.isEmpty()){
                // The hint text doubles as the error message, so changing the hint in the layout
                // also changes this toast.
                ToastUtils.showToast(this,mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }


            // This check is reached only for non-empty input, and a match anywhere in the theme
            // blocks generation.
            if(SensitiveWordUtil.sensitiveRegex.containsMatchIn(theme)){
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // The prompt asks for a modern poem whose requirement is the theme, bracketed by
            // aiStrKeyLeft and aiStrKeyRight.
            val prompt = (StringBuilder("写一首现代诗，要求是")
                .append(aiStrKeyLeft).append(theme).append(aiStrKeyRight)
                .toString())

            ResultLoadingActivity.start(this, MakeInfo(makeTypeText,makeMsg(prompt)))
        }

    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this,mViewDataBinding.adView)
    }


}
