/*
 * Switches the main screen to tab 2 when called, by writing 2 to the view model's tabIndex for
 * HomeTabObserver.
 */
package app.ui.handlers

import app.teenager.action.ActionCallback
import com.elvizo.ailtpb.ui.MainViewModel

/**
 * In HomeTabObserver, index 2 selects ChatHistoryFragment.
 */
class SetTabTwoAction(private val mainViewModel: MainViewModel) : ActionCallback {
    override fun call() {
        mainViewModel.tabIndex.value = 2
    }
}
