/*
 * Finishes the given SetPasswordActivity on any click of the view it is attached to.
 */
package app.teenager.listener

import android.view.View

import com.galrozo.qingshaonian.SetPasswordActivity

class SetPasswordBackClick(private val activity: SetPasswordActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
