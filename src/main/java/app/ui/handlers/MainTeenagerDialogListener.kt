/*
 * Reacts to confirmation in TeenagerDialog by launching TeenagerActivity from MainActivity.
 */
package app.ui.handlers

import android.content.Intent
import com.elvizo.ailtpb.ui.MainActivity
import com.galrozo.qingshaonian.TeenagerActivity
import com.galrozo.qingshaonian.dialog.TeenagerDialog

class MainTeenagerDialogListener(private val mainActivity: MainActivity) : TeenagerDialog.OnEnterListener {
    /**
     * Opens TeenagerActivity on top; MainActivity is not finished here.
     */
    override fun onConfirm() {
        // An explicit intent with no extras or flags, so TeenagerActivity starts with the default
        // launch behaviour.
        val intent = Intent(mainActivity, TeenagerActivity::class.java)
        mainActivity.startActivity(intent)
    }
}
