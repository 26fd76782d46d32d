/*
 * Forwards a click on any view to the holder's selectButton through performClick, so the button's
 * own listener handles it.
 */
package app.dialog

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvizo.ailtpb.R

class HolderClickListener(private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.getView<View>(R.id.selectButton).performClick()
    }
}
