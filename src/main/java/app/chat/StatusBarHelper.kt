package app.chat

import android.app.Activity
import android.graphics.Color
import android.view.View

/** A see-through status bar with dark icons, the page drawn beneath it. */
object StatusBarHelper {
    @JvmStatic
    fun apply(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
