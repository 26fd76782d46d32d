/*
 * Sets the teenager view model's mode to 0 whenever this callback is invoked.
 */
package app.teenager.listener

import app.teenager.action.ActionCallback

import com.galrozo.qingshaonian.TeenagerViewModel

class SetModeZeroCallback(private val viewModel: TeenagerViewModel) : ActionCallback {

    override fun call() {
        viewModel.modeLiveData.value = 0
    }
}
