/*
 * Opens WebViewActivity from the login screen with the title 隐私政策 and the PRIVACY_POLICY page on
 * each click.
 */
package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.elvizo.ailtpb.ui.mine.WebViewActivity

class PrivacyPolicyClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        WebViewActivity.start(activity, "隐私政策", WebViewActivity.PRIVACY_POLICY)
    }
}
