/*
 * Drives teenager mode through its screens. turnOn goes from the Mine tab's row to
 * TeenagerActivity, picks 60 minutes and sets password 1234 on SetPasswordActivity. The tests then
 * check the stored mode and limit, the block a character chat shows along with its way to switch
 * off, and the refusal of a wrong password.
 */
package com.galrozo.qingshaonian

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.chat.DialogHelper
import com.elvizo.ailtpb.ui.mine.MineFragment
import lib.youth.mode.core.data.prefs.YouthModePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {

    /**
     * Builds the screen with the intent that asked for it, keeping that intent's extras, and only
     * types pwd. Nothing is tapped, so callers judge the result by isFinishing right after.
     */
    private fun password(intent: Intent, pwd: String): SetPasswordActivity {
        assertEquals(SetPasswordActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
        screen.mViewDataBinding.passwordInput.setText(pwd)
        return screen
    }

    /** The Mine tab's teenager row; returns the intent it starts. */
    private fun mineTeenagerRow(): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        // commitNow adds the fragment at once, so its view is created before the row is clicked.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.mViewDataBinding.itemFirst.performClick()
        // The same row leads to TeenagerActivity while the mode is off, and to SetPasswordActivity
        // once it is on, as offRefusedWithWrongPassword expects.
        return shadowOf(host).nextStartedActivity
    }

    /** From Mine: the teenager screen, 60 minutes, next, password 1234. */
    private fun turnOn() {
        val row = mineTeenagerRow()
        assertEquals(TeenagerActivity::class.java.name, row.component!!.className)
        val teen = Robolectric.buildActivity(TeenagerActivity::class.java, row).setup().get()
        teen.mViewDataBinding.option60.performClick()
        assertEquals(View.VISIBLE, teen.mViewDataBinding.check60.visibility)
        teen.mViewDataBinding.btnNext.performClick()
        assertTrue(password(shadowOf(teen).nextStartedActivity, "1234").isFinishing)
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; gives null when none
     * matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun dialogView(text: String) = find(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Opens a character chat the way the lists do; returns the intent of the block's "去关闭". */
    private fun blockedChat(): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var opened = false
        // The lambda would mark the chat opened; with the mode on, it must never run.
        DialogHelper.showVideoUnlockDialog(host, 3) { opened = true }
        // The privacy notice first.
        dialogView("同意授权")!!.performClick()
        // Runs pending work on the main looper so the dialog that follows the tap is the latest
        // one searched.
        ShadowLooper.idleMainLooper()
        assertNotNull(dialogView("您当前处于青少年模式"))
        dialogView("去关闭青少年模式")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(opened)
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun turnOnWithPasswordAndTimeLimit() {
        turnOn()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(YouthModePrefs.isTeenagerMode(app))
        // The limit is kept as the string "60" under time in the teenager_mode preferences.
        assertEquals("60", app.getSharedPreferences("teenager_mode", 0).getString("time", null))
    }

    @Test
    fun chatBlockedThenOffWithRightPassword() {
        turnOn()
        val off = password(blockedChat(), "1234")
        assertTrue(off.isFinishing)
        assertFalse(YouthModePrefs.isTeenagerMode(off))
    }

    @Test
    fun offRefusedWithWrongPassword() {
        turnOn()
        // With the mode on, the Mine row opens the password screen; a wrong password shows 密码错误
        // and leaves both the screen and the mode as they were.
        val off = password(mineTeenagerRow(), "0000")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(off.isFinishing)
        assertTrue(YouthModePrefs.isTeenagerMode(off))
    }
}
