package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.databinding.AiagentActivityVideoResultBinding
import com.galrozo.aiagent.utils.AiFileDownloadHelper
import com.galrozo.aiagent.utils.AiShowRewardAdHelper
import com.galrozo.aiagent.utils.MediaSaveUtils
import com.galrozo.aiagent.utils.PermissionUtils
import app.common.ToastUtils

class VideoResultActivity : MvvmActivity<AiagentActivityVideoResultBinding, BaseViewModel>() {

    companion object {
        fun start(
            context: Context,
            showRemakeBtn: Boolean = true,
            makeInfo: MakeInfo
        ) {
            // removeDataInIntent runs before the object is put in the Intent. It is paired with
            // recoveryDataInIntent in initView, so the two must stay matched.
            makeInfo.removeDataInIntent()
            context.startActivity(
                Intent(context, VideoResultActivity::class.java).apply {
                    putExtra("showRemakeBtn", showRemakeBtn)
                    putExtra("makeInfo", makeInfo)
                }
            )
        }
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_video_result
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        // The default of true matches the default of the start parameter.
        val showRemakeBtn = intent.getBooleanExtra("showRemakeBtn", true)
        // If the extra is missing or has the wrong type, the screen closes and initView stops
        // here.
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo ?: run {
            finish()
            return
        }

        // The label is only replaced when the string is non-empty. Otherwise the layout text
        // stays.
        val aiPointStr = AiAgentSdk.aiAgentInit?.aiPointStr()
        if (!aiPointStr.isNullOrEmpty()) {
            mViewDataBinding.tvAiPoint.text = AiAgentSdk.aiAgentInit?.aiPointStr()
        }

        // This must run before result and resultList are read below.
        makeInfo.recoveryDataInIntent()

        mViewDataBinding.videoView.apply {
            player = SimpleExoPlayer.Builder(this@VideoResultActivity.context).build()
            useController = false
            // An empty resultList falls back to the single result. A null result becomes an empty
            // URI.
            if (makeInfo.resultList.isEmpty()) {
                player?.setMediaItem(MediaItem.fromUri(makeInfo.result ?: ""))
            } else {
                player?.setMediaItems(makeInfo.resultList.map { MediaItem.fromUri(it) })
            }
            // Playback starts on its own and loops through every item. That is why btnPlay starts
            // in the selected state.
            player?.playWhenReady = true
            player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.prepare()
        }

        mViewDataBinding.btnPlay.isSelected = true
        mViewDataBinding.btnPlay.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) mViewDataBinding.videoView.player?.play()
            else mViewDataBinding.videoView.player?.pause()
        }
        mViewDataBinding.btnReMake.isVisible = showRemakeBtn
        // The SDK callback can only hide the button. It hides it when it returns false, even if
        // showRemakeBtn is true. If it returns null, visibility is left unchanged.
        if (AiAgentSdk.showRemakeBtn?.invoke(this, makeInfo) == false) {
            mViewDataBinding.btnReMake.isVisible = false
        }
        mViewDataBinding.btnReMake.setOnClickListener {
            AiShowRewardAdHelper.show(this@VideoResultActivity, 105) {
                finish()
                // The screen finishes first. If the jump callback returns true, it has handled
                // navigation and the default reload is skipped.
                if (AiAgentSdk.onAiResultRemakeJump != null) {
                    if (AiAgentSdk.onAiResultRemakeJump!!.invoke(this, makeInfo)) {
                        return@show
                    }
                }
                ResultLoadingActivity.start(this, makeInfo)
            }
        }

        mViewDataBinding.btnCopy.setOnClickListener {
            // The save is refused only when both the single result and the list are empty.
            if ((makeInfo.result.isNullOrEmpty()) && makeInfo.resultList.isEmpty()) {
                ToastUtils.showToast(this@VideoResultActivity, "生成内容为空,请重试")
                return@setOnClickListener
            }
            // If permission is already granted, the save runs at once. Otherwise it runs from the
            // checkSimpleSd callback.
            if (!MediaSaveUtils.checkStoragePermission(this@VideoResultActivity)) {
                PermissionUtils.checkSimpleSd(
                    this@VideoResultActivity
                ) {
                    save(makeInfo)
                }
            } else {
                save(makeInfo)
            }
        }
    }

    /**
     * 保存文件
     * @param url 文件下载地址
     */
    private fun downloadAndSaveFile(url: String) {
        // The loading overlay stays up until the download callback, and it is removed on both
        // success and failure.
        showTransLoadingView(true)
        AiFileDownloadHelper.saveVideo(this, url) { success ->
            showTransLoadingView(false)
            ToastUtils.showToast(
                context,
                "保存视频" + if (success) "成功" else "失败"
            )
        }
    }

    /**
     * 保存文件列表
     */
    private fun downloadAndSaveFileList(urlList: List<String>) {
        showTransLoadingView(true)
        AiFileDownloadHelper.saveVideoList(this, urlList) { success ->
            showTransLoadingView(false)
            ToastUtils.showToast(
                context,
                "保存视频" + if (success) "成功" else "失败"
            )
        }
    }

    /**
     * 保存文件
     */
    private fun save(makeInfo: MakeInfo) {
        if (makeInfo.resultList.isEmpty()) {
            downloadAndSaveFile(makeInfo.result ?: "")
        } else if (makeInfo.resultList.size == 1) {
            downloadAndSaveFile(makeInfo.resultList.first())
        } else {
            downloadAndSaveFileList(makeInfo.resultList)
        }
    }
}
