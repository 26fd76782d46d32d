package com.elvizo.ailtpb.ui.mine

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.galrozo.aiagent.AiAgentInit
import com.galrozo.aiagent.AiAgentSdk
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.base.BaseAdApp
import com.svkj.lib_trackz.TrackManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Mine's header: 立即登录 for a visitor opens the login; after it the phone shows and the header opens settings. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = run { AiAgentSdk.aiAgentInit = null }

    @Test
    fun headerBeforeAndAfterLogin() {
        BaseAdApp.appContext = app
        HHADSDK.logout(app)
        // the header is a button where the app's AiAgentInit allows it (MyApplication: all-switch off)
        AiAgentSdk.aiAgentInit = object : AiAgentInit {
            override fun canUse(it: Context, point: String?) = true
            override fun loginClass(): Class<out Activity>? = LoginActivity::class.java
            override fun isLogin(it: Context) = !HHADSDK.getUserInfo(it).isVisitor
            override fun showRewardAd(it: Activity, num: Int, point: String, c: () -> Unit) = c()
            override fun aiComplianceStr() = ""
            override fun aiPointStr(): String? = null
            override fun company() = ""
            override fun onActivityStart(it: Activity, vipTag: FrameLayout?) {}
            override fun onFragmentStart(act: Activity, typeTag: FrameLayout?) {}
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val b = mine.mViewDataBinding
        assertEquals("立即登录", b.textLogin.text.toString())

        b.constraintRoot.performClick()
        val login = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)

        val phone = "13900139000"
        val la = Robolectric.buildActivity(LoginActivity::class.java, login.intent).setup().get()
        la.binding.phoneValue.setText(phone)
        la.binding.sendCodeButton.performClick()
        la.binding.verifyValue.setText(TrackManager.getInstance().getIssuedCode(phone))
        la.binding.agreementCheck.performClick()
        la.binding.submitButton.performClick()
        shadowOf(host).receiveResult(login.intent, shadowOf(la).resultCode, null)
        assertEquals(phone, b.textLogin.text.toString())

        b.constraintRoot.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
