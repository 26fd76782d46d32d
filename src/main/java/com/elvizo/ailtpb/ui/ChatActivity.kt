/*
 * Shows one chat with the character passed in as a LoverItem, along with any earlier messages, and
 * keeps that conversation saved. Typed or re-answered text goes through sendMessage. It rejects
 * input while a reply is pending, when the text is empty or when it holds sensitive words.
 * Otherwise it adds the user bubble and an empty left-side placeholder, then either asks
 * BaiduAiUtils through ChatReplyCallback or posts a ChatAiReplyRunnable after a random delay.
 * Replies fill the placeholder through appendChatItem, sometimes after speech synthesis, and
 * saveChatHistory then stores the list under the character id. initView publishes a layout
 * listener through the shared KeyboardState, and onDestroy must remove and clear it.
 */
package com.elvizo.ailtpb.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import app.audio.AudioPlayer
import app.common.view.util.ViewUtils
import app.ui.handlers.ChatAiReplyRunnable
import app.ui.handlers.ChatAudioModeListener
import app.ui.handlers.ChatCloseClickListener
import app.ui.handlers.ChatInputToggleListener
import app.ui.handlers.ChatPostDelayedRunnable
import app.ui.handlers.ChatRecordTouchListener
import app.ui.handlers.ChatWordModeListener
import app.ui.handlers.OpenChatLambda
import app.chat.AudioRecorder
import app.chat.ChatHistoryStore
import app.chat.RecognitionController
import app.main.core.chat.AdManager
import app.common.ToastUtils
import com.galrozo.aiagent.utils.loadLocalRes
import com.galrozo.aiagent.utils.roundCenter
import com.elvizo.ailtpb.R
import com.galrozo.aiagent.ui.makeMsg
import com.elvizo.ailtpb.bean.ChatHistoryItem
import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.databinding.ActivityChatBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.SpeakTextHelper
import com.galrozo.ailibrary.BaiduAiCallback
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import kotlin.random.Random
import app.chat.keyboard.ChatLayoutListener
import app.chat.keyboard.KeyboardState
import app.ui.handlers.ActivityHolder
import com.bumptech.glide.Glide
import com.elvizo.ailtpb.widget.ChatListView.Companion.updateItemAnim

/**
 * 聊天界面
 */
class ChatActivity : MvvmActivity<ActivityChatBinding, BaseViewModel>() {
    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    companion object {
        const val zeroValue = 0
        /**
         * 开启聊天
         */
        @JvmStatic
        fun checkLoginThenStart(context: Context, loverItem: LoverItem) {
            // A user who is not logged in only gets the login screen; otherwise idCheck is given
            // an OpenChatLambda built from the same context and character.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
            } else {
                AiClick.idCheck(context, OpenChatLambda(context, loverItem))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun initData() {
        AdManager.getInstance().showInterstitial(this, 11, "Ai聊天插屏", null)
    }

    var loverItem: LoverItem? = null
    var lastChatTime = 0L
    var lastSendTime = 0L
    var audioRecorder: AudioRecorder? = null
    /**
     * Format string with one %s that frames the question sent to the AI; if the character has no
     * template, "%s" leaves the question unchanged.
     */
    var messageTemplate: String = ""
    /**
     * Voice name used by SpeakTextHelper when a reply is spoken, and also handed to the chat list.
     */
    var soundName = ""
    var pendingRunnable: Runnable = ChatPostDelayedRunnable(this)
    /**
     * Created once per activity; the same reference is registered in initView and removed in
     * onDestroy, so it must not be replaced in between.
     */
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ChatLayoutListener(this)

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        // A missing or non-LoverItem extra closes the screen before any view is bound.
        loverItem = intent.getSerializableExtra("loverItem") as? LoverItem
        if (loverItem == null) {
            finish()
            return
        }

        @Suppress("UNCHECKED_CAST")
        val chatList = intent.getSerializableExtra("chatList") as? List<ChatItem>

        mViewDataBinding.btnClose.setOnClickListener(ChatCloseClickListener(this))
        // For example, a template "Q: %s" turns the question "hi" into "Q: hi" for the AI, while
        // the bubble still shows "hi".
        messageTemplate = loverItem?.requestTemplate() ?: "%s"
        soundName = loverItem?.soundName ?: ""
        mViewDataBinding.chatListView.soundName = soundName
        mViewDataBinding.chatInput.setEditConfig(
            hintStr = "发送消息给${loverItem?.name ?: "TA"}",
        )
        mViewDataBinding.btnAudioMode.setOnClickListener(ChatAudioModeListener(this))
        mViewDataBinding.btnWordMode.setOnClickListener(ChatWordModeListener(this))
        Glide.with(this).load(R.raw.chat_recording)
            .into(mViewDataBinding.ivRecordAnim)
        mViewDataBinding.recordButton.setOnTouchListener(ChatRecordTouchListener(this))
        loverItem?.let { l ->
            l.bgPhoto?.let {
                // Background and built-in avatars are drawable names resolved with getIdentifier,
                // which yields 0 when no such drawable exists.
                mViewDataBinding.ivBg.loadLocalRes(
                    resources.getIdentifier(
                        it,
                        "drawable",
                        packageName,
                    ),
                )
            }
        }
        loverItem?.let { l ->
            l.avatar?.let { avatar ->
                if (l.isUserAdd) {
                    // For user-added characters the avatar string is passed to roundCenter as is,
                    // not looked up as a resource.
                    mViewDataBinding.ivAvatar.roundCenter(
                        ViewUtils.dp2px(100),
                        avatar,
                    )
                } else {
                    mViewDataBinding.ivAvatar.roundCenter(
                        ViewUtils.dp2px(100),
                        resources.getIdentifier(
                            avatar,
                            "drawable",
                            packageName,
                        ),
                    )
                }
            }
        }

        // Blank parts are dropped, so identity "Teacher" and name "Ann" give "Teacher-Ann", while
        // a missing identity gives just "Ann".
        mViewDataBinding.tvTitle.text =
            listOf(loverItem?.identity, loverItem?.name)
                .filter { !it.isNullOrEmpty() }
                .joinToString("-")

        mViewDataBinding.chatListView.setData(chatList?.onEach {
            // Restored history is marked not to animate, so old replies appear at once; a null
            // chatList is passed to setData as null.
            it.showAnim = false
        })
        mViewDataBinding.chatListView.smoothScrollToEnd()
        // A re-answer resends item.question, the raw text. addUserMessage is false so the user
        // bubble is not added twice, and needTemplate is true so the template frames it again.
        mViewDataBinding.chatListView.reAnswer = { item ->
            sendMessage(item.question, addUserMessage = false, needTemplate = true)
        }
        mViewDataBinding.btnSend.setOnClickListener(ChatInputToggleListener(this))
        mViewDataBinding.chatListView.onAiChatChange = { canSend ->
            mViewDataBinding.btnSend.isSelected = canSend
        }
        // 注册软键盘弹出/收起监听
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        // KeyboardState is shared static state: the holder and listener are set before
        // registering, and onDestroy removes the listener by this same stored reference.
        val layout = findViewById<FrameLayout>(android.R.id.content)!!
        KeyboardState.holder = ActivityHolder(this)
        KeyboardState.listener = layoutListener
        layout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardState.listener)
    }

    val recognitionController = RecognitionController()

    /**
     * Looks up an existing entry by chatPer.id. With no match it inserts a new one at index 0;
     * otherwise it only replaces that entry's chatList and updates it, so each character keeps one
     * entry.
     */
    fun saveChatHistory() {
        loverItem?.let { loverItem ->
            val item = ChatHistoryItem(
                chatPer = loverItem,
                chatList = mViewDataBinding.chatListView.chatAdapter.data,
            )
            val saved = ChatHistoryStore.get().data.firstOrNull {
                it.chatPer.id == item.chatPer.id
            }
            if (saved == null) {
                ChatHistoryStore.get().addItems(0, arrayOf(item), true)
                return
            }
            saved.chatList = item.chatList
            ChatHistoryStore.get().updateItems(arrayOf(saved))
        }
    }

    fun sendMessage(question: String, addUserMessage: Boolean, needTemplate: Boolean) {
        // Only the text sent to the AI is templated; the empty check, the sensitive-word check and
        // the user bubble all use the raw question.
        val aiQuestion = if (needTemplate) {
            messageTemplate.format(question)
        } else {
            question
        }
        // canSend is false while a reply is in progress; the check comes before any state or view
        // change, so a blocked send leaves everything as it was.
        if (!mViewDataBinding.chatListView.canSend) {
            ToastUtils.showToast(this,
                "请等待ai回答完成",
            )
            return
        }
        if (question.isEmpty()) {
            mViewDataBinding.chatListView.canSend = true
            mViewDataBinding.btnSend.isSelected = false
            ToastUtils.showToast(this,
                "请输入内容",
            )
            return
        }
        // The input box is cleared before the sensitive-word check, so rejected text is not left
        // in the box.
        mViewDataBinding.chatInput.setEditConfig(
            text = "",
        )
        AdManager.getInstance()
            .showInterstitial(
                this,
                10,
                "聊天插屏",
                null,
            )
        if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(question)) {
            mViewDataBinding.chatListView.canSend = true
            mViewDataBinding.btnSend.isSelected = false
            ToastUtils.showToast(this,
                "您输入的问题中包含敏感词，请检查修改后尝试～",
            )
            return
        }

        // Empty left-side placeholder that the reply later fills; it keeps the raw question so
        // reAnswer can resend it.
        val info = ChatItem(str = "", isLeft = true)
        info.question = question
        info.needShowAnim = true
        mViewDataBinding.chatListView.let { rl ->
            rl.chatAdapter.notifyItemChanged(rl.chatAdapter.itemCount - 1)
        }
        if (addUserMessage)
            mViewDataBinding.chatListView
                .addItem(ChatItem(str = question, isLeft = false))

        mViewDataBinding.chatListView.addItem(info)
        mViewDataBinding.chatListView.smoothScrollToEnd()
        // When AI chat cannot be used, no request is made and a ChatAiReplyRunnable is posted
        // instead.
        if (AiClick.canUse(this, AiClick.aiTypeChat)) {
            val paramsList = makeMsg(aiQuestion)
            BaiduAiUtils.getTextResult(
                paramsList, ChatReplyCallback(
                    item = info,
                    activity = this@ChatActivity,
                )
            )
        } else {
            // 无法使用时随机延迟3~7秒回复
            mViewDataBinding.chatListView.postDelayed(
                ChatAiReplyRunnable(
                    this@ChatActivity,
                    info,
                ),
                Random.nextLong(3000L, 7000L)
            )
        }
    }

    /**
     * Fills the given placeholder with the AI reply. An error writes a fixed busy message without
     * saving history. On success with sound enabled and voice allowed, the text is shown only
     * after speech synthesis finishes through VoiceReplyCallback; otherwise it is shown and saved
     * at once.
     */
    class ChatReplyCallback(
        private val item: ChatItem,
        private val activity: ChatActivity,
    ) : BaiduAiCallback {
        override fun onError(msg: String) {
            val str = "业务繁忙,请稍后重试"
            activity.appendChatItem(item, str)
        }

        override fun onSuccess(result: String) {
            if (ToastUtils.isSoundEnabled(activity) && AiClick.canUse(
                    activity.context,
                    AiClick.aiTypeVoice,
                )
            ) {
                SpeakTextHelper.speak(
                    result,
                    activity.soundName,
                    VoiceReplyCallback(
                        activity,
                        item,
                        result,
                    ),
                )
            } else {
                activity.appendChatItem(item, result)
                activity.saveChatHistory()
            }
        }

        /**
         * Finishes a spoken reply. A synthesis error still shows and saves the text without audio.
         * On success the audio path is stored on the item first, so the redrawn row already has
         * it. If the activity is finishing or destroyed, nothing is touched.
         */
        class VoiceReplyCallback(
            private val activity: ChatActivity,
            private val item: ChatItem,
            private val result: String,
        ) :
            BaiduAiCallback {
            override fun onError(msg: String) {
                activity.appendChatItem(item, result)
                activity.saveChatHistory()
            }

            override fun onSuccess(audioPath: String) {
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                item.audio = audioPath
                activity.appendChatItem(item, result)
                activity.saveChatHistory()
            }
        }

    }

    /**
     * Mutates the existing item in place rather than adding a row, then redraws it through
     * updateItemAnim and scrolls so the reply stays visible.
     */
    fun appendChatItem(item: ChatItem, str: String) {
        item.str = str
        mViewDataBinding.chatListView.updateItemAnim(item)
        mViewDataBinding.chatListView.smoothScrollToEnd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放音频播放
        val track = AudioPlayer.audioTrack
        if (track != null) {
            // The track is stopped only while playing, but it is released in every case, and the
            // static reference is nulled so later code sees no track.
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) {
                track.stop()
            }
            track.release()
        }
        AudioPlayer.audioTrack = null
        AudioPlayer.stopCallback?.invoke()
        unnamed.AudioPlayer.getInstance().release()
        // Removes the same listener that initView registered, then clears both KeyboardState
        // fields so the static state no longer refers to this activity.
        findViewById<View>(android.R.id.content)!!
            .viewTreeObserver
            .removeOnGlobalLayoutListener(KeyboardState.listener)
        KeyboardState.listener = null
        KeyboardState.holder = null
    }

}
