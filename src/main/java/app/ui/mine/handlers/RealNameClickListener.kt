package app.ui.mine.handlers

import com.elvizo.ailtpb.ui.mine.MineFragment
import app.common.ToastUtils

class RealNameClickListener(private val fragment: MineFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        MineFragment.NO_FLAG
        val userInfo = com.galrozo.ailibrary.AiSdk.userInfo
        // Missing user info counts as not verified, so the ID check is offered.
        if (userInfo != null && userInfo.hasRealName()) {
            ToastUtils.showToast(fragment.requireActivity(), "您已实名认证成功")
        } else {
            // On completion the callback shows the verified label in textVersion.
            com.galrozo.aiagent.utils.AiClick.idCheck(fragment.requireActivity()) {
                MineFragment.NO_FLAG
                (fragment.mViewDataBinding as com.elvizo.ailtpb.databinding.FragmentMineBinding).textVersion.text = "已认证"
            }
        }
    }
}
