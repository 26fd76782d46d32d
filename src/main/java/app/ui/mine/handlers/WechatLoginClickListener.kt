package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.LoginActivity

/**
 * A link of the login screen whose behaviour comes with the login issue (issue 8); until then a
 * tap does nothing.
 */
class WechatLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
