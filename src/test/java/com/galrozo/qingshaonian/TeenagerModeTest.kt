package com.galrozo.qingshaonian

import android.content.Intent
import android.view.View
import lib.youth.mode.core.data.prefs.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {

    private fun password(intent: Intent, pwd: String): SetPasswordActivity {
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
        screen.mViewDataBinding.passwordInput.setText(pwd)
        return screen
    }

    /** The teenager screen: 60 minutes, next, password 1234. */
    private fun turnOn() {
        val teen = Robolectric.buildActivity(TeenagerActivity::class.java).setup().get()
        teen.mViewDataBinding.option60.performClick()
        assertEquals(View.VISIBLE, teen.mViewDataBinding.check60.visibility)
        teen.mViewDataBinding.btnNext.performClick()
        assertTrue(password(shadowOf(teen).nextStartedActivity, "1234").isFinishing)
    }

    @Test
    fun turnOnWithPasswordAndTimeLimit() {
        turnOn()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ImageLoader.isTeenagerMode(app))
        assertEquals("60", app.getSharedPreferences("teenager_mode", 0).getString("time", null))
    }
}
