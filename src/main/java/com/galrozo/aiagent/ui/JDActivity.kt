/*
 * Collects a job's industry and description, validates both, and turns them into an
 * interview-preparation prompt passed to ResultLoadingActivity. Entry goes through start, which
 * requires login before launching. initView sets the optional title and wires the generate button.
 * initData hands the ad container to the SDK hook.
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
import com.galrozo.aiagent.databinding.AiagentActivityJdBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 面试岗位信息分析
 */
class JDActivity() : MvvmActivity<AiagentActivityJdBinding,BaseViewModel>() {

    companion object{
        /**
         * @param titleStr 自定义标题
         */
        fun start(context: Context, titleStr: String? = null) {
            // When the user is not logged in, the login screen opens instead and this screen is
            // not launched from this call.
            if(!AiClick.isLogin(context)){
                AiClick.toLogin(context)
                return
            }
            // The launch sits inside the idCheck callback, so it happens only if and when idCheck
            // invokes it.
            AiClick.idCheck(context){
                val intent = Intent(context, JDActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)
    override fun getLayoutId(): Int = R.layout.aiagent_activity_jd
    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun initView() {
        // A null extra, as from start's default argument, leaves the layout's own title unchanged.
        intent.getStringExtra("titleStr")?.let { mViewDataBinding.titleBar.tvTitle?.text = it }

        mViewDataBinding.btnMake.setOnClickListener {
            //岗位所处行业
            val industry = mViewDataBinding.edit1.inputStr
            //岗位信息
            val jobInfo = mViewDataBinding.edit2.text.toString()

            // Empty checks run before the sensitive-word filter, and each field's own hint is
            // reused as the toast text.
            if(industry.isEmpty()){
                ToastUtils.showToast(this,mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }
            if(jobInfo.isEmpty()){
                ToastUtils.showToast(this,mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }

            if(SensitiveWordUtil.sensitiveRegex.containsMatchIn(industry)){
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            if(SensitiveWordUtil.sensitiveRegex.containsMatchIn(jobInfo)){
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // The fixed Chinese instruction asks for the job's detailed requirements; each user
            // value is placed between aiStrKeyLeft and aiStrKeyRight.
            val prompt = (StringBuilder("请帮我分析招聘岗位的详细要求，以便我面试顺利通过。岗位所处行业")
                .append(aiStrKeyLeft).append(industry).append(aiStrKeyRight)
                .append("，职位信息是")
                .append(aiStrKeyLeft).append(jobInfo).append(aiStrKeyRight)
                .toString())

            ResultLoadingActivity.start(this, MakeInfo(makeTypeText,makeMsg(prompt)))
        }

    }

    override fun initData() {
        // When aiAgentInit is null the ad hook is skipped.
        AiAgentSdk.aiAgentInit?.onActivityStart(this,mViewDataBinding.adView)
    }


}
