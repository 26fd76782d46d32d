/*
 * Switches the main screen to tab 1 by writing to the view model's tabIndex, which HomeTabObserver
 * turns into a fragment change.
 */
package app.ui.handlers

import app.teenager.action.ActionCallback
import com.elvizo.ailtpb.ui.MainViewModel

/**
 * In HomeTabObserver, index 1 selects LoverFragment.
 */
class SetTabOneAction(private val mainViewModel: MainViewModel) : ActionCallback {
    override fun call() {
        mainViewModel.tabIndex.value = 1
    }
}
