package com.elvizo.ailtpb.ui

import android.Manifest.permission.RECORD_AUDIO
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.chat.ChatHistoryStore
import app.chat.LoverCatalog
import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.ChatItem
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.ImageTestEnv
import com.galrozo.aiagent.widget.AiResultTextView
import com.galrozo.ailibrary.standin.AiStandInServer
import com.hhjz.adlib.AdSettings
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.BridgeService
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import unnamed.AudioPlayer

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

    @After // a typing animation left running would post into the next test's set-up
    fun stopTyping() {
        AiResultTextView.timeTask?.cancel()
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
        // under the default quotas the reply is spoken on its own
        waitFor { AudioPlayer.getInstance().isPlaying }
        val saved = ChatHistoryStore.get().data.first { it.chatPer.id == activity.loverItem!!.id }
        assertEquals(listOf("你好呀", reply.str), saved.chatList!!.map { it.str })
        // typed out letter by letter
        val shown = { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tx_chat_title).text }
        waitFor { shown().length in 1 until reply.str!!.length }
        assertTrue(reply.str!!.startsWith(shown()))
    }

    @Test
    fun scrollingBackWhileAReplyIsTypedKeepsSendingBlocked() {
        val old = ArrayList((1..15).flatMap { listOf(ChatItem("问$it", false), ChatItem("答$it", true)) })
        val intent = Intent(app, ChatActivity::class.java).putExtra("loverItem", LoverCatalog.getLoverList().data[2]).putExtra("chatList", old)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val list = activity.mViewDataBinding.chatListView
        send(activity, "你好呀")
        waitFor { !list.canSend }
        list.scrollBy(0, -100_000) // back to the first, old replies
        assertFalse(list.canSend)
        send(activity, "再说一遍")
        assertEquals("请等待ai回答完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withTheChatQuotaUsedUpTheReplyIsTheBusyTip() {
        AdSettings.serverValues["aiChatNum"] = "0"
        // closed before the tip is due: no tip
        val closed = open(1)
        send(closed, "在吗")
        closed.mViewDataBinding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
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

    @Test
    fun aSavedChatComesBackFromTheHistoryTab() {
        AdSettings.allSwitch = true // review mode: the gate asks for no login or real name
        val first = open(3)
        send(first, "晚安")
        waitFor { first.mViewDataBinding.chatListView.chatAdapter.data.getOrNull(1)?.str?.isNotEmpty() == true }
        val chat = first.mViewDataBinding.chatListView.chatAdapter.data.map { it.str }
        first.finish()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewDataBinding.tab2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = main.chatHistoryFragment!!.mViewDataBinding.recyclerView
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llItem).performClick()
        // the gate: the privacy notice (once a process: agree), then the reward-ad offer (watch)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.titleText)?.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reopened = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = reopened.mViewDataBinding.chatListView
        assertEquals(chat, list.chatAdapter.data.map { it.str })
        val shown = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tx_chat_title)
        assertEquals(chat[1], shown.text.toString())
    }

    @Test
    fun theRecordButtonAsksForTheMicrophoneAndAfterARefusalLeadsToSettings() {
        // the system's part: binding AndPermission's own bridge service
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BridgeService::class.java),
            Robolectric.setupService(BridgeService::class.java).onBind(null))
        val b = open(0).mViewDataBinding
        b.btnAudioMode.performClick()
        val press = { action: Int -> b.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0)) }
        press(MotionEvent.ACTION_DOWN)
        val explanation = ShadowDialog.getLatestDialog()
        assertEquals("录音需要麦克风权限", explanation.findViewById<TextView>(R.id.permission_content).text.toString())
        val bridge = ImageTestEnv.next(BridgeActivity::class.java)
        val asked = shadowOf(bridge).lastRequestedPermission
        assertArrayEquals(arrayOf(RECORD_AUDIO), asked.requestedPermissions)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        // the user refuses in the system's dialog
        shadowOf(app).denyPermissions(RECORD_AUDIO)
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        waitFor { !explanation.isShowing }
        press(MotionEvent.ACTION_UP)
        // the next press: the tip that leads to the app's settings
        press(MotionEvent.ACTION_DOWN)
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("录音需要麦克风权限", tip.findViewById<TextView>(R.id.contentText).text.toString())
        tip.findViewById<View>(R.id.tv_content).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:" + app.packageName, settings.action to settings.dataString)
    }
}
