package app.main.core

import app.teenager.listener.holder.CallbackHolder

/**
 * The app's entry in CallbackHolder's process-wide slot (MyApplication.initSdk sets it).
 */
class CallbackFlag : CallbackHolder.Listener {
    companion object {
        @JvmStatic
        val instance = CallbackFlag()
    }
}
