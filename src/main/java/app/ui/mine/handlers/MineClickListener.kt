package app.ui.mine.handlers

import com.hhjz.adlib.HHADSDK
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.elvizo.ailtpb.ui.mine.SettingActivity

class MineClickListener(private val fragment: MineFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        MineFragment.NO_FLAG
        val userInfo = HHADSDK.getUserInfo(fragment.requireContext())
        // Visitors go through loginLauncher so the fragment can handle the login result; everyone
        // else opens settings with no result expected.
        if (userInfo.isVisitor) {
            val intent = android.content.Intent(fragment.requireContext(), LoginActivity::class.java)
            fragment.loginLauncher.launch(intent)
        } else {
            fragment.startActivity(
                android.content.Intent(fragment.requireContext(), SettingActivity::class.java)
            )
        }
    }
}
