package com.elvizo.ailtpb

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvizo.ailtpb.ui.HomeSplashActivity
import com.elvizo.ailtpb.ui.MainActivity
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.net.YouMengNet
import com.galrozo.ailibrary.standin.AiStandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start: launcher splash, login against the stand-in server, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the splash starts the next screen (the server answers on its own threads). */
    private fun nextStarted(): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherLogsInAndShowsMainScreen() {
        AiStandInServer.start(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeSplashActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(HomeSplashActivity::class.java, launch).setup()
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertFalse(app.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("token", "").isNullOrEmpty())
        assertFalse(AiSdk.userId.isNullOrEmpty())

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.contains("宋逾") && shown.contains("温柔男友") && shown.contains("少年感"))
        val notice = ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }
        assertTrue(notice.toString(), notice.any { it.contains("拒绝") && it.contains("同意授权") })
    }

    @Test
    fun failedLoginShowsNetworkHint() {
        YouMengNet.get().baseUrl = "http://127.0.0.1:9"
        try {
            Robolectric.buildActivity(HomeSplashActivity::class.java).setup()
            assertNull(nextStarted())
            assertEquals("请先检查网络", ShadowToast.getTextOfLatestToast())
        } finally {
            YouMengNet.get().baseUrl = null
        }
    }
}
