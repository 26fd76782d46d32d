/*
 * Shows a generated image from MakeInfo.result and offers two actions: remake behind a reward ad,
 * and saving the image to storage. The companion start launcher calls removeDataInIntent before
 * serializing the MakeInfo, and initView calls recoveryDataInIntent after reading it back. Without
 * a makeInfo extra, the page finishes at once. The remake button's visibility comes from the
 * intent flag and can be further hidden by the host's showRemakeBtn hook.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.databinding.AiagentActivityImgResultBinding
import com.galrozo.aiagent.utils.AiFileDownloadHelper
import com.galrozo.aiagent.utils.AiShowRewardAdHelper
import com.galrozo.aiagent.utils.MediaSaveUtils
import com.galrozo.aiagent.utils.PermissionUtils
import app.common.ToastUtils

/**
 * 图片结果页
 */
class ImgResultActivity :
    MvvmActivity<AiagentActivityImgResultBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_img_result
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
        // The flag defaults to true when the extra is absent.
        val showRemakeBtn = intent.getBooleanExtra("showRemakeBtn", true)
        val mkInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        if (mkInfo == null) {
            finish()
            return
        }
        // The point text is set only when the host returns a non-empty string; otherwise the
        // layout's text stays.
        if (!AiAgentSdk.aiAgentInit?.aiPointStr().isNullOrEmpty()) {
            mViewDataBinding.tvAiPoint.text = AiAgentSdk.aiAgentInit?.aiPointStr()
        }
        mkInfo.recoveryDataInIntent()
        Glide.with(this)
            .asDrawable()
            .load(mkInfo.result ?: "")
            .into(mViewDataBinding.ivContent)
        mViewDataBinding.btnReMake.visibility = if (showRemakeBtn) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The hook can only hide the button, because only an explicit false hides it; a null hook
        // or true keeps the visibility from the intent flag.
        if ((AiAgentSdk.showRemakeBtn?.invoke(this, mkInfo)) == false) {
            mViewDataBinding.btnReMake.visibility = View.GONE
        }
        mViewDataBinding.btnReMake.setOnClickListener {
            // After the reward ad callback, this page finishes first. If the host jump hook is
            // absent or doesn't return true, loading restarts with the same MakeInfo.
            AiShowRewardAdHelper.show(this, 106) {
                finish()
                if (AiAgentSdk.onAiResultRemakeJump?.invoke(this, mkInfo) != true) {
                    ResultLoadingActivity.start(this, mkInfo)
                }
            }
        }
        mViewDataBinding.btnCopy.setOnClickListener {
            // This guard is what makes the later result!! calls non-null.
            if (mkInfo.result.isNullOrEmpty()) {
                ToastUtils.showToast(this, "生成内容为空,请重试")
                return@setOnClickListener
            }
            // Without storage permission, the save runs only from the permission callback; with
            // permission, it runs directly.
            if (!MediaSaveUtils.checkStoragePermission(this)) {
                PermissionUtils.checkSimpleSd(this) {
                    downloadAndSaveFile(mkInfo.result!!)
                }
            } else {
                downloadAndSaveFile(mkInfo.result!!)
            }
        }

    }

    /**
     * The transparent loading view covers the download and is hidden in the callback before the
     * success or failure message is shown.
     */
    private fun downloadAndSaveFile(string: String) {
        showTransLoadingView(true)
        AiFileDownloadHelper.saveImage(this, string) {
            showTransLoadingView(false)
            ToastUtils.showToast(context, "保存图片" + if (it) "成功" else "失败")
        }
    }

    companion object {

        fun start(context: Context, showRemakeBtn: Boolean = true, makeInfo: MakeInfo) {
            makeInfo.removeDataInIntent()
            context.startActivity(
                Intent(
                    context,
                    ImgResultActivity::class.java
                ).apply {
                    putExtra("showRemakeBtn", showRemakeBtn)
                    putExtra("makeInfo", makeInfo)
                }
            )
        }

    }

}
