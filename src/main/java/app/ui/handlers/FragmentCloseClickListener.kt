/*
 * Handles a click by finishing the FragmentActivity passed in at construction; the clicked view is
 * never read.
 */
package app.ui.handlers

import android.view.View
import com.elvizo.ailtpb.ui.FragmentActivity

class FragmentCloseClickListener(private val fragmentActivity: FragmentActivity) : View.OnClickListener {
    /**
     * Close button finishes the hosting activity.
     */
    override fun onClick(v: View?) {
        fragmentActivity.finish()
    }
}
