package app.ui.mine.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvizo.ailtpb.ui.mine.ContactUsActivity

/** Opens the dialer with the contact number filled in; name is the label shown beside it. */
class ContactClickListener(
    private val activity: ContactUsActivity,
    private val num: String,
    private val name: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$num")))
    }
}
