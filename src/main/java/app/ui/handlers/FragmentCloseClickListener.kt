package app.ui.handlers

import com.elvizo.ailtpb.ui.FragmentActivity

class FragmentCloseClickListener(private val fragmentActivity: FragmentActivity) : android.view.View.OnClickListener {
    /**
     * Close button finishes the hosting activity.
     */
    override fun onClick(v: android.view.View?) {
        fragmentActivity.finish()
    }
}
