package app.chat

import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.bean.RefreshShiMing

/**
 * Refreshes the user info and sends a RefreshShiMing before running the optional callback.
 */
class RefreshUserInfoAction(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        AiSdk.refreshUserInfo()
        t.a.a.c.c().f(RefreshShiMing())
        callback?.invoke()
    }
}
