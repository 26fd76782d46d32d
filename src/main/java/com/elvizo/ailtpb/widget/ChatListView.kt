/*
 * Shows a chat as a vertical list with three row kinds: replies on the left, the user's messages
 * on the right and recorded voice messages. Reply rows can type their text out with an animation
 * and, when speakReplies is on, have their text synthesised into audio for the shared AudioPlayer.
 * canSend is cleared while a reply animates and set again when a plain bind finds no row with
 * showAnim; stopAnim and updateItemAnim flip that flag per row and rebind, so convert decides
 * again. A scroll listener records in autoScrollFlag whether the user scrolled up or reached the
 * bottom.
 */
package com.elvizo.ailtpb.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.ChatItem
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.SpeakTextHelper
import com.galrozo.aiagent.widget.AiResultTextView
import com.galrozo.ailibrary.BaiduAiCallback
import app.chat.listener2.AudioPlayCallback
import app.chat.listener2.AudioPlayClickListener
import app.chat.listener2.ChatAudioClickListener
import app.chat.listener2.HideViewLambda
import app.chat.listener2.ShowTextDoneLambda
import app.chat.listener2.ShowTextLambda
import app.chat.listener2.TurnToTextClickListener
import app.common.ToastUtils
import unnamed.AudioPlayer

class ChatListView constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {


    /**
     * Chooses each row's layout from the ChatItem's itemType; the callbacks are normally handed in
     * through the outer view's setters.
     */
    inner class ChatAdapter(
        reAnswer: ((ChatItem) -> Unit)? = null,
        onAiChatChange: ((Boolean) -> Unit)? = null
    ) : BaseMultiItemQuickAdapter<ChatItem, BaseViewHolder>() {


        var reAnswer: ((ChatItem) -> Unit)? = reAnswer
            set(value) {
                field = value
            }

        var onAiChatChange: ((Boolean) -> Unit)? = onAiChatChange
            set(value) {
                field = value
            }


        init {
            this.onAiChatChange = onAiChatChange
            // Type 0 maps to the left reply layout, 1 to the right layout and 2 to the voice
            // layout.
            addItemType(DEFAULT_ITEM_TYPE, R.layout.item_chat_left)
            addItemType(1, R.layout.item_chat_right)
            addItemType(2, R.layout.item_chat_voice)
        }


        override fun convert(holder: BaseViewHolder, item: ChatItem) {
            when (item.itemType) {
                // Voice row: the title holds the message text but starts hidden, and the
                // turn-to-text listener gets both views so it can change them; the duration falls
                // back to "0s" when audioTimeStr is null.
                2 -> {
                    //录音
                    val chatTextView = holder.getView<TextView>(R.id.tx_chat_title)
                    val timeTextView = holder.getView<TextView>(R.id.tx_voice_time)
                    val turnToTextView = holder.getView<TextView>(R.id.tx_turn_to_text)
                    turnToTextView.text = "转文字"
                    chatTextView.text = item.str
                    chatTextView.visibility = View.GONE
                    timeTextView.text = item.audioTimeStr ?: "0s"
                    timeTextView.setOnClickListener(AudioPlayClickListener(item))
                    turnToTextView.setOnClickListener(
                        TurnToTextClickListener(
                            turnToTextView,
                            chatTextView
                        )
                    )
                }
                else -> {

                    // isLeft is nullable, so only an explicit true takes the reply path; null or
                    // false shows a plain message.
                    if (item.isLeft == true) {
                        val textView = holder.getView<AiResultTextView>(R.id.tx_chat_title)
                        val pptImg = holder.getView<View>(R.id.pb)
                        val timeTextView = holder.getView<TextView>(R.id.tx_voice_time_left)
                        val showPb = holder.getView<View>(R.id.click_show)
                        // The click_show view is visible while the reply has no text yet (null or
                        // empty) and hidden once text is present.
                        showPb.visibility = if (item.str.isNullOrEmpty()) View.VISIBLE else View.GONE
                        textView.reInitAnim()
                        timeTextView.text = item.audioTimeStr ?: "0s"
                        // INVISIBLE rather than GONE keeps the label's space in the row when there
                        // is no duration.
                        timeTextView.visibility =
                            if (item.audioTimeStr.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                        if (speakReplies) {
                        // The player is a single instance holding one listener, so the row bound
                        // last takes the callbacks over from any earlier row.
                        AudioPlayer.getInstance()
                            .setListener(AudioPlayCallback(item, timeTextView, this))
                        //如果播放自动则语音同时来
                        val isPlayAuto = ToastUtils.isSoundEnabled(context)
                        // Audio starts playing at once only when sound is enabled and this row
                        // animates; otherwise it is synthesised and loaded without playing.
                        speakText(item, isPlayAuto && item.showAnim)
                        }
                        pptImg.setOnClickListener(ChatAudioClickListener(item, this))
                        textView.visibility = View.VISIBLE
                        //如果展示动画则显示动画
                        if (item.showAnim) {
                            if (item.isLeft == true) {
                                val aiResultTextView =
                                    holder.getView<AiResultTextView>(R.id.tx_chat_title)
                                val pb = holder.getView<View>(R.id.click_show)
                                pb.visibility = View.GONE
                                aiResultTextView.visibility = View.VISIBLE
                                // Sending stays blocked while the text animates; the plain-text
                                // path sets it back to true once no row animates.
                                canSend = false
                                // The full text falls back to an empty string when item.str is
                                // null; item.curShowText is passed along with it.
                                aiResultTextView.showTextWithAnim(
                                    item.str ?: "",
                                    item.curShowText
                                )
                                aiResultTextView.onAnim = ShowTextLambda(item, this@ChatListView)
                                // onAnimStart and onAnimEnd are set on AiResultTextView itself,
                                // not on this instance, so all rows share them and the row that
                                // started animating last replaces earlier handlers.
                                AiResultTextView.onAnimStart = HideViewLambda(pb, this)
                                AiResultTextView.onAnimEnd =
                                    ShowTextDoneLambda(item, this@ChatListView, this)
                            }
                        } else {
                            textView.text = item.str
                            // Rebinding an older row leaves sending blocked while another
                            // reply still animates.
                            canSend = data.none { it.showAnim }
                            // onAiChatChange(false) fires only for rows whose needShowAnim is
                            // false.
                            if (item.needShowAnim.not()) {
                                onAiChatChange?.invoke(false)
                            }
                        }
                    } else {
                        //默认文案
                        val textView = holder.getView<TextView>(R.id.tx_chat_title)
                        textView.text = item.str
                    }

                }
            }

        }


        /**
         * 使用 语音合成转换为音频
         */
        fun speakText(item: ChatItem, play: Boolean) {
            //先转语音
            if (AiClick.canUse(context, AiClick.aiTypeVoice)) {
                // Synthesis runs only when AiClick.canUse allows the voice feature; otherwise
                // nothing happens and item.audio keeps its value.
                SpeakTextHelper.speak(
                    item.str ?: "",
                    soundName,
                    object : BaiduAiCallback {
                        override fun onSuccess(result: String) {
                            // The result can arrive after the screen closes; the cast needs the
                            // view's context to be an Activity, and a finishing or destroyed one
                            // drops the result.
                            val currentAct = context as Activity
                            if (currentAct.isFinishing || currentAct.isDestroyed) {
                                return
                            }
                            // The synthesised audio is kept on item.audio, then loaded into the
                            // shared player, which starts playback only when play is true.
                            item.audio = result
                            AudioPlayer.getInstance().loadFile(item.audio!!, play)
                        }

                        // Failures are ignored: the item gets no audio and the player is not
                        // touched.
                        override fun onError(msg: String) {

                        }
                    }
                )
            }
        }


    }


    //用于处理自动滚动根据方法的移动者滚动自动滚动的开关
    var autoScrollFlag: Boolean? = null
    /**
     * Created with no callbacks; reAnswer and onAiChatChange reach it through the outer setters
     * below.
     */
    val chatAdapter = ChatAdapter()
    /**
     * Voice name handed to SpeakTextHelper.speak; it is read at each synthesis, so a change
     * applies to rows bound afterwards.
     */
    var soundName = ""
    /** False where the screen speaks the replies itself: rows then neither synthesise nor take the player. */
    var speakReplies = true
    /**
     * Set false by convert when a row starts animating, set back by a plain-path bind with no
     * animating row or by stopAnim.
     */
    var canSend = true

    /**
     * Each new value is forwarded to chatAdapter, which is where rows call it.
     */
    var reAnswer: ((ChatItem) -> Unit)? = null
        set(value) {
            field = value
            chatAdapter.reAnswer = value
        }

    var onAiChatChange: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            chatAdapter.onAiChatChange = value
        }

    init {
        layoutManager = LinearLayoutManager(context)
        //如果换了一次则传递给adapter
        chatAdapter.reAnswer = reAnswer
        chatAdapter.onAiChatChange = onAiChatChange
        adapter = chatAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // autoScrollFlag becomes false on an upward scroll (negative dy) and null when the
                // list cannot scroll further down; the bottom check runs second, so it wins when
                // both hold in one event.
                if (dy < 0) {
                    autoScrollFlag = false
                }
                if (canScrollVertically(1).not()) {
                    autoScrollFlag = null
                }
            }
        })
    }

    fun addItem(item: ChatItem) {
        chatAdapter.addData(item)
    }


    fun setData(list: List<ChatItem>?) {
        chatAdapter.setList(list)
    }


    /**
     * 滚动到底部
     */
    fun smoothScrollToEnd() {
        // scrollToPositionWithOffset moves without animation and puts the last row's top at the
        // list's top edge; with a layout manager that is not a LinearLayoutManager nothing
        // happens.
        val manager = layoutManager as? LinearLayoutManager
        manager?.scrollToPositionWithOffset(
            chatAdapter.itemCount - 1,
            0
        )
    }

    /** Refreshes the last row. */
    fun notifyEnd() {
        // Only the last row is rebound through convert, so its views take up the ChatItem's
        // current state.
        chatAdapter.notifyItemChanged(chatAdapter.itemCount - 1)
    }

    /** Ends a running typing animation: its row shows its whole text. */
    fun stopAnim() {
        // The typing timer is shared on AiResultTextView, so cancelling it stops whichever row is
        // typing; each animating row is then rebound with showAnim false and shows its whole text
        // through the plain path.
        AiResultTextView.timeTask?.cancel()
        chatAdapter.data.filter { it.showAnim }.forEach { updateItemAnim(it, false) }
        canSend = true
    }

    companion object {


        internal const val DEFAULT_ITEM_TYPE = 0


        /**
         * The row is found by indexOf in the adapter data and rebound, so convert picks the
         * animated or the plain branch from the new flag.
         */
        fun ChatListView.updateItemAnim(item: ChatItem, showAnim: Boolean = true) {
            item.showAnim = showAnim
            with(chatAdapter) {
                notifyItemChanged(data.indexOf(item))
            }

        }



    }
}
