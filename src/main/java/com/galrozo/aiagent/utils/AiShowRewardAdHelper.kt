/*
 * Forwards reward-ad requests to AiAgentSdk.aiAgentInit; when that is null, nothing shows and
 * callback never runs.
 */
package com.galrozo.aiagent.utils

import android.app.Activity
import com.galrozo.aiagent.AiAgentSdk

object AiShowRewardAdHelper {

    fun show(context: Activity, rewardCount: Int = 1,desc:String = "视频解锁",callback: () -> Unit) {
       AiAgentSdk.aiAgentInit?.showRewardAd(context,rewardCount,desc,callback)
    }
}
