package app.ui.mine.handlers

import android.content.Intent
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.galrozo.qingshaonian.SetPasswordActivity
import lib.youth.mode.core.data.prefs.YouthModePrefs

class SetPasswordLambda(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), SetPasswordActivity::class.java)
        // isSet is true when no teenager password is stored; null and empty count alike.
        intent.putExtra("isSet", YouthModePrefs.getTeenagerPassword(fragment.requireContext()).isNullOrEmpty())
        intent.putExtra("isTeenager", true)
        fragment.startActivity(intent)
    }
}
