/*
 * Click handler holding the Mine fragment, which both supplies the context and starts the contact
 * screen.
 */
package app.ui.mine.handlers

import android.content.Intent
import android.view.View
import com.elvizo.ailtpb.ui.mine.ContactUsActivity
import com.elvizo.ailtpb.ui.mine.MineFragment

/** The contact row of Mine: opens ContactUsActivity. */
class ContactEntryClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireContext throws when the fragment is detached at click time.
        fragment.startActivity(Intent(fragment.requireContext(), ContactUsActivity::class.java))
    }
}
