/*
 * Shared host for the image tool tests. setUp starts AiStandInServer and installs two objects: an
 * AiSdk init that checks every user and has no sensitive words, and an AiAgentInit that allows
 * every use, counts the user as logged in and runs reward callbacks at once. host gives a started
 * Activity to launch screens from. next uses waitFor to pump the main looper until an activity
 * start is recorded, then builds that activity from its intent. Tests call setUp before starting
 * any screen.
 */
package com.galrozo.aiagent

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.ailibrary.AiInit
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.standin.AiStandInServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The AI tool tests' host (image, video, audio): the stand-in server, a logged-in, real-named user whose
 * reward ads count as watched.
 */
object ImageTestEnv {
    /**
     * A getter, so every read asks RuntimeEnvironment for the current test's application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun setUp() {
        AiStandInServer.start(app)
        AiSdk.init(app, "oppo", object : AiInit {
            override fun isChecked(context: Context) = true
            override fun canImageCheck() = false
            override fun getMySensitiveWord(): List<String>? = null
            override fun getUserId() = "tester"
        })
        AiAgentSdk.aiAgentInit = object : AiAgentInit {
            override fun canUse(it: Context, point: String?) = true
            override fun loginClass(): Class<out Activity>? = null
            override fun isLogin(it: Context) = true
            override fun showRewardAd(it: Activity, num: Int, point: String, c: () -> Unit) = c()
            override fun aiComplianceStr() = ""
            override fun aiPointStr(): String? = null
            override fun company() = "tester"
            override fun onActivityStart(it: Activity, vipTag: FrameLayout?) {}
            override fun onFragmentStart(act: Activity, typeTag: FrameLayout?) {}
        }
    }

    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The activity started next, which must be a cls, created and shown. */
    fun <T : Activity> next(cls: Class<T>): T {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup runs create, start and resume on the activity and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Throws if the intent has no MakeInfo under makeInfo.
     */
    fun makeInfoOf(screen: Activity) = screen.intent.getSerializableExtra("makeInfo") as MakeInfo

    /** Runs the main looper (its clock too) until done() or 20 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // Each pass sleeps 10 ms of real time for background work and advances the looper clock 50
        // ms; past the deadline, check throws IllegalStateException.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
