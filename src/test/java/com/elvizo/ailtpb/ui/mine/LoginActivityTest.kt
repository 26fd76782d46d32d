/*
 * Drives LoginActivity through its phone-code flow: sending a code starts a countdown on the
 * button, and a submit is refused without the agreement or with a wrong code. The code
 * TrackManager issued for the phone signs in, ends visitor status and finishes with RESULT_OK.
 * setUp logs out first, so each run starts as a visitor.
 */
package com.elvizo.ailtpb.ui.mine

import android.app.Activity
import android.os.Looper
import com.elvizo.ailtpb.MyApplication
import com.hhjz.adlib.HHADSDK
import com.svkj.lib_trackz.TrackManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone login: the code that was sent signs in; a wrong code and an unticked agreement do not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = "13800138000"

    @Before
    fun setUp() {
        HHADSDK.logout(app)
    }

    @Test
    fun wrongCodeIsRefusedAndTheSentCodeSignsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = activity.binding
        b.phoneValue.setText(phone)
        b.sendCodeButton.performClick()
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        // Two seconds into the countdown the button is disabled and shows the seconds left; 55..59
        // allows for how the ticks round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(b.sendCodeButton.isEnabled)
        assertTrue(b.sendCodeButton.text.toString().toInt() in 55..59)

        // The code issued for this phone, read back so the test can type exactly what was sent.
        val code = TrackManager.getInstance().getIssuedCode(phone)
        b.verifyValue.setText(code)
        b.submitButton.performClick()
        // The correct code is still refused while the agreement is unticked.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        b.agreementCheck.performClick()
        assertTrue(b.agreementCheck.isSelected)
        assertEquals(1f, b.submitButton.alpha)

        // Any code other than the issued one; if the issued code is 000000, 111111 is used
        // instead.
        b.verifyValue.setText(if (code == "000000") "111111" else "000000")
        b.submitButton.performClick()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A wrong code leaves the user a visitor and the screen open.
        assertTrue(HHADSDK.getUserInfo(app).isVisitor)
        assertFalse(activity.isFinishing)

        b.verifyValue.setText(code)
        b.submitButton.performClick()
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertFalse(HHADSDK.getUserInfo(app).isVisitor)
        assertEquals(phone, HHADSDK.getUserInfo(app).phoneNo)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // The countdown keeps running after the activity finishes; once 60 s pass the button reads
        // 获取验证码 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", b.sendCodeButton.text.toString())
    }
}
