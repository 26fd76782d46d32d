package app.chat.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import app.ui.handlers.ActivityHolder

/**
 * Keyboard state of the chat screen: the holder of the screen, the layout listener registered on
 * its content view, and the visible height seen last.
 */
object KeyboardState {
    var holder: ActivityHolder? = null
    var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var lastVisibleHeight = 0

    /**
     * Height of the window area not covered by the soft keyboard.
     */
    fun getVisibleHeight(activity: Activity): Int {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }
}
