/*
 * Routes a click by whether HHADSDK reports the user as a visitor: visitors go to LoginActivity
 * through the fragment's loginLauncher, and other users get SettingActivity started directly.
 */
package app.ui.mine.handlers

import android.content.Intent
import android.view.View
import com.hhjz.adlib.HHADSDK
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.elvizo.ailtpb.ui.mine.SettingActivity

class MineClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // User info is read again on each click, so a change in visitor state is picked up by the
        // next tap.
        val userInfo = HHADSDK.getUserInfo(fragment.requireContext())
        if (userInfo.isVisitor) {
            val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
            fragment.loginLauncher.launch(intent)
        } else {
            fragment.startActivity(
                Intent(fragment.requireContext(), SettingActivity::class.java)
            )
        }
    }
}
