/*
 * Takes a time from the dialog, shows it in the time text, stores it in the view model and sets
 * mode to 3.
 */
package app.teenager.listener

import com.galrozo.qingshaonian.TeenagerActivity
import com.galrozo.qingshaonian.dialog.SelectTimeDialog

class TimeSelectedListener(private val activity: TeenagerActivity) : SelectTimeDialog.OnTimeSelectedListener {

    override fun onTimeSelected(time: String) {
        activity.mViewDataBinding.timeText.text = time
        activity.mViewModel.timeLiveData.value = time
        activity.mViewModel.modeLiveData.value = 3
    }
}
