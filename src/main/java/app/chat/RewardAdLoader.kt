/*
 * Function object that loads a rewarded ad under the slot "sp" plus slotId (3 gives "sp3") and the
 * given placement. It wraps AdManager and a RewardAdListener, whose success action is onComplete,
 * in a RewardAdCallback. requireNonNull throws before loading if AdManager has no instance.
 */
package app.chat

import android.app.Activity
import app.main.core.chat.AdManager
import com.hhjz.adlib.HHADSDK
import java.util.Objects

class RewardAdLoader(
    private val activity: Activity,
    private val slotId: Int,
    private val placement: String,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val adManager = AdManager.getInstance()
        val rewardListener = RewardAdListener(activity, onComplete)
        Objects.requireNonNull(adManager)
        HHADSDK.loadReward(activity, "sp$slotId", placement, RewardAdCallback(adManager, rewardListener))
    }
}
