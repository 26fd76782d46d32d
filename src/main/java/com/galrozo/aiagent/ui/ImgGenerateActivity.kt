/*
 * Collects a text prompt and an aspect ratio from the user, builds an image-generation MakeInfo
 * and hands it to ResultLoadingActivity. The companion start launcher checks login and then runs
 * AiClick.idCheck before opening the page with an optional title and MakeInfo. initView reads
 * those extras, shows the title and fills the ratio tabs from ratioMap's keys. On the make button,
 * the input is validated, then the prompt text and the request size are both derived from the same
 * selected tab position.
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
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImg
import com.galrozo.aiagent.databinding.AiagentActivityImgGenerateBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.ImageResHelper
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 创建图片
 */
class ImgGenerateActivity :
    MvvmActivity<AiagentActivityImgGenerateBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_img_generate
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val pageTitleStr = intent.getStringExtra("titleStr")
        val mkInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        mkInfo?.recoveryDataInIntent()


        pageTitleStr?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }
        // mapOf keeps insertion order, so keys.toList() and values.toList() line up index by
        // index; position 3, for example, gives the label "9:16" and the value 0.5625.
        val ratioMap = mapOf(
            "1:1" to 1.0,
            "2:3" to 2.0 / 3.0,
            "3:4" to 3.0 / 4.0,
            "9:16" to 9.0 / 16.0,
            "16:9" to 16.0 / 9.0,
            "4:3" to 4.0 / 3.0,
            "3:2" to 3.0 / 2.0,
        )
        val layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs1.layoutManager = layoutManager
        // The tabs show only the ratio labels; the numeric ratio is looked up later by the same
        // position.
        mViewDataBinding.myTabs1.initTabs(
            ratioMap.keys.toList(),
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName,
        )
        mViewDataBinding.btnMake.setOnClickListener {
            val text = mViewDataBinding.edit1.text.toString()
            // Only a truly empty string is rejected, and the field's hint is shown as the message;
            // whitespace-only input passes.
            if (text.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            // 去掉敏感词后与原文不同，说明含有敏感词
            if (SensitiveWordUtil.sensitiveRegex.replace(text, "") != text) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // curSelectPos must stay within 0..6, the seven ratioMap entries, or this indexing
            // throws.
            val ratioKeyStr = ratioMap.keys.toList()[mViewDataBinding.myTabs1.curSelectPos]
            // The ratio label and the user text are each wrapped between aiStrKeyLeft and
            // aiStrKeyRight. The host's compliance suffix is appended, or nothing when aiAgentInit
            // is null.
            val aiStr = StringBuilder()
                .append("帮我生成一张图片，比例要求是")
                .append(aiStrKeyLeft)
                .append(ratioKeyStr)
                .append(aiStrKeyRight)
                .append("，具体要求是")
                .append(aiStrKeyLeft)
                .append(text)
                .append(aiStrKeyRight)
                .append(AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")
                .toString()
            val mkInfo = MakeInfo(
                type = makeTypeImg,
                imgRequest = BaiduImageRequestMessage(
                    model = BaiduAiUtils.imgModel,
                    prompt = aiStr,
                    null,
                    size = ImageResHelper.getSizeByAspectRatio(
                        aspectRatio = ratioMap.values.toList()[mViewDataBinding.myTabs1.curSelectPos]
                    ),
                )
            )
            // The page name falls back to an empty string when the title view or its text is null.
            mkInfo.addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
            // setData keeps the raw input and the ratio label apart from the composed prompt.
            mkInfo.setData = hashMapOf(
                setDataKeyInput to text,
                setDataKeySelect1 to ratioKeyStr,
            )
            ResultLoadingActivity.start(
                this,
                mkInfo
            )

        }


    }

    companion object {

        /**
         * A user who is not logged in is sent to login and nothing is launched; otherwise the
         * launch happens only inside the idCheck callback.
         */
        fun start(context: Context, titleStr: String? = null, info: MakeInfo? = null) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                // removeDataInIntent runs before the MakeInfo is put in the Intent; the receiving
                // page calls recoveryDataInIntent after reading it back.
                info?.removeDataInIntent()
                context.startActivity(
                    Intent(
                        context,
                        ImgGenerateActivity::class.java
                    ).apply {
                        putExtra("titleStr", titleStr)
                        putExtra("makeInfo", info)
                    }
                )
            }
        }

    }

}
