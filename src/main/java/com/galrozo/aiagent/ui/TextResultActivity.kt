/*
 * Reads a MakeInfo from the launching intent, shows its result text with an animation and copies
 * it on demand. start calls removeDataInIntent before putting the object in the extras, and
 * initView calls recoveryDataInIntent after reading it back, so the two calls stay paired. Without
 * a MakeInfo extra the page finishes at once.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.databinding.AiagentActivityTextResultBinding
import com.galrozo.aiagent.utils.ClipboardUtil

/**
 * 文字结果页: the text appears bit by bit and can be copied.
 */
class TextResultActivity : MvvmActivity<AiagentActivityTextResultBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.aiagent_activity_text_result

    override fun getBindingVariable() = BR.baseViewModel

    override fun getViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initData() {
        // The SDK hook gets the page's ad container; if aiAgentInit is null, nothing runs.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        // A missing or wrong-typed extra ends the activity instead of showing an empty page.
        val mkInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo ?: return finish()
        mkInfo.recoveryDataInIntent()
        // The label keeps its layout text unless the SDK hook gives a non-empty string.
        if (!AiAgentSdk.aiAgentInit?.aiPointStr().isNullOrEmpty()) {
            mViewDataBinding.tvAiPoint.text = AiAgentSdk.aiAgentInit?.aiPointStr()
        }
        // A null result is shown and copied as an empty string.
        mViewDataBinding.tvContent.showTextWithAnim(mkInfo.result ?: "")
        mViewDataBinding.btnCopy.setOnClickListener {
            ClipboardUtil.copyToClipboard(this, mkInfo.result ?: "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewDataBinding.tvContent.reInitAnim()
    }

    companion object {

        fun start(context: Context, makeInfo: MakeInfo) {
            makeInfo.removeDataInIntent()
            context.startActivity(Intent(context, TextResultActivity::class.java).putExtra("makeInfo", makeInfo))
        }
    }
}
