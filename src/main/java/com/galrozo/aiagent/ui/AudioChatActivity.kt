/*
 * A voice chat screen that runs a listen, ask, speak loop. Recognized speech arrives through
 * SpeakListenerHelper.callback and goes to sendQuestion, which adds a question item and a loading
 * reply item, then asks BaiduAiUtils for a text answer. The answer fills the reply item, aiSpeak
 * turns it into audio, and the shared AudioPlayer plays it; when playback completes or fails, the
 * player listener resets the animation and stop-button state and restarts recognition. The isStop
 * flag, set in onResume and onStop, keeps player callbacks from restarting recognition while the
 * screen is stopped. Callers enter through start, which checks login and identity before
 * launching.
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
import com.galrozo.aiagent.aiAudioPerImgMap
import com.elvizo.ailtpb.bean.ChatItem
import com.galrozo.aiagent.databinding.AiagentActivityAudioChatBinding
import com.galrozo.aiagent.dialog.ChangeSoundDialog
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.AudioManagerUtils
import com.galrozo.aiagent.utils.SpeakListenerHelper
import com.galrozo.aiagent.utils.SpeakTextHelper
import com.galrozo.aiagent.utils.showNoUseDialog
import com.galrozo.aiagent.utils.showSureDialog
import com.galrozo.ailibrary.BaiduAiCallback
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import kotlin.random.Random
import app.common.ToastUtils
import com.bumptech.glide.Glide
import com.elvizo.ailtpb.widget.ChatListView.Companion.updateItemAnim
import unnamed.AudioPlayer

/**
 * 语音聊天
 */
class AudioChatActivity : MvvmActivity<AiagentActivityAudioChatBinding, BaseViewModel>() {
    /**
     * Voice passed to SpeakTextHelper and key into aiAudioPerImgMap; ChangeSoundDialog replaces
     * it, which affects only later aiSpeak calls.
     */
    private var soundName: String = ""
    /**
     * Format string filled by sendQuestion with String.format, e.g. template "Play a cat: %s" with
     * message "hello" sends "Play a cat: hello".
     */
    private var requestTemplate: String = ""

    //朗读文本
    private fun aiSpeak(str: String) {
        // The synthesis result is handed to AudioPlayer.loadFile, and showSpeak(true) forces the
        // playing layout without asking the player for its state.
        SpeakTextHelper.speak(str, soundName, object : BaiduAiCallback {
            override fun onSuccess(result: String) {
                // Synthesis can finish after the screen starts closing, so late results are
                // dropped instead of touching the player or views.
                if (isFinishing || isDestroyed) {
                    return
                }
                AudioPlayer.getInstance().loadFile(result, true)
                showSpeak(true)
            }

            override fun onError(msg: String) {
                if (isFinishing || isDestroyed) {
                    return
                }
                ToastUtils.showToast(this@AudioChatActivity, msg)
                // A failed synthesis restarts recognition, so the loop goes on without a spoken
                // reply.
                SpeakListenerHelper.restart(this@AudioChatActivity)
            }
        })
    }

    //发送消息
    fun sendQuestion(messageStr: String, addQuestion: Boolean = true) {
        // Empty input re-enables sending, restarts recognition and returns before any item is
        // added to the list.
        if (messageStr.isEmpty()) {
            mViewDataBinding.chatListView.canSend = true
            ToastUtils.showToast(this, "内容为空")
            //重启语音识别
            SpeakListenerHelper.restart(this)
            return
        }
        // A match against the sensitive-word regex is handled like empty input, and nothing is
        // sent.
        if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(messageStr)) {
            mViewDataBinding.chatListView.canSend = true
            ToastUtils.showToast(this, "内容中包含敏感词，请重说")
            //重启语音识别
            SpeakListenerHelper.restart(this)
            return
        }
        // The list shows the raw messageStr, while the request uses the templated text only when
        // addQuestion is true.
        val send = if (addQuestion) {
            requestTemplate.format(messageStr)
        } else {
            messageStr
        }
        // When canSend is false, the list's running animation is stopped before new items are
        // appended.
        if (!mViewDataBinding.chatListView.canSend) {
            mViewDataBinding.chatListView.stopAnim()
        }
        //添加一条空的回复加载中
        val newItem = ChatItem("", true)
        newItem.showBtn = false
        newItem.question = messageStr
        newItem.needShowAnim = true
        mViewDataBinding.chatListView.notifyEnd()
        // With addQuestion false, only the reply placeholder is appended and no question bubble is
        // shown.
        if (addQuestion) {
            mViewDataBinding.chatListView.addItem(ChatItem(messageStr, false).apply {
                showBtn = false
            })
        }
        mViewDataBinding.chatListView.addItem(newItem)
        mViewDataBinding.chatListView.smoothScrollToEnd()
        // Chat permission decides between a real request and a delayed usage tip.
        if (AiClick.canUse(this, AiClick.aiTypeChat)) {
            BaiduAiUtils.getTextResult(
                makeMsg(send),
                object : BaiduAiCallback {
                    override fun onSuccess(result: String) {
                        // Mutating newItem and calling updateItemAnim redraws the existing
                        // placeholder rather than adding a new item.
                        newItem.str = result
                        mViewDataBinding.chatListView.updateItemAnim(newItem, false)
                        mViewDataBinding.chatListView.smoothScrollToEnd()
                        //读答案
                        aiSpeak(result)
                    }

                    override fun onError(msg: String) {
                        // A fixed busy message replaces the placeholder and is also shown as a
                        // toast.
                        newItem.str = "业务繁忙,请稍后重试"
                        mViewDataBinding.chatListView.updateItemAnim(newItem, false)
                        mViewDataBinding.chatListView.smoothScrollToEnd()
                        //提示
                        ToastUtils.showToast(this@AudioChatActivity, newItem.str)
                        //重启语音识别, only while shown: onResume restarts it after a stop
                        if (isStop == false) SpeakListenerHelper.restart(this@AudioChatActivity)
                    }
                })
        } else {
            // Random delay of 3000 to 6999 ms, because the upper bound is exclusive. The tip then
            // replaces the placeholder, and confirming the dialog closes the screen. A screen left
            // in the meantime shows none.
            mViewDataBinding.chatListView.postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                newItem.str = AiAgentSdk.canUseTip
                mViewDataBinding.chatListView.updateItemAnim(newItem, false)
                mViewDataBinding.chatListView.smoothScrollToEnd()
                AiAgentSdk.canUseTip.showNoUseDialog(this) {
                    finish()
                }
            }, Random.nextLong(3000, 7000))
        }
    }

    /**
     * Null until the first onResume, false while resumed, true after onStop. Playback callbacks
     * and a failed chat request act only when it is false, and onResume uses null to tell the
     * first resume apart.
     */
    private var isStop: Boolean? = null

    /**
     * Reads the launch extras; a missing title falls back to soundName, and a missing template or
     * opening line becomes an empty string.
     */
    override fun initView() {
        val title = intent.getStringExtra("titleStr")
        soundName = intent.getStringExtra("soundName") ?: ""
        //发送时拼的聊天文字，例如：角色扮演模板
        requestTemplate = intent.getStringExtra("requestTemplate") ?: ""
        //角色开场白
        val aiFirstSay = intent.getStringExtra("aiFirstSay") ?: ""
        //是否显示能否改为文字聊天按钮
        val showWord = intent.getBooleanExtra("showWord", true)
        mViewDataBinding.titleBar.tvTitle?.text = title ?: soundName
        // btnWord and btnChange both follow showWord, so both are visible or both are invisible.
        mViewDataBinding.btnWord.visibility = if (!showWord) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        mViewDataBinding.btnChange.visibility = if (showWord) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // 加载动画
        Glide.with(this)
            .asGif()
            .load(R.raw.aiagent_ic_audio_anim)  // 加载 raw 资源 ID
            .into(mViewDataBinding.ivAnim)
        //显示任务图片
        aiAudioPerImgMap[soundName]?.let {
            // The image is set only when the map has an entry for soundName; otherwise the
            // layout's image stays.
            mViewDataBinding.ivImg.setImageResource(it)
        }
        mViewDataBinding.titleBar.leftImg?.setOnClickListener {
            onBackPressed()
        }
        mViewDataBinding.btnFinish.setOnClickListener {
            onBackPressed()
        }
        //关闭语音聊天，改为文字聊天
        mViewDataBinding.btnWord.setOnClickListener {
            "确定暂停语音聊天去文字聊天吗?".showSureDialog(it.context) {
                // Hands the current chat items to the SDK hook; if aiAudioToWord is null,
                // confirming does nothing.
                AiAgentSdk.aiAudioToWord?.invoke(
                    this,
                    soundName,
                    requestTemplate,
                    mViewDataBinding.chatListView.chatAdapter.data
                )
            }
        }

        mViewDataBinding.btnChange.setOnClickListener {
            // If the chosen voice has no image entry, the previous image stays.
            ChangeSoundDialog(this).show(soundName) {
                soundName = it
                mViewDataBinding.titleBar.tvTitle?.text = title ?: soundName
                //显示任务图片
                aiAudioPerImgMap[soundName]?.let { resId ->
                    mViewDataBinding.ivImg.setImageResource(resId)
                }
            }
        }

        // 初始化麦克风按钮状态
        mViewDataBinding.btnMicrophone.isSelected = AudioManagerUtils.isMicrophoneMute(this)
        // The label is derived from the system mute state read above, so it matches the device
        // when the screen opens.
        mViewDataBinding.btnMicrophone.text =
            if (mViewDataBinding.btnMicrophone.isSelected) "麦克风已关" else "麦克风已开"

        // 麦克风静音控制
        mViewDataBinding.btnMicrophone.setOnClickListener {
            // Selected means muted; the toggled state is written straight to the system audio
            // setting.
            it.isSelected = !it.isSelected
            AudioManagerUtils.setMicrophoneMute(this, it.isSelected)
            mViewDataBinding.btnMicrophone.text =
                if (it.isSelected) "麦克风已关" else "麦克风已开"
        }

        // 初始化扬声器按钮状态
        mViewDataBinding.btnSpeaker.isSelected = AudioManagerUtils.isSpeakerphoneOn(this)
        mViewDataBinding.btnSpeaker.text =
            if (mViewDataBinding.btnSpeaker.isSelected) "扬声器已开" else "扬声器已关"

        // 扬声器开关控制
        mViewDataBinding.btnSpeaker.setOnClickListener {
            // Selected means speakerphone on, mirroring the microphone button's pattern.
            it.isSelected = !it.isSelected
            AudioManagerUtils.setSpeakerphoneOn(this, it.isSelected)
            mViewDataBinding.btnSpeaker.text =
                if (it.isSelected) "扬声器已开" else "扬声器已关"
        }
        // With subtitles on, the chat list replaces the image, animation and stop button; with
        // them off, the same playing test as showSpeak picks between the animation and the stop
        // button.
        mViewDataBinding.btnSubTitles.setOnClickListener {
            it.isSelected = !it.isSelected
            mViewDataBinding.btnSubTitles.text =
                if (it.isSelected) "字幕已开" else "字幕已关"
            mViewDataBinding.groupAnim.visibility =
                if (it.isSelected || AudioPlayer.getInstance().isPlaying) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            mViewDataBinding.btnStop.visibility =
                if (it.isSelected || !AudioPlayer.getInstance().isPlaying) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            mViewDataBinding.ivImg.visibility =
                if (it.isSelected) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            mViewDataBinding.chatListView.visibility =
                if (it.isSelected) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            if (it.isSelected) {
                // Turning subtitles on clears every item's animation flags and refreshes the
                // adapter, so existing items are drawn without their animation.
                mViewDataBinding.chatListView.chatAdapter.data.forEach {
                    it.showAnim = false
                    it.needShowAnim = false
                }
                mViewDataBinding.chatListView.chatAdapter.notifyDataSetChanged()
            }
        }
        mViewDataBinding.btnStop.setOnClickListener {
            AudioPlayer.getInstance().stop()
        }
        mViewDataBinding.chatListView.speakReplies = false
        // Without voice permission, only a delayed tip is scheduled and the method returns, so the
        // recognition callback, player listener and first listening are never set up.
        if (!AiClick.canUse(this, AiClick.aiTypeVoice)) {
            mViewDataBinding.chatListView.postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                AiAgentSdk.canUseTip.showNoUseDialog(this) {
                    finish()
                }
            }, Random.nextLong(3000, 7000))
            return
        }
        // Non-empty recognized text is sent as a question, and empty text just restarts listening.
        SpeakListenerHelper.callback = {
            if (it.isNotEmpty()) {
                sendQuestion(it)
            } else {
                SpeakListenerHelper.restart(this)
            }
        }
        // The listener is installed on the shared AudioPlayer instance, and only completion and
        // error take any action.
        AudioPlayer.getInstance().setListener(object : AudioPlayer.PlayerListener {
            override fun onPlay() {
            }

            override fun onPrepared() {
            }

            override fun onProgressUpdate(currentPosition: Int, duration: Int) {
            }

            override fun onCompletion() {
                // isStop != false covers both null, before the first resume, and true, after
                // onStop.
                if (isStop != false) {
                    return
                }
                showSpeak()
                //重启语音识别
                SpeakListenerHelper.restart(this@AudioChatActivity)
            }

            override fun onError(error: String) {
                if (isStop != false) {
                    return
                }
                showSpeak()
                //重启语音识别
                SpeakListenerHelper.restart(this@AudioChatActivity)
            }
        })
        //开启聆听
        if (aiFirstSay.isNotEmpty()) {
            // When an opening line exists, listening starts only after its playback ends through
            // onCompletion or onError.
            aiSpeak(aiFirstSay)
        } else {
            SpeakListenerHelper.restart(this)
        }
    }

    /**
     * A null isPlaying reads the player's live state. For example, with subtitles off and
     * isPlaying true, the animation is GONE and the stop button VISIBLE; showSpeak() after
     * completion reads the player instead.
     */
    private fun showSpeak(isPlaying: Boolean? = null) {
        mViewDataBinding.groupAnim.visibility =
            if (mViewDataBinding.btnSubTitles.isSelected || isPlaying ?: AudioPlayer.getInstance().isPlaying) {
                View.GONE
            } else {
                View.VISIBLE
            }
        mViewDataBinding.btnStop.visibility =
            if (mViewDataBinding.btnSubTitles.isSelected || !(isPlaying
                    ?: AudioPlayer.getInstance().isPlaying)
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun initData() {
        // Notifies the SDK hook that this activity started, passing null as the second argument.
        AiAgentSdk.aiAgentInit?.onActivityStart(this, null)
    }

    override fun getBindingVariable() = BR.baseViewModel

    override fun getLayoutId(): Int = R.layout.aiagent_activity_audio_chat

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    /**
     * Leaving always goes through a confirmation dialog, both from the back key and from the two
     * buttons wired to this method.
     */
    override fun onBackPressed() {
        "确定退出吗?".showSureDialog(this) {
            super.onBackPressed()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player instance is shared, so it is released only when this screen is destroyed.
        AudioPlayer.getInstance().release()
    }

    override fun onResume() {
        super.onResume()
        // The first resume skips the restart because initView has already started listening or
        // speaking.
        if (isStop != null) {
            //开启聆听
            SpeakListenerHelper.restart(this)
        }
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        // isStop is set before the player and recognizer are stopped, so player callbacks arriving
        // from here on return early.
        isStop = true
        AudioPlayer.getInstance().stop()
        //关闭语音识别
        SpeakListenerHelper.stop()
    }

    companion object {
        /**
         * Launches the screen only after the login check and the idCheck callback; null aiFirstSay
         * and titleStr are put as extras and handled by initView's fallbacks.
         */
        fun start(
            context: Context,
            soundName: String,
            requestTemplate: String,
            aiFirstSay: String? = null,
            titleStr: String? = null,
            showWord: Boolean = true
        ) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                context.startActivity(Intent(context, AudioChatActivity::class.java).apply {
                    putExtra("titleStr", titleStr)
                    //发送时拼的聊天文字，例如：角色扮演模板
                    putExtra("requestTemplate", requestTemplate)
                    putExtra("soundName", soundName)
                    putExtra("showWord", showWord)
                    //角色开场白
                    putExtra("aiFirstSay", aiFirstSay)
                })
            }
        }
    }
}
