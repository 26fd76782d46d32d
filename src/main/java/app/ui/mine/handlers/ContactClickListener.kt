package app.ui.mine.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvizo.ailtpb.ui.mine.ContactUsActivity

/**
 * The contact text of ContactUsActivity: opens the dialer with the number.
 */
class ContactClickListener(
    private val activity: ContactUsActivity,
    private val number: String,
    private val name: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
