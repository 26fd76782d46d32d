/*
 * Scrolls the held chat activity's list to its end on layout passes where this activity's visible
 * height has changed.
 */
package app.chat.keyboard

import android.app.Activity
import android.view.ViewTreeObserver

class ChatLayoutListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (KeyboardState.holder != null) {
            val h = KeyboardState.getVisibleHeight(activity)
            if (KeyboardState.lastVisibleHeight != h) {
                val lastActivity = KeyboardState.holder!!.activity
                val visibleHeight = KeyboardState.getVisibleHeight(lastActivity)
                if (visibleHeight > 0) {
                    lastActivity.mViewDataBinding.chatListView.smoothScrollToEnd()
                }
                // The height is stored only after a change, so the scroll runs once per change,
                // not on every layout pass.
                KeyboardState.lastVisibleHeight = h
            }
        }
    }
}
