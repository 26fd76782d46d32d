/*
 * Opens the password screen, passing whether a password still needs setting and the current time
 * value, then finishes the teenager screen.
 */
package app.teenager.listener

import android.content.Intent
import android.view.View

import lib.youth.mode.core.data.prefs.YouthModePrefs

import com.galrozo.qingshaonian.SetPasswordActivity
import com.galrozo.qingshaonian.TeenagerActivity

class TeenagerNextClick(private val activity: TeenagerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(activity, SetPasswordActivity::class.java)
        val pwd = YouthModePrefs.getTeenagerPassword(activity)
        // isSet is true when no password is stored, whether it comes back null or empty.
        intent.putExtra("isSet", pwd == null || pwd.isEmpty())
        intent.putExtra("haveTime", activity.mViewModel.timeLiveData.value)
        activity.startActivity(intent)
        activity.finish()
    }
}
