/*
 * Sets tabIndex to 0, which HomeTabObserver maps to HomeFragment, the home tab.
 */
package app.ui.handlers

import app.teenager.action.ActionCallback
import com.elvizo.ailtpb.ui.MainViewModel

class SetTabZeroAction(private val mainViewModel: MainViewModel) : ActionCallback {
    override fun call() {
        mainViewModel.tabIndex.value = 0
    }
}
