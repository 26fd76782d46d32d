package app.ui.mine.handlers

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.elvizo.ailtpb.ui.mine.MineFragment

/**
 * The notification row: opens the system's notification settings of this app. The row's state is
 * read again when the fragment resumes.
 */
class NotificationToggleClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        fragment.startActivity(intent)
    }
}
