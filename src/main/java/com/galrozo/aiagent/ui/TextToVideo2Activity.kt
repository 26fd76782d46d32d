/*
 * A screen that takes a text prompt and one picked image, uploads the image, and passes a
 * video-generation request to ResultLoadingActivity. The companion start checks login and an
 * identity check before launching, and packs every input into Intent extras. initView reads those
 * extras, fills in the form, and then overwrites it with any values saved in MakeInfo.setData. The
 * mutable local selectImagePath is shared by the photo picker callback, the restore step and the
 * make button, so each of them sees the latest value. The make button validates the input, uploads
 * the image, and builds a request with a text part and an image_url part.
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
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImgTextToVideo
import com.galrozo.aiagent.databinding.AiagentActivityTextToVideo2Binding
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelectPhoto
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.roundCenter
import com.galrozo.aiagent.utils.PictureSelectorHelper
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import com.galrozo.ailibrary.bean.BaiduVideoRequestContent
import com.galrozo.ailibrary.bean.BaiduVideoRequestContentImageUrl
import com.galrozo.ailibrary.bean.BaiduVideoRequestMessage
import app.common.ToastUtils
import app.common.view.util.ViewUtils

/**
 * 图生视频（百度适配）
 */
class TextToVideo2Activity : MvvmActivity<AiagentActivityTextToVideo2Binding, BaseViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_text_to_video2
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        // Hands the ad container to the SDK's start hook; when aiAgentInit is null, the safe call
        // skips this.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        val imageTitleStr = intent.getStringExtra("imageTitleStr")
        val keyWord = intent.getStringExtra("keyWord")
        // Declared as var because the picker and the restore step reassign it; the click closures
        // capture the variable, not a snapshot of its value.
        var selectImagePath = intent.getStringExtra("selectImagePath") ?: ""
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        // The as? cast yields null when the extra is absent or is not a List, which leaves the
        // input without random words.
        val inputRandomList = intent.getSerializableExtra("inputRandomList") as? List<String>
        makeInfo?.recoveryDataInIntent()

        titleStr?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }
        imageTitleStr?.let {
            mViewDataBinding.tvImgTitle.text = it
        }
        mViewDataBinding.edit1.text = keyWord ?: ""
        mViewDataBinding.edit1.inputRandomList = inputRandomList


        // The 12dp rounded preview only appears when a path was passed in; the upload area is
        // hidden in that same case.
        if (selectImagePath.isNotEmpty()) {
            mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(12), selectImagePath)
        }

        // Tapping the preview reuses the upload handler, so the user can replace an image already
        // chosen.
        mViewDataBinding.ivImg.setOnClickListener {
            mViewDataBinding.llUpload.performClick()
        }

        mViewDataBinding.llUpload.visibility =
            if (selectImagePath.isEmpty()) View.VISIBLE else View.GONE
        mViewDataBinding.llUpload.setOnClickListener {
            //弹起相册选择
            PictureSelectorHelper.selectPhotoRealPath(this) {
                // The picked path replaces the shared value; an empty result shows the upload area
                // again.
                selectImagePath = it
                mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(12), selectImagePath)
                mViewDataBinding.llUpload.visibility =
                    if (selectImagePath.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        // Runs after the keyWord and selectImagePath prefill, so saved values win. A missing key
        // becomes "", which clears the image and shows the upload area again. runCatching discards
        // any exception, leaving whatever had been set before it was thrown.
        if (makeInfo != null) {
            runCatching {
                if (makeInfo.setData.isNotEmpty()) {
                    //恢复文本内容
                    mViewDataBinding.edit1.text = makeInfo.setData[setDataKeyInput] ?: ""
                    selectImagePath = makeInfo.setData[setDataKeySelectPhoto] ?: ""
                    if (selectImagePath.isNotEmpty()) {
                        mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(12), selectImagePath)
                    }
                    mViewDataBinding.llUpload.visibility =
                        if (selectImagePath.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        //文/图生视频
        mViewDataBinding.btnMake.setOnClickListener {
            // The checks run in order: empty text shows the field hint as a toast, then the
            // sensitive-word check, then the image requirement.
            val inputStr = mViewDataBinding.edit1.text.toString()
            if (inputStr.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            // Removing all regex matches changes the string only when at least one sensitive word
            // is present.
            if (inputStr.replace(SensitiveWordUtil.sensitiveRegex, "") != inputStr) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            if (selectImagePath.isEmpty()) {
                ToastUtils.showToast(this, "请选择一张图片")
                return@setOnClickListener
            }

            // For input "cat", the prompt is the fixed prefix, then aiStrKeyLeft, "cat" and
            // aiStrKeyRight, then the compliance suffix, or "" when the SDK is not initialised.
            val param = StringBuilder()
                .append("结合图片帮我生成一个视频，要求是")
                .append(aiStrKeyLeft)
                .append(inputStr)
                .append(aiStrKeyRight)
                .append(AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")
                .toString()
            //上传图片文件
            showTransLoadingView(true)
            // The loading view is hidden in both callbacks. On completion, `it` is the uploaded
            // image URL and becomes the image_url part. setData stores the input text and the
            // local path so that this screen can refill itself later. The page name is taken from
            // the title bar text.
            BaiduAiUtils.uploadImage(
                selectImagePath, errorMessage = {
                    ToastUtils.showToast(this, it)
                    showTransLoadingView(false)
                },
                completed = {
                    showTransLoadingView(false)
                    //生成
                    val makeInfo1 = MakeInfo(
                        type = makeTypeImgTextToVideo,
                        videoRequest = BaiduVideoRequestMessage(
                            model = BaiduAiUtils.videoModel,
                            content = listOf(
                                BaiduVideoRequestContent(
                                    type = "text",
                                    text = param
                                ),
                                BaiduVideoRequestContent(
                                    type = "image_url",
                                    text = null,
                                    imageUrl = BaiduVideoRequestContentImageUrl(url = it)
                                )
                            )
                        )
                    )
                    makeInfo1.addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
                    makeInfo1.setData = mapOf(
                        Pair(setDataKeyInput, inputStr),
                        Pair(setDataKeySelectPhoto, selectImagePath)
                    )
                    ResultLoadingActivity.start(this, makeInfo1)
                }
            )


        }

    }

    /**
     * Binds the base view model to the layout variable BR.baseViewModel.
     */
    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }


    companion object {
        fun start(
            context: Context,
            titleStr: String? = null,//标题
            imageTitleStr: String? = null,//图片选择标题
            selectImagePath: String? = null,//已经选择的图片
            keyWord: String? = null,//回填的输入框内容
            inputRandomList: List<String>? = null, //输入框内容的随机词列表
            makeInfo: MakeInfo? = null,
        ) {
            // A user who is not logged in is sent to the login screen and no activity is started.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The Intent is only built and launched inside the idCheck callback.
            AiClick.idCheck(context) {
                makeInfo?.removeDataInIntent()
                val intent = Intent(context, TextToVideo2Activity::class.java)
                intent.putExtra("selectImagePath", selectImagePath)
                intent.putExtra("titleStr", titleStr)
                intent.putExtra("keyWord", keyWord)
                intent.putExtra("imageTitleStr", imageTitleStr)
                // The list is copied into an ArrayList so that it can be stored as a Serializable
                // extra; a null list stays null.
                intent.putExtra("inputRandomList", inputRandomList?.let { ArrayList<String>().apply { addAll(it) } })
                intent.putExtra("makeInfo", makeInfo)
                context.startActivity(intent)
            }
        }
    }

}
