/*
 * Closes the login screen on each click without setting a result first.
 */
package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.LoginActivity

class CloseClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
