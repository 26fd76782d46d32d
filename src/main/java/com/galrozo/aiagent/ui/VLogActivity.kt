/*
 * Collects a vlog script request and hands it to ResultLoadingActivity as a text prompt. The user
 * picks an orientation and a duration from two tab rows and types a theme and requirements. The
 * companion start opens the screen only for a logged-in user, and only after the AiClick.idCheck
 * callback runs, passing an optional title in the intent. On click, checks run in a fixed order:
 * empty fields, then the sensitive-word regex, then prompt assembly. Any failed check shows a
 * toast and stops.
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
import com.galrozo.aiagent.databinding.AiagentActivityVlogBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class VLogActivity : MvvmActivity<AiagentActivityVlogBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_vlog
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        // The SDK hook receives this activity and the adView binding only when aiAgentInit is set;
        // otherwise nothing runs.
        AiAgentSdk.aiAgentInit?.onActivityStart(this@VLogActivity, mViewDataBinding!!.adView)
    }

    public override fun initView() {
        // A missing title extra leaves the layout's default title in place.
        var titleStr = getIntent().getStringExtra("titleStr")
        if (titleStr != null) {
            mViewDataBinding!!.titleBar!!.tvTitle?.setText(titleStr)
        }
        // The click handler indexes data1 and data2 by each tab row's curSelectPos, so these lists
        // must keep the same order as the tabs built from them.
        var data1: MutableList<String?> = mutableListOf("竖屏", "横屏")
        mViewDataBinding!!.myTabs1!!.setLayoutManager(FlexboxLayoutManager(this))
        mViewDataBinding!!.myTabs1!!.initTabs(data1, R.layout.aiagent_adapter_tab_select, R.id.tvName)
        var data2: MutableList<String?> = mutableListOf("15-60s短视频", "3-5分钟中视频", "15分钟长视频")
        mViewDataBinding!!.myTabs2!!.setLayoutManager(FlexboxLayoutManager(this))
        mViewDataBinding!!.myTabs2!!.initTabs(data2, R.layout.aiagent_adapter_tab_select, R.id.tvName)
        mViewDataBinding!!.btnMake!!.setOnClickListener {
            val mainStr: String = mViewDataBinding!!.edit1.inputStr
            val videoRequirement = mViewDataBinding!!.edit2.getText().toString()
            // The toast text is each field's hint, so the hint also serves as the error message;
            // emptiness is checked before the sensitive-word regex.
            if (mainStr.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding!!.edit1.hintStr)
                return@setOnClickListener
            } else if (videoRequirement.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding!!.edit2.getHint().toString())
                return@setOnClickListener
            }

            // Both fields are matched separately against the same regex and get the same rejection
            // message.
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(mainStr)) {
                ToastUtils.showToast(getContext(), "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(videoRequirement)) {
                ToastUtils.showToast(getContext(), "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // curSelectPos must lie in 0..1 for the first row and 0..2 for the second, or get
            // throws.
            var videoType: String = data1.get(mViewDataBinding!!.myTabs1!!.curSelectPos)!!
            var videoTime: String = data2.get(mViewDataBinding!!.myTabs2!!.curSelectPos)!!

            // Each value sits between aiStrKeyLeft and aiStrKeyRight; for example, choosing the
            // second tab of row one puts 横屏 in the first slot.
            var makePrompt: String = "请帮我生成一份vlog拍摄脚本，我要拍摄的视频是" + aiStrKeyLeft +
                    videoType + aiStrKeyRight + "，视频时长是" + aiStrKeyLeft +
                    videoTime + aiStrKeyRight + "，vlog主题是" + aiStrKeyLeft +
                    mainStr + aiStrKeyRight + "，vlog视频要求是" + aiStrKeyLeft +
                    videoRequirement + aiStrKeyRight

            // The prompt goes to makeMsg, and the result is sent with makeTypeText.
            ResultLoadingActivity.Companion.start(
                this,
                MakeInfo(
                    makeTypeText,
                    makeMsg(makePrompt)
                )
            )
        }
    }

    companion object {
        /**
         * 启动VLOG页面
         */
        fun start(context: Context, titleStr: String? = null) {
            // A user who is not logged in is sent to login, and this screen is not opened.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The intent is built and started only inside the idCheck callback.
            AiClick.idCheck(context) {
                var intent = Intent(context, VLogActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }
}
