/*
 * Shows a finished audio result. A MakeInfo is read from the launching intent, and the shared
 * AudioPlayer singleton plays its result, with a percent seek bar and time labels updated from the
 * listener. The image and text views are filled from the MakeInfo's setData map. start calls
 * removeDataInIntent before putting MakeInfo in the intent, and initView calls
 * recoveryDataInIntent after reading it back. The remake button runs after a reward ad, and the
 * save button downloads the audio, asking for storage permission first when it is missing.
 */
package com.galrozo.aiagent.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiAudioPerImgMap
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.databinding.AiagentActivityAudioResultBinding
import com.galrozo.aiagent.utils.AiFileDownloadHelper
import com.galrozo.aiagent.utils.AiShowRewardAdHelper
import com.galrozo.aiagent.utils.DateUtils
import com.galrozo.aiagent.utils.MediaSaveUtils
import com.galrozo.aiagent.utils.PermissionUtils
import java.util.Date
import app.common.ToastUtils
import unnamed.AudioPlayer

class AudioResultActivity : MvvmActivity<AiagentActivityAudioResultBinding, BaseViewModel>() {

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun getLayoutId(): Int = R.layout.aiagent_activity_audio_result

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    companion object {

        // Always sets the showRemakeBtn extra, so the true default in initView only applies when
        // the activity is launched some other way.
        fun start(context: Context, showRemakeBtn: Boolean = false, makeInfo: MakeInfo) {
            makeInfo.removeDataInIntent()
            val intent = Intent(context, AudioResultActivity::class.java)
            intent.putExtra("showRemakeBtn", showRemakeBtn)
            intent.putExtra("makeInfo", makeInfo)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val showRemakeBtn = intent.getBooleanExtra("showRemakeBtn", true)
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        // A missing extra, or one that is not a MakeInfo, closes the screen before any view is
        // touched.
        if (makeInfo == null) {
            finish()
            return
        }
        makeInfo.recoveryDataInIntent()
        mViewDataBinding.seekBar.max = 100
        AudioPlayer.getInstance().setListener(object : AudioPlayer.PlayerListener {
            override fun onPlay() {
                mViewDataBinding.ivPlay.isSelected = true
            }

            override fun onPrepared() {
                mViewDataBinding.tvAllTime.text = DateUtils.formatTimeMS(AudioPlayer.getInstance().getDuration())
            }

            @SuppressLint("SetTextI18n")
            override fun onCompletion() {
                mViewDataBinding.ivPlay.isSelected = false
                mViewDataBinding.tvCurTime.text = "00:00"
                mViewDataBinding.seekBar.progress = 0
            }

            override fun onProgressUpdate(current: Int, total: Int) {
                // Multiplying before dividing keeps integer precision: current 30000 of total
                // 120000 gives 3000000 / 120000 = 25 percent.
                mViewDataBinding.seekBar.progress = (current * 100) / total
                mViewDataBinding.tvCurTime.text = DateUtils.formatTimeMS(current)
                mViewDataBinding.tvAllTime.text = DateUtils.formatTimeMS(total)
            }

            override fun onError(error: String) {
            }

        })
        AudioPlayer.getInstance().loadFile(makeInfo.result!!, false)
        mViewDataBinding.ivPlay.setOnClickListener {
            // Stopping clears the selected state here, while starting relies on onPlay to set it.
            // Each start calls loadFile again with true instead of resuming.
            if (mViewDataBinding.ivPlay.isSelected) {
                AudioPlayer.getInstance().stop()
                mViewDataBinding.ivPlay.isSelected = false
            } else {
                AudioPlayer.getInstance().loadFile(makeInfo.result!!, true)
            }
        }
        // A missing select1 value is looked up as an empty string, and when the map has no entry
        // the layout's image stays unchanged.
        aiAudioPerImgMap[makeInfo.setData[setDataKeySelect1] ?: ""]?.also {
            mViewDataBinding.ivImg.setImageResource(it)
        }
        mViewDataBinding.tvContent1.text = makeInfo.setData[setDataKeyInput] as CharSequence?
        mViewDataBinding.tvTime.text = DateUtils.dateToStr(Date(makeInfo.addTime), "yyyy/MM/dd HH:mm")
        mViewDataBinding.tvContent2.text = makeInfo.setData[setDataKeyInput] as CharSequence?
        mViewDataBinding.btnReMake.visibility = if (showRemakeBtn) View.VISIBLE else View.GONE
        // The SDK callback may still hide the remake button
        AiAgentSdk.showRemakeBtn?.also {
            // The host callback can only hide the button; returning true keeps whatever
            // showRemakeBtn decided.
            if (!it(this, makeInfo)) {
                mViewDataBinding.btnReMake.visibility = View.GONE
            }
        }
        mViewDataBinding.btnReMake.setOnClickListener(View.OnClickListener {
            AiShowRewardAdHelper.show(this, 109) {
                // This screen finishes first. A host jump handler that returns true takes over
                // navigation; otherwise ResultLoadingActivity restarts generation with the same
                // MakeInfo.
                finish()
                if (AiAgentSdk.onAiResultRemakeJump != null && AiAgentSdk.onAiResultRemakeJump!!(this, makeInfo)) {
                    return@show
                }
                ResultLoadingActivity.start(this, makeInfo)
            }
        })
        mViewDataBinding.btnCopy.setOnClickListener {
            if (makeInfo.result.isNullOrEmpty()) {
                ToastUtils.showToast(this, "生成内容为空,请重试")
                return@setOnClickListener
            }
            // Without storage permission, the save runs only inside the permission callback.
            if (!MediaSaveUtils.checkStoragePermission(this)) {
                PermissionUtils.checkSimpleSd(this) {
                    downloadAndSaveFile(makeInfo.result!!)
                }
            } else {
                downloadAndSaveFile(makeInfo.result!!)
            }
        }
    }


    fun downloadAndSaveFile(result: String) {
        // The loading view stays up until saveAudio reports success or failure through the boolean
        // callback.
        showTransLoadingView(true)
        AiFileDownloadHelper.saveAudio(this, result) { boo ->
            showTransLoadingView(false)
            ToastUtils.showToast(context, "保存音频${if (boo) "成功" else "失败"}")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the process-wide player so audio stops when this screen goes away.
        AudioPlayer.getInstance().release()
    }
}
