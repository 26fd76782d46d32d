package app.chat

import android.app.Activity
import android.content.Intent
import com.wpf.tools.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import java.util.Objects
import l.a0.a.a.a.a.g_2
import l.c0.a.e.e.a.n0.j_2

class PictureSelectorLauncher(private val activity: Activity, private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        val selector = j_2.a(activity)
        val config = PictureSelectionConfig.b()
        config.c()
        config.a = 1
        config.m = config.m
        config.D = false
        config.j = 1
        config.k = 1
        // The engine and result listener live in static fields of PictureSelectionConfig, so a
        // later launch replaces them.
        PictureSelectionConfig.M0 = PictureImageEngine.InstanceHolder.instance
        val resultListener = PictureResultListener(callback)
        if (!g_2.n0()) {
            val selectorActivity = selector.activity
            // Throws NullPointerException with this message if the selector has no activity.
            Objects.requireNonNull(selectorActivity, "Activity cannot be null")
            config.t0 = true
            config.v0 = false
            // Must be assigned before the activity starts, because the selector reports results
            // through this static field.
            PictureSelectionConfig.P0 = resultListener
            if (PictureSelectionConfig.M0 == null && config.a != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
            selectorActivity.startActivity(Intent(selectorActivity, PictureSelectorSupporterActivity::class.java))
            selectorActivity.overridePendingTransition(PictureSelectionConfig.O0.a().a, R.anim.wpf_ps_anim_fade_in)
        }
    }
}
