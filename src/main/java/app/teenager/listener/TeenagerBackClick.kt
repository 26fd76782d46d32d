/*
 * Finishes the given TeenagerActivity on any click of the attached view.
 */
package app.teenager.listener

import android.view.View

import com.galrozo.qingshaonian.TeenagerActivity

class TeenagerBackClick(private val activity: TeenagerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
