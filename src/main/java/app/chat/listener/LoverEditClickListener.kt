/*
 * On click, opens MyLoverEditActivity with the item attached, unlike AddLoverClickListener, which
 * starts it empty.
 */
package app.chat.listener

import android.content.Intent
import android.view.View
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.MyLoverEditActivity

class LoverEditClickListener(
    private val item: LoverItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        val intent = Intent(context, MyLoverEditActivity::class.java)
        // This putExtra call requires LoverItem to be Parcelable or Serializable.
        intent.putExtra("loverItem", item)
        context.startActivity(intent)
    }
}
