/*
 * Screen that takes a text prompt and a reference image, uploads the image and passes a
 * text-plus-image video request to ResultLoadingActivity. Callers enter through start, which
 * checks login and runs idCheck before launching with extras. initView reads those extras, and a
 * passed MakeInfo's setData overrides them so an earlier request can be shown again. The local
 * selectImagePath is shared by the picker callback, the restore step and the make button, so the
 * last value written is the one uploaded.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelectPhoto
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImgTextToVideo
import com.galrozo.aiagent.databinding.AiagentActivityVideoGenerate2Binding
import com.galrozo.aiagent.dialog.InfoDialog
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.PictureSelectorHelper
import com.galrozo.aiagent.utils.roundCenter
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduVideoRequestContent
import com.galrozo.ailibrary.bean.BaiduVideoRequestContentImageUrl
import com.galrozo.ailibrary.bean.BaiduVideoRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import lib.log.app.util.debug.ErrorLog
import app.common.ToastUtils
import app.common.view.util.ViewUtils

class TextToVideoActivity : MvvmActivity<AiagentActivityVideoGenerate2Binding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_video_generate2
    }

    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }


    override fun initData() {
        // Gives the SDK hook the ad container; when aiAgentInit is null nothing runs.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        // Declared var because the picker and the restore block overwrite it; an empty string
        // means no image and controls tvSelect's visibility.
        var selectImagePath = intent.getStringExtra("selectImagePath") ?: ""
        val keyWord = intent.getStringExtra("keyWord")
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        // Runs before setData is read below.
        makeInfo?.recoveryDataInIntent()
        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        mViewDataBinding.btnInfo.setOnClickListener {
            InfoDialog(it.context).show()
        }
        mViewDataBinding.edit1.setText(keyWord ?: "")


        if (selectImagePath.isNotEmpty()) {
            mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(12), selectImagePath)
        }
        mViewDataBinding.tvSelect.visibility = if (selectImagePath.isEmpty()) View.VISIBLE else View.GONE
        mViewDataBinding.tvSelect.setOnClickListener {
            // Routes the hint tap through btnReSelect so both entry points share one picker flow.
            mViewDataBinding.btnReSelect.performClick()
        }
        mViewDataBinding.btnReSelect.setOnClickListener {
            PictureSelectorHelper.selectPhotoRealPath(this) {
                selectImagePath = it
                mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(12), selectImagePath)
                mViewDataBinding.tvSelect.visibility = if (selectImagePath.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Runs after the keyword and image from the extras are applied, so restored values win:
        // keyWord "cat" with a stored input "dog" leaves "dog". A key missing from setData clears
        // the field or path to empty. Any exception is logged, and values already set stay as they
        // are.
        if (makeInfo != null) {
            runCatching {
                if (makeInfo.setData.isNotEmpty()) {
                    mViewDataBinding.edit1.setText(makeInfo.setData[setDataKeyInput] ?: "")
                    selectImagePath = makeInfo.setData[setDataKeySelectPhoto] ?: ""
                    if (selectImagePath.isNotEmpty()) {
                        mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(12), selectImagePath)
                    }
                    mViewDataBinding.tvSelect.visibility = if (selectImagePath.isEmpty()) View.VISIBLE else View.GONE
                }
            }.onFailure {
                ErrorLog.log(it)
            }
        }
        mViewDataBinding.btnMake.setOnClickListener {
            val content1 = mViewDataBinding.edit1.text.toString()
            if (content1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            // input contains sensitive words when the regex removes anything from it
            if (SensitiveWordUtil.sensitiveRegex.replace(content1, "") != content1) {
                ToastUtils.showToast(this.context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // Checks run in order: empty text, sensitive words, then missing image. The first
            // failing check shows its toast and stops.
            if (selectImagePath.isEmpty()) {
                ToastUtils.showToast(this, "请选择一张参考图片")
                return@setOnClickListener
            }
            // The prompt is a fixed prefix, the user text wrapped in aiStrKeyLeft and
            // aiStrKeyRight, then the compliance suffix, which is empty when the SDK hook is null.
            val aiStr = StringBuilder("请帮我生成一小段视频，我对视频要求是")
                .append(aiStrKeyLeft)
                .append(content1)
                .append(aiStrKeyRight)
                .append(AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")
                .toString()
            showTransLoadingView(true)
            // Both callbacks hide the loading view shown above. The failure callback's argument is
            // shown as a toast.
            BaiduAiUtils.uploadImage(selectImagePath, {
                ToastUtils.showToast(this, it)
                showTransLoadingView(false)
            }) {
                //success
                showTransLoadingView(false)
                // Shadows the MakeInfo from the intent. The upload result goes in as the image_url
                // part after the text part, using BaiduAiUtils.videoModel.
                val makeInfo = MakeInfo(
                    makeTypeImgTextToVideo,
                    videoRequest = BaiduVideoRequestMessage(
                        BaiduAiUtils.videoModel, listOf(
                            BaiduVideoRequestContent("text", aiStr),
                            BaiduVideoRequestContent("image_url", null, BaiduVideoRequestContentImageUrl(it))
                        )
                    )
                )
                // Keeps the raw input and local path so a later start with this MakeInfo can
                // refill the form through the restore block in initView.
                makeInfo.setData = mapOf(
                    setDataKeyInput to content1,
                    setDataKeySelectPhoto to selectImagePath,
                )

                ResultLoadingActivity.start(this, makeInfo)

            }

        }
    }

    companion object {
        /**
         * @param makeInfo 需要回显时才需要传递
         */
        fun start(context: Context, keyWord: String? = null, selectImagePath: String? = null, titleStr: String? = null, makeInfo: MakeInfo? = null) {
            // A user who is not logged in is sent to login and no screen is opened.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                makeInfo?.removeDataInIntent()
                // The intent is built only inside the idCheck callback.
                val intent = Intent(context, TextToVideoActivity::class.java)
                intent.putExtra("selectImagePath", selectImagePath)
                intent.putExtra("keyWord", keyWord)
                intent.putExtra("titleStr", titleStr)
                // These extra keys must match the ones initView reads.
                intent.putExtra("makeInfo", makeInfo)
                context.startActivity(intent)
            }
        }
    }
}
