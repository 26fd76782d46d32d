/*
 * Screen that turns typed text into speech with one chosen voice. start lets the user in only when
 * logged in and after an id check, and passes the voice name, demo text, optional starting text
 * and an optional earlier MakeInfo through the intent. initView reads these back, refills the text
 * and three sliders from an earlier MakeInfo, and wires a shared AudioPlayer for the voice sample.
 * The make button builds a BaiduAudioRequest from the sliders and text, stores the raw inputs in
 * setData so this screen can refill them later, and hands both to ResultLoadingActivity.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiAudioDemoMap
import com.galrozo.aiagent.aiAudioPerIdMap
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeAudio
import com.galrozo.aiagent.databinding.AiagentActivityPerAudioGenerateBinding
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeyProgress1
import com.galrozo.aiagent.setDataKeyProgress2
import com.galrozo.aiagent.setDataKeyProgress3
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.AiShowRewardAdHelper
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.bean.BaiduAudioRequest
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils
import lib.log.app.util.debug.ErrorLog
import unnamed.AudioPlayer
import kotlin.random.Random

class PerAudioGenerateActivity : MvvmActivity<AiagentActivityPerAudioGenerateBinding, BaseViewModel>() {

    companion object {
        /**
         * A user who is not logged in is sent to login and this screen does not open. Otherwise it
         * opens only when idCheck runs its callback. removeDataInIntent runs before makeInfo goes
         * into the intent, and initView calls recoveryDataInIntent on the copy it reads back, so
         * the two calls work as a pair.
         */
        fun start(context: Context, per: String,perDemoStr:String, keyWord: String? = null, makeInfo: MakeInfo? = null) {
            if (!AiClick.isLogin(context)){
                AiClick.toLogin(context)
            }else{
                AiClick.idCheck(context) {
                    makeInfo?.removeDataInIntent()
                    val intent = Intent(context, PerAudioGenerateActivity::class.java)
                    intent.putExtra("per", per)
                    intent.putExtra("perDemoStr", perDemoStr)
                    intent.putExtra("keyWord", keyWord)
                    intent.putExtra("makeInfo", makeInfo)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_per_audio_generate
    }

    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit
            ?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val per = intent.getStringExtra("per")?:""
        val perDemoStr = intent.getStringExtra("perDemoStr")?:""
        val keyWord = intent.getStringExtra("keyWord")
        // The safe cast leaves makeInfo null when the extra is missing or of another type, and the
        // restore branch below is then skipped.
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        makeInfo?.recoveryDataInIntent()
        mViewDataBinding.titleBar.tvTitle?.text = per

        mViewDataBinding.tvDemo.text = perDemoStr

        mViewDataBinding.edit1.setText(keyWord ?: "")

        // The listener goes on a singleton player and keeps btnPlay's selected state in step with
        // playback. The click handler reads that state to choose between stopping and loading.
        AudioPlayer.getInstance().setListener(object : AudioPlayer.PlayerListener {
            override fun onPlay() {
                mViewDataBinding.btnPlay.isSelected = true
            }

            override fun onCompletion() {
                mViewDataBinding.btnPlay.isSelected = false
            }

            override fun onProgressUpdate(position: Int, duration: Int) {
            }

            override fun onError(error: String) {
            }

            override fun onPrepared() {
            }

        })
        mViewDataBinding.btnPlay.setOnClickListener {
            AudioPlayer.getInstance().apply {
                // A voice with no entry in aiAudioDemoMap makes the play button do nothing.
                val url = aiAudioDemoMap[per]
                if (url != null) {
                    if (mViewDataBinding.btnPlay.isSelected) {
                        stop()
                        mViewDataBinding.btnPlay.isSelected = false
                    } else {
                        loadAsset(this@PerAudioGenerateActivity, url)
                    }
                }
            }
        }

        // Each slider starts at 5 and shows no decimal places. These defaults stay unless an
        // earlier MakeInfo has a non-empty setData.
        mViewDataBinding.step1.setIndicatorTextDecimalFormat("0")
        mViewDataBinding.step1.setProgress(5F)
        mViewDataBinding.step2.setIndicatorTextDecimalFormat("0")
        mViewDataBinding.step2.setProgress(5F)
        mViewDataBinding.step3.setIndicatorTextDecimalFormat("0")
        mViewDataBinding.step3.setProgress(5F)
        if (makeInfo!=null){
            try {
                if (makeInfo.setData.isNotEmpty()){
                    mViewDataBinding.edit1.setText(makeInfo.setData[setDataKeyInput] ?: "")
                    // A missing key falls back to the same default of "5". A stored value that
                    // toFloat cannot parse throws and is logged below. Fields set before it keep
                    // their new values and later sliders stay at 5. For example, a bad progress1
                    // leaves edit1 restored and all three sliders at 5.
                    mViewDataBinding.step1.setProgress((makeInfo.setData[setDataKeyProgress1] ?: "5").toFloat())
                    mViewDataBinding.step2.setProgress((makeInfo.setData[setDataKeyProgress2] ?: "5").toFloat())
                    mViewDataBinding.step3.setProgress((makeInfo.setData[setDataKeyProgress3] ?: "5").toFloat())
                }
            }catch (e:Throwable){
                ErrorLog.log(e)
            }
        }

        mViewDataBinding.btnMake.setOnClickListener {
            // The checks and the request only run when the helper calls this block back.
            AiShowRewardAdHelper.show(this, 108){
                val input = mViewDataBinding.edit1.text.toString()
                if (input.isEmpty()) {
                    // Empty input shows edit1's hint as the toast and stops without building a
                    // request.
                    ToastUtils.showToast(this,mViewDataBinding.edit1.hint.toString())
                    return@show
                }
                if (SensitiveWordUtil.contains(input)) {
                    //出现敏感词汇的处理
                    ToastUtils.showToast(context,"您输入的内容不合法，请重新输入")
                    return@show
                }
                // A voice name not found in aiAudioPerIdMap sends voice id 0.
                val perId = aiAudioPerIdMap[per]?:0
                // step2 maps to spd, step1 to pit and step3 to vol, and toInt truncates each
                // progress value, so 5.7 becomes 5. The request id is the user id when available.
                // Otherwise it is the current milliseconds, an underscore and a random number from
                // 0 to 9999.
                val info = MakeInfo(
                    type = makeTypeAudio,
                    audioRequest = BaiduAudioRequest(
                        spd = mViewDataBinding.step2.getLeftSeekBar().progress.toInt(),
                        pit = mViewDataBinding.step1.getLeftSeekBar().progress.toInt(),
                        vol = mViewDataBinding.step3.getLeftSeekBar().progress.toInt(),
                        text = input,
                        requestId = AiSdk.aiInit?.getUserId() ?: "${System.currentTimeMillis()}_${Random.nextInt(10000)}",
                        per = perId))
                info.addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString()?:""
                // The progress values are stored as float strings such as "5.0", which the restore
                // branch parses back with toFloat. The voice name under setDataKeySelect1 is
                // stored, but this screen does not read it back.
                info.setData = mapOf(
                    setDataKeyInput to input,
                    setDataKeySelect1 to per,
                    setDataKeyProgress1 to mViewDataBinding.step1.getLeftSeekBar().progress.toString(),
                    setDataKeyProgress2 to mViewDataBinding.step2.getLeftSeekBar().progress.toString(),
                    setDataKeyProgress3 to mViewDataBinding.step3.getLeftSeekBar().progress.toString())
                ResultLoadingActivity.start(this, info)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player whose listener points at this screen's play button.
        AudioPlayer.getInstance().release()
    }
}
