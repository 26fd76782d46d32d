/*
 * Collects a video orientation, a duration bucket, a theme and a set of requirements, then turns
 * them into one prompt message for ResultLoadingActivity. The companion start only opens the
 * screen after the login check passes and the idCheck callback runs. initView fills the two tab
 * lists, and on the make button checks that both fields are non-empty and free of sensitive words.
 * It then reads each tab's curSelectPos back into the same lists and sends the assembled text as a
 * user-role message of type makeTypeText.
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
import com.galrozo.aiagent.databinding.AiagentActivityVideoPlanningBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class VideoPlanningActivity : MvvmActivity<AiagentActivityVideoPlanningBinding, BaseViewModel>() {

    companion object {
        /**
         * Without a login the screen is never opened and the user is sent to login instead; a null
         * titleStr just leaves the extra absent.
         */
        fun start(context: Context, titleStr: String? = null) {
            if (AiClick.isLogin(context)) {
                AiClick.idCheck(context) {
                    context.startActivity(Intent(context, VideoPlanningActivity::class.java).apply {
                        putExtra("titleStr", titleStr)
                    })
                }
            } else {
                AiClick.toLogin(context)
            }
        }
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_video_planning
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        // aiAgentInit is nullable, so when the SDK has no init object the ad view gets no start
        // hook.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        // The layout's default title stays when no titleStr extra was passed.
        intent.getStringExtra("titleStr")?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        // The order of this list matters because the click handler indexes it by
        // myTabs1.curSelectPos.
        val data1 = listOf("竖屏", "横屏")
        mViewDataBinding.myTabs1.layoutManager = FlexboxLayoutManager(this@VideoPlanningActivity)
        mViewDataBinding.myTabs1.initTabs(data1, R.layout.aiagent_adapter_tab_select, R.id.tvName)

        val data2 = listOf("15-60s短视频", "3-5分钟中视频", "15分钟长视频", "30分钟长视频", "1小时及以上超长视频")

        mViewDataBinding.myTabs2.layoutManager = FlexboxLayoutManager(this@VideoPlanningActivity)
        mViewDataBinding.myTabs2.initTabs(data2, R.layout.aiagent_adapter_tab_select, R.id.tvName)

        mViewDataBinding.btnMake.setOnClickListener {
            val edit1Str = mViewDataBinding.edit1.inputStr
            val edit2Str = mViewDataBinding.edit2.text.toString()

            if (edit1Str.isEmpty()) {
                // An empty field shows its own hint as the toast and stops the click, so the first
                // missing field is the one reported.
                ToastUtils.showToast(this@VideoPlanningActivity, mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }

            if (edit2Str.isEmpty()) {
                ToastUtils.showToast(this@VideoPlanningActivity, mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }

            // Input containing sensitive words changes when those words are removed
            val sensitiveRegex = SensitiveWordUtil.sensitiveRegex
            // Either field matching is enough to reject the input; the text is not cleaned, so the
            // user has to change it and press again.
            if (edit1Str.replace(sensitiveRegex, "") != edit1Str || edit2Str.replace(sensitiveRegex, "") != edit2Str) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // For example, selecting index 1 in myTabs2 yields "3-5分钟中视频"; the positions must stay
            // inside the lists built above.
            val select1 = data1[mViewDataBinding.myTabs1.curSelectPos]
            val select2 = data2[mViewDataBinding.myTabs2.curSelectPos]

            // The four values go in a fixed order (orientation, duration, theme, requirements),
            // each wrapped between aiStrKeyLeft and aiStrKeyRight.
            val messageStr = buildString {
                append("请帮我生成一份视频策划案，我要拍摄的视频是")
                append(aiStrKeyLeft)
                append(select1)
                append(aiStrKeyRight)
                append("，视频时长是")
                append(aiStrKeyLeft)
                append(select2)
                append(aiStrKeyRight)
                append("，视频主题是")
                append(aiStrKeyLeft)
                append(edit1Str)
                append(aiStrKeyRight)
                append("，视频策划案要求是")
                append(aiStrKeyLeft)
                append(edit2Str)
                append(aiStrKeyRight)
            }

            ResultLoadingActivity.start(
                this@VideoPlanningActivity,
                MakeInfo(
                    type = makeTypeText,
                    getMessage(role = "user", content = messageStr)
                )
            )
        }
    }
}
