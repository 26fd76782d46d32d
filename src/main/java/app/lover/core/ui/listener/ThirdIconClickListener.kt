package app.lover.core.ui.listener

import android.view.View

/**
 * LoverFragment's third tool icon. The code names no screen for it, so a click does nothing and
 * fragment_2 keeps the icon hidden.
 */
object ThirdIconClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
