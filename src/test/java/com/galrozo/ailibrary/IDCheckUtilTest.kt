/*
 * Checks IDCheckUtil's real-name dialog against AiStandInServer. The test logs in, stores the
 * token and user id, then submits a name with a wrong ID check digit and then a right one. It
 * expects the server's error toast first, then the passed callback and a checked user.
 */
package com.galrozo.ailibrary

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.galrozo.ailibrary.net.OnResponseListener
import com.galrozo.ailibrary.net.YouMengNet
import com.galrozo.ailibrary.net.YouMengServerApi
import com.galrozo.ailibrary.standin.AiStandInServer
import com.galrozo.ailibrary.utils.IDCheckUtil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IDCheckUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun realNameCheckPassesWithAValidIdAndFailsOnAWrongCheckDigit() {
        AiStandInServer.start(app)
        AiSdk.init(app, "oppo", object : AiInit {
            // This AiInit reports checked only when AiSdk.userInfo has a real name, and the last
            // assertion relies on that.
            override fun isChecked(context: Context) = AiSdk.userInfo?.hasRealName() == true
            override fun canImageCheck() = false
            override fun getMySensitiveWord() = null
            override fun getUserId() = AiSdk.userId
        })
        // the splash's login: token saved, user id set
        var login: String? = null
        // The server derives the user id from the hash of the oaid and issues a fresh "Bearer"
        // token; on error login becomes "{}" so the wait still ends.
        YouMengServerApi.login("oaid-1", object : OnResponseListener<String?> {
            override fun onSuccess(data: String?) { login = data }
            override fun onError(code: String?, msg: String?, detail: String?) { login = "{}" }
        })
        waitFor { login != null }
        val info = JsonParser.parseString(login).asJsonObject
        app.getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putString("token", info["authorization"].asString).commit()
        YouMengNet.get().clear()
        // The server answers /user/info only when the Authorization token maps to the same user id
        // that the request names.
        AiSdk.userId = info["userId"].asString

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var passed = false
        IDCheckUtil.idCheck(activity) { passed = true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first two EditTexts in view order are taken as the name and the ID number.
        val (name, idNumber) = editTexts(dialog.window!!.decorView)
        name.setText("张三")
        // Check digit of the first 17 digits: the weighted sum 167 mod 11 is 2, and position 2 of
        // 10X98765432 is X, so the final 1 is refused with 身份证号码有误.
        idNumber.setText("110105194912310021")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast())
        assertFalse(passed)

        idNumber.setText("11010519491231002X")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { passed }
        assertFalse(dialog.isShowing)
        assertTrue(IDCheckUtil.isChecked(activity))
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
