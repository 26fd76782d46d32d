/*
 * Reports the captured position to the adapter's onPageSelected callback, and does nothing when
 * that callback is null.
 */
package app.guide

import android.view.View
import com.elvizo.ailtpb.adapter.GuideAdapter

class GuideItemClickListener(private val adapter: GuideAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onPageSelected?.invoke(position)
    }
}
