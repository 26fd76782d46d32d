/*
 * Takes one line of text and starts ResultLoadingActivity with a text MakeInfo whose query asks
 * for a sentence made with that text. start applies the same login check and AiClick.idCheck gate
 * as WallpaperActivity, but forwards only an optional title. initView sets that title and wires
 * the make button. The button rejects empty input and any input the sensitive-word regex matches.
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
import com.galrozo.aiagent.databinding.AiagentActivityWordsBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class WordsActivity : MvvmActivity<AiagentActivityWordsBinding, BaseViewModel>() {

    companion object {
        fun start(
            context: Context,
            titleStr: String? = null
        ) {
            // Without a login the user is sent to the login flow, and the id check and page start
            // are skipped.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                val intent = Intent(context, WordsActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun getLayoutId(): Int = R.layout.aiagent_activity_words

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }


    override fun initView() {
        var titleStr = intent.getStringExtra("titleStr")

        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        mViewDataBinding.btnMake.setOnClickListener {
            val inputStr = mViewDataBinding.edit1.inputStr
            if (inputStr.isEmpty()) {
                // For empty input the field's own hint is shown as the message, and nothing else
                // happens.
                ToastUtils.showToast(this, mViewDataBinding.edit1.hintStr)
            } else {
                //敏感词校验
                if (SensitiveWordUtil.sensitiveRegex.replace(inputStr, "") != inputStr) {
                    // Removing regex matches changes the text only when something matched, so any
                    // match blocks the request.
                    ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                    return@setOnClickListener
                }

                val query =
                    "我希望你能帮我用${aiStrKeyLeft}${inputStr}${aiStrKeyRight}造句"
                // No setData or page name is attached here, unlike WallpaperActivity, so this page
                // has nothing to restore from.
                ResultLoadingActivity.start(
                    this, MakeInfo(
                        makeTypeText,
                        makeMsg(query),
                    )
                )
            }
        }
    }
}
