/*
 * Handles a real-name tap: a user already verified in AiSdk only sees a toast, and anyone else is
 * sent through AiClick.idCheck.
 */
package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.MineFragment
import app.common.ToastUtils
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.AiSdk

class RealNameClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val userInfo = AiSdk.userInfo
        // A null userInfo counts as unverified, so it takes the idCheck branch.
        if (userInfo != null && userInfo.hasRealName()) {
            ToastUtils.showToast(fragment.requireActivity(), "您已实名认证成功")
        } else {
            AiClick.idCheck(fragment.requireActivity()) {
                // The callback writes the verified label into textVersion.
                fragment.mViewDataBinding.textVersion.text = "已认证"
            }
        }
    }
}
