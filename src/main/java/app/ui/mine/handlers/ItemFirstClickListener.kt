package app.ui.mine.handlers

import android.content.Intent
import android.view.View
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.galrozo.qingshaonian.TeenagerActivity
import lib.youth.mode.core.data.prefs.YouthModePrefs

/**
 * The teenager-mode row: with the mode on, the password screen that turns it off
 * (SetPasswordLambda); otherwise TeenagerActivity, which turns it on.
 */
class ItemFirstClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        if (YouthModePrefs.isTeenagerMode(context)) {
            SetPasswordLambda(fragment).invoke()
        } else {
            fragment.startActivity(Intent(context, TeenagerActivity::class.java))
        }
    }
}
