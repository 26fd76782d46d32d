/*
 * Shows only the option view whose index equals the chosen option, and sets the view model's time
 * for options 0 to 2.
 */
package app.teenager.listener

import android.view.View

import androidx.lifecycle.Observer

import com.galrozo.qingshaonian.TeenagerActivity

class TimeOptionObserver(private val activity: TeenagerActivity) : Observer<Int> {

    override fun onChanged(option: Int) {
        for (i in activity.optionViews.indices) {
            activity.optionViews[i].visibility = if (i == option) View.VISIBLE else View.GONE
        }
        // Any other option, such as 3, keeps the current time, and one past the last index hides
        // every view.
        if (option == 0) {
            activity.mViewModel.timeLiveData.value = "30"
        } else if (option == 1) {
            activity.mViewModel.timeLiveData.value = "60"
        } else if (option == 2) {
            activity.mViewModel.timeLiveData.value = ""
        }
    }
}
