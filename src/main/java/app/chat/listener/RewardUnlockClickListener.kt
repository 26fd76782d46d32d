/*
 * Gates image generation behind a rewarded video. When the SDK's reward ad switch is on, a tip
 * dialog offers a video and RewardAdLoader carries the generate action; when it is off, the action
 * runs at once.
 */
package app.chat.listener

import android.app.Activity
import android.view.View
import com.hhjz.adlib.HHADSDK
import app.chat.RewardAdLoader
import app.common.ToastUtils

object RewardUnlockClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = view.context as Activity
        val action = ImageGenerateAction(view)
        if (HHADSDK.getRewardAdSwitch(activity)) {
            ToastUtils.showTipDialog("需要观看一段视频解锁该功能\n是否观看？", activity, "温馨提示", "取消", "观看", null, RewardAdLoader(activity, 1, "视频解锁", action))
        } else {
            action.invoke()
        }
    }
}
