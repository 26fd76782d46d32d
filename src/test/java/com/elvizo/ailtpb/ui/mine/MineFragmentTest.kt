/*
 * Hosts MineFragment in a bare AppCompatActivity and checks the header both ways: as a visitor it
 * reads 立即登录 and a tap starts LoginActivity for a result. The test signs in through a real
 * LoginActivity built from that intent and hands its result back to the host, after which the
 * header shows the phone and a tap opens SettingActivity.
 */
package com.elvizo.ailtpb.ui.mine

import androidx.appcompat.app.AppCompatActivity
import com.elvizo.ailtpb.MyApplication
import com.hhjz.adlib.HHADSDK
import com.svkj.lib_trackz.TrackManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mine's header: 立即登录 for a visitor opens the login; after it the phone shows and the header opens settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun headerBeforeAndAfterLogin() {
        // Starts as a visitor whatever an earlier test left behind.
        HHADSDK.logout(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        // commitNow attaches the fragment synchronously, so its binding can be read at once.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val b = mine.mViewDataBinding
        assertEquals("立即登录", b.textLogin.text.toString())

        b.constraintRoot.performClick()
        // The fragment starts the login for a result, so the request is recorded with its intent.
        val login = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)

        val phone = "13900139000"
        // The same sign-in steps as LoginActivityTest, using the issued code and a ticked
        // agreement.
        val la = Robolectric.buildActivity(LoginActivity::class.java, login.intent).setup().get()
        la.binding.phoneValue.setText(phone)
        la.binding.sendCodeButton.performClick()
        la.binding.verifyValue.setText(TrackManager.getInstance().getIssuedCode(phone))
        la.binding.agreementCheck.performClick()
        la.binding.submitButton.performClick()
        // Hands the login's result code to the host, which passes it on to the fragment and so
        // updates the header.
        shadowOf(host).receiveResult(login.intent, shadowOf(la).resultCode, null)
        assertEquals(phone, b.textLogin.text.toString())

        b.constraintRoot.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
