/*
 * Opens WebViewActivity from the login screen with the title 用户协议 and the USER_AGREEMENT page on
 * each click.
 */
package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.elvizo.ailtpb.ui.mine.WebViewActivity

class UserAgreementClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        WebViewActivity.start(activity, "用户协议", WebViewActivity.USER_AGREEMENT)
    }
}
