/*
 * Refreshes user info through AiSdk, posts a RefreshShiMing event on the default EventBus, then
 * runs the optional callback, in that order.
 */
package app.chat

import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.bean.RefreshShiMing
import org.greenrobot.eventbus.EventBus

class RefreshUserInfoAction(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        AiSdk.refreshUserInfo()
        EventBus.getDefault().post(RefreshShiMing())
        callback?.invoke()
    }
}
