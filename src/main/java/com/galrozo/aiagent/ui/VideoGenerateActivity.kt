/*
 * Turns a selected image and a keyword description into a video-generation request. The companion
 * start passes the image path, an optional keyword prefill and a title through the intent, and it
 * does so only after the login check and the idCheck callback. initView closes the screen at once
 * when no image path was passed. On click it validates the text and builds a prompt. It then
 * uploads the image through BaiduAiUtils, and only in the upload's success callback does it build
 * a BaiduVideoRequestMessage and start ResultLoadingActivity.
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
import com.galrozo.aiagent.bean.makeTypeVideo
import com.galrozo.aiagent.databinding.AiagentActivityVideoGenerateBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduVideoRequestContent
import com.galrozo.ailibrary.bean.BaiduVideoRequestContentImageUrl
import com.galrozo.ailibrary.bean.BaiduVideoRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class VideoGenerateActivity : MvvmActivity<AiagentActivityVideoGenerateBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_video_generate
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(
            this@VideoGenerateActivity,
            mViewDataBinding!!.adView
        )
    }

    public override fun initView() {
        var titleStr = getIntent().getStringExtra("titleStr")
        if (titleStr != null) {
            mViewDataBinding!!.titleBar!!.tvTitle?.setText(titleStr)
        }

        // A missing extra becomes an empty string, so the check below catches both a missing path
        // and an empty one.
        var imagePath: String = getIntent().getStringExtra("selectImagePath") ?: ""
        var keyWord: String? = getIntent().getStringExtra("keyWord")
        if (imagePath.isNullOrEmpty()) {
            // Returning after finish skips wiring the button, so no upload can start without an
            // image.
            finish()
            return
        }
        // The keyword passed from the caller pre-fills the field; when it is null the field is set
        // to empty text.
        mViewDataBinding!!.edit1.setText(keyWord ?: "")
        mViewDataBinding!!.btnMake!!.setOnClickListener {
            val keyWords: String = mViewDataBinding!!.edit1!!.text.toString()
            // The field's hint doubles as the toast shown for empty input.
            if (keyWords.isNullOrEmpty()) {
                ToastUtils.showToast(this@VideoGenerateActivity, mViewDataBinding!!.edit1!!.hint.toString())
                return@setOnClickListener
            }
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(keyWords)) {
                ToastUtils.showToast(getContext(), "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // The compliance suffix is appended only when the SDK init object exists; otherwise
            // nothing is added. The prompt is built before the upload, and the success lambda
            // captures it.
            var makePrompt: String = "根据给定图片帮我生成一段视频，具体要求是" + aiStrKeyLeft +
                keyWords + aiStrKeyRight + (AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")
            // The overlay is shown before the upload, and both the failure and the success
            // callbacks hide it, so the screen is not left blocked.
            showTransLoadingView(true)
            // The first lambda handles failure and shows its message as a toast. The trailing
            // lambda receives the uploaded image's reference as it.
            BaiduAiUtils.uploadImage(imagePath, {
                ToastUtils.showToast(this@VideoGenerateActivity, it)
                showTransLoadingView(false)
            }) {
                showTransLoadingView(false)
                // The message carries two content parts in order: the text prompt first, then an
                // image_url part wrapping the uploaded reference. Both use
                // BaiduAiUtils.videoModel.
                ResultLoadingActivity.Companion.start(
                    this@VideoGenerateActivity,
                    MakeInfo(
                        makeTypeVideo,
                        null,
                        null,
                        BaiduVideoRequestMessage(
                            BaiduAiUtils.videoModel,
                            mutableListOf(
                                BaiduVideoRequestContent(
                                    "text",
                                    makePrompt
                                ),
                                BaiduVideoRequestContent(
                                    "image_url",
                                    null,
                                    BaiduVideoRequestContentImageUrl(it)
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * 启动视频生成页面
         */
        fun start(
            context: Context,
            selectImagePath: String,
            keyWord: String? = null,
            titleStr: String? = null
        ) {
            // A user who is not logged in is sent to login, and no activity starts.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The extras are attached and the activity started only inside the idCheck callback.
            AiClick.idCheck(context) {
                var intent = Intent(context, VideoGenerateActivity::class.java)
                intent.putExtra("selectImagePath", selectImagePath)
                intent.putExtra("keyWord", keyWord)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }
}
