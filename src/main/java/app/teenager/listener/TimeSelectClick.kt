/*
 * Opens a SelectTimeDialog on click, with a TimeSelectedListener so the entered time flows back
 * into the teenager activity.
 */
package app.teenager.listener

import android.view.View

import com.galrozo.qingshaonian.TeenagerActivity
import com.galrozo.qingshaonian.dialog.SelectTimeDialog

class TimeSelectClick(private val activity: TeenagerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // 自定义
        val selectTimeDialog = SelectTimeDialog()
        selectTimeDialog.listener = TimeSelectedListener(activity)
        selectTimeDialog.show(activity.supportFragmentManager, "SelectTimeDialog")
    }
}
