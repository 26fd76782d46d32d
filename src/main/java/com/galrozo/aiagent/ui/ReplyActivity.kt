/*
 * Collects a chat partner description and a message, plus a mode tab, and turns them into one text
 * prompt sent to ResultLoadingActivity. The companion start checks login and the idCheck callback
 * before launching with an optional title. On the make button, both fields must be non-empty and
 * free of sensitive-word matches. The selected tab position then chooses both the request label
 * and how the second field is described.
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
import com.galrozo.aiagent.databinding.AiagentActivityReplyBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class ReplyActivity : MvvmActivity<AiagentActivityReplyBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, titleStr: String? = null) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return  // 用户未登录
            }

            AiClick.idCheck(context){
                context.startActivity(
                    Intent(context, ReplyActivity::class.java)
                        .putExtra("titleStr", titleStr)
                )
            }
        }
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_reply
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this,mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")

        titleStr?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        // Position 0 asks for a reply to the other person's message; position 1 asks to polish the
        // user's own reply. The prompt wording below depends on which one is selected.
        val lableList = listOf("回复对面的信息", "润色我的回复内容")

        // A flexbox layout lets the label tabs wrap onto multiple lines instead of using a fixed
        // grid.
        mViewDataBinding.myTabs.layoutManager =
            FlexboxLayoutManager(this)
        mViewDataBinding.myTabs.initTabs(
            lableList, layoutId = R.layout.aiagent_adapter_tab_select, imgId = R.id.tvName
        )

        mViewDataBinding.btnMake.setOnClickListener {

            // edit1 exposes inputStr/hintStr while edit2 is read through text/hint, so the two
            // fields are accessed differently.
            val chatContent = mViewDataBinding.edit1.inputStr
            val aiContent = mViewDataBinding.edit2.text.toString()

            if(chatContent.isEmpty()){
                ToastUtils.showToast(this,mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }

            if(aiContent.isEmpty()){
                ToastUtils.showToast(this,mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }


            // Each field is checked separately, and the first match stops the request.
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(chatContent)) {
                ToastUtils.showToast(
                    context,
                    "您输入的内容不合法，请重新输入"
                )
                return@setOnClickListener
            }

            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(aiContent)) {
                ToastUtils.showToast(
                    context,
                    "您输入的内容不合法，请重新输入"
                )
                return@setOnClickListener
            }

            val aiSelect = lableList[mViewDataBinding.myTabs.curSelectPos]

            // For example, at position 0 the last clause reads 他/她发的内容是 followed by the wrapped
            // message; at position 1 it reads 我的回复内容是 instead. chatContent fills the relationship
            // slot.
            val makeText =
                "我正在和别人聊天，增进感情，需要${aiStrKeyLeft}$aiSelect${aiStrKeyRight}，" +
                        "回复对象是我的${aiStrKeyLeft}$chatContent${aiStrKeyRight}，" +
                        "${if (mViewDataBinding.myTabs.curSelectPos == 0) "他/她发的内容是" else "我的回复内容是"}${aiStrKeyLeft}$aiContent${aiStrKeyRight}"

            // A text-type MakeInfo whose message list comes from makeMsg; no image request is set.
            ResultLoadingActivity.start(
                this,
                MakeInfo(
                    type = makeTypeText,
                    textRequestList = makeMsg(makeText),
                )
            )
        }
    }
}
