/*
 * Collects a report kind from a wrapping tab row plus two text inputs, checks them, and builds one
 * prompt string that is wrapped in a MakeInfo and handed to ResultLoadingActivity. The companion
 * start lets callers in only after AiClick.isLogin and AiClick.idCheck pass, and carries an
 * optional title in the "titleStr" extra that initView reads back. initView sets up the tabs and
 * the click handler, while initData separately gives the activity and its adView to
 * AiAgentSdk.aiAgentInit when that is set.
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
import com.galrozo.aiagent.databinding.AiagentActivityReportBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class ReportActivity : MvvmActivity<AiagentActivityReportBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_report
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun initView() {
        // start always puts titleStr, even when it is null, so a missing title leaves the title
        // bar text from the layout.
        intent.getStringExtra("titleStr")?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }
        // Entry order must match the tab order, because the selected tab position from myTabs is
        // used directly as an index into this list when the prompt is built.
        var list = listOf(
            "日报",
            "周报",
            "月报",
            "季报",
            "半年报",
            "年终总结",
            "述职汇报"
        )

        // FlexboxLayoutManager lets the tab chips wrap onto several rows instead of scrolling.
        mViewDataBinding.myTabs.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs.initTabs(list, R.layout.aiagent_adapter_tab_select, R.id.tvName)

        mViewDataBinding.btnMake.setOnClickListener {
            val str1 = mViewDataBinding.edit1.inputStr
            val str2 = mViewDataBinding.edit2.text.toString()
            // Checks run in a fixed order: both empty checks first, then both sensitive-word
            // checks. The first failing field shows a toast and stops the click, and an empty
            // field shows that field's own hint as the toast.
            if (str1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }
            if (str2.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }
            // Reject input that matches the sensitive-word pattern
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(str1)) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(str2)) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // curSelectPos must lie in 0..6 for this seven-entry list; for example, position 2
            // picks the third label.
            var selectType = list[mViewDataBinding.myTabs.curSelectPos]
            // Each value from the user or the tabs is placed between aiStrKeyLeft and
            // aiStrKeyRight, and makeMsg is applied to the finished prompt before it goes into
            // MakeInfo.
            var str = "请帮我生成一份汇报总结，我要写的是${aiStrKeyLeft}$selectType${aiStrKeyRight}，我所处的行业及职位是${aiStrKeyLeft}$str1${aiStrKeyRight}，我的工作内容描述和要求是${aiStrKeyLeft}$str2${aiStrKeyRight}"
            ResultLoadingActivity.start(
                this, MakeInfo(
                    makeTypeText,
                    makeMsg(str)
                )
            )
        }
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    companion object {

        fun start(
            context: Context,
            titleStr: String? = null
        ) {
            // A user who is not logged in is sent to login and the page is not opened.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The activity starts only from inside the idCheck callback.
            AiClick.idCheck(context) {
                context.startActivity(Intent(context, ReportActivity::class.java).apply {
                    putExtra("titleStr", titleStr)
                })
            }
        }
    }

}
