/*
 * Function object that opens the ID card dialog, giving it a RefreshUserInfoAction that wraps
 * callback as its action.
 */
package app.chat

import android.content.Context
import com.galrozo.ailibrary.utils.IDCheckUtil

class IdCardDialogAction(private val context: Context, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        IDCheckUtil.showIdCardDialog(context, RefreshUserInfoAction(callback))
    }
}
