/*
 * Lets a signed-in user pick a platform and a copy style from two tab rows, type a requirement,
 * and send a text-generation request to ResultLoadingActivity. Entry goes through start, which
 * sends users who are not logged in to login and otherwise opens the screen only from inside the
 * AiClick.idCheck callback, passing an optional title as an extra. initView applies that title,
 * fills both tab rows from local lists, and wires the make button, which checks the input before
 * building the prompt from the selected labels and the text.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import com.google.android.flexbox.FlexboxLayoutManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.databinding.AiagentActivitySocialBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * @Description 社交媒体
 */
class SocialActivity: MvvmActivity<AiagentActivitySocialBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, titleStr: String? = null) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The screen opens only when idCheck invokes this callback; a null titleStr is still
            // put as the extra.
            AiClick.idCheck(context) {
                context.startActivity(Intent(context, SocialActivity::class.java).apply {
                    putExtra("titleStr", titleStr)
                })
            }
        }
    }

    override fun getBindingVariable() = BR.baseViewModel

    override fun getLayoutId() = R.layout.aiagent_activity_social

    override fun getViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initData() {
        // The safe call skips the hook entirely while AiAgentSdk.aiAgentInit is null.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        // A missing title extra leaves the title bar text from the layout unchanged.
        intent.getStringExtra("titleStr")?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        // The tab order must match this list, because the selected position is used at the button
        // as an index back into it.
        val typeStrList1 = arrayListOf("朋友圈", "小红书", "微博")

        mViewDataBinding.myTabs1.setLayoutManager(FlexboxLayoutManager(this))
        mViewDataBinding.myTabs1.initTabs(typeStrList1, R.layout.aiagent_adapter_tab_select, R.id.tvName)

        val typeStrList2 = arrayListOf("分享安利", "生活", "避雷", "营销", "剧推", "抽象", "内娱")

        mViewDataBinding.myTabs2.setLayoutManager(FlexboxLayoutManager(this))
        mViewDataBinding.myTabs2.initTabs(typeStrList2, R.layout.aiagent_adapter_tab_select, R.id.tvName)

        mViewDataBinding.btnMake.setOnClickListener {
            val inputStr = mViewDataBinding.edit1.text.toString()
            // The field's hint is reused as the toast text; input made only of spaces is not empty
            // and passes.
            if (inputStr.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            // Input containing sensitive words is rejected
            if (inputStr.replace(SensitiveWordUtil.sensitiveRegex, "") != inputStr) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // curSelectPos is read directly as an index, so it must lie within 0 to 2 here and 0
            // to 6 below.
            val selectType1 = typeStrList1[mViewDataBinding.myTabs1.curSelectPos]
            val selectType2 = typeStrList2[mViewDataBinding.myTabs2.curSelectPos]
            // Each chosen label and the input are wrapped between aiStrKeyLeft and aiStrKeyRight
            // before dataFormat runs on the whole string; for example, second tab in each row
            // inserts 小红书 and 生活.
            ResultLoadingActivity.start(this, MakeInfo(makeTypeText,
                "帮我写一个$aiStrKeyLeft${selectType1}${aiStrKeyRight}文案，文案类型是$aiStrKeyLeft${selectType2}${aiStrKeyRight}，具体要求是$aiStrKeyLeft${inputStr}${aiStrKeyRight}".dataFormat())
            )
        }
    }

}
