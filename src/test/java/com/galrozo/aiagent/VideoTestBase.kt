/*
 * Sets up and helps the video screen tests: before each test ImageTestEnv.setUp runs, storage
 * permissions are granted and the picker's tap guard is reset. Tests then chain pick, next,
 * toResult and waitFor to go from a tapped button through the photo picker to the result screen.
 */
package com.galrozo.aiagent

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.os.Looper
import com.galrozo.aiagent.ui.ResultLoadingActivity
import com.galrozo.aiagent.ui.VideoResultActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Set-up and steps shared by the video tool tests: stand-in server, a logged-in user, the picker. */
abstract class VideoTestBase {
    protected val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ImageTestEnv.setUp()
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        // the picker's double-tap guard keeps its last tap time across tests; the clock restarts
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000)
    }

    /**
     * Draws a 64x48 PNG of one colour, with red seed*40 % 256 (seed 3 gives 120), to
     * pick<seed>.png in the cache and returns its path; the same seed rewrites the same file.
     */
    protected fun image(seed: Int) = File(app.cacheDir, "pick$seed.png").apply {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        img.graphics.apply { color = java.awt.Color(seed * 40 % 256, 90, 200); fillRect(0, 0, 64, 48) }
        ImageIO.write(img, "png", this)
    }.path

    /** Picks image(seed) in the photo picker that the last tap opened. */
    protected fun pick(seed: Int) {
        // nextStartedActivity takes the next started intent off Robolectric's queue, so a tap must
        // have opened the picker since the last check.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.contains("PictureSelector"))
        // The listener gets the picture as a finished pick would hand it over, and the main looper
        // is then advanced one second so the follow-up work runs.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(image(seed), "image/png")))
        idle(1000)
    }

    protected fun host() = ImageTestEnv.host()

    protected fun toResult(): VideoResultActivity {
        next(ResultLoadingActivity::class.java)
        return next(VideoResultActivity::class.java)
    }

    protected fun <T : Activity> next(cls: Class<T>): T = ImageTestEnv.next(cls)

    protected fun infoOf(screen: Activity) = ImageTestEnv.makeInfoOf(screen)

    protected fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    protected fun waitFor(done: () -> Boolean) = ImageTestEnv.waitFor(done)
}
