package com.elvizo.ailtpb.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.chat.ChatHistoryStore
import app.chat.LoverCatalog
import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.R
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.ailibrary.standin.AiStandInServer
import com.hhjz.adlib.AdSettings
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ChatActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdSettings.reset()
        AiStandInServer.start(app)
        // the device's player: every file plays for a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(index: Int): ChatActivity {
        val lover = LoverCatalog.getLoverList().data[index]
        val intent = Intent(app, ChatActivity::class.java).putExtra("loverItem", lover)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun send(activity: ChatActivity, text: String) {
        activity.mViewDataBinding.chatInput.editView!!.setText(text)
        activity.mViewDataBinding.btnSend.performClick()
    }

    @Test
    fun aMessageGetsTheServersReplyShownSpokenAndSaved() {
        val activity = open(0)
        val list = activity.mViewDataBinding.chatListView
        send(activity, "你好呀")
        waitFor { list.chatAdapter.data.getOrNull(1)?.audio != null }
        val (question, reply) = list.chatAdapter.data
        assertEquals("你好呀", question.str)
        // the server's reply quotes the character's prompt with the message in it
        assertTrue(reply.str!!, reply.str!!.startsWith("关于「请你扮演") && "你好呀" in reply.str!!)
        assertTrue(File(reply.audio!!).length() > 44)
        val saved = ChatHistoryStore.get().data.first { it.chatPer.id == activity.loverItem!!.id }
        assertEquals(listOf("你好呀", reply.str), saved.chatList!!.map { it.str })
        // typed out letter by letter
        val shown = { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tx_chat_title).text }
        waitFor { shown().length in 1 until reply.str!!.length }
        assertTrue(reply.str!!.startsWith(shown()))
    }

    @Test
    fun withTheChatQuotaUsedUpTheReplyIsTheBusyTip() {
        AdSettings.serverValues["aiChatNum"] = "0"
        val activity = open(1)
        val list = activity.mViewDataBinding.chatListView
        send(activity, "在吗")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(AiAgentSdk.canUseTip, list.chatAdapter.data[1].str)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(AiAgentSdk.canUseTip, shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
