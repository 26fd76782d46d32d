/*
 * Drives the AI portrait flow under Robolectric. The shared ImageTestEnv host is set up, the
 * portrait screen opens, the first template is tapped and its dialog confirmed, and the gallery is
 * answered with a generated red PNG. The test then follows the started activities through the
 * loading screen to the image result. It compares the result image with the first template's
 * cached file: the same size, red at the centre and the template's own colour in the corner.
 */
package com.galrozo.aiagent

import android.Manifest
import android.os.Looper
import android.view.View
import com.galrozo.aiagent.ImageTestEnv.app
import com.galrozo.aiagent.ImageTestEnv.host
import com.galrozo.aiagent.ImageTestEnv.makeInfoOf
import com.galrozo.aiagent.ImageTestEnv.next
import com.galrozo.aiagent.ImageTestEnv.waitFor
import com.galrozo.aiagent.ui.AiImgActivity
import com.galrozo.aiagent.ui.ImgResultActivity
import com.galrozo.aiagent.ui.ResultLoadingActivity
import com.galrozo.aiagent.ui.fragment.AiImgListFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** AI portrait: a template and a picked photo go to the AI server, the face lands in the template. */
@RunWith(RobolectricTestRunner::class)
class AiImgPortraitTest {

    @Test
    fun portraitPutsThePickedPhotoIntoTheTemplate() {
        ImageTestEnv.setUp()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AiImgActivity.start(host())
        val screen = next(AiImgActivity::class.java)
        // A lambda rather than a value, so each poll looks up the fragment and its list again.
        val list = { (screen.supportFragmentManager.fragments.first() as AiImgListFragment).mViewDataBinding.listView }
        waitFor { list().childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps in its first 600 ms
        list().getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSure).performClick()
        // the gallery opens and answers with a picked photo: a red square
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The picked photo is a 40 by 40 solid red PNG, so any of its pixels reads 0xFF0000 once
        // alpha is masked off.
        val photo = File(app.cacheDir, "photo.png")
        val red = BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB)
        red.createGraphics().apply { color = Color.RED; fillRect(0, 0, 40, 40) }
        ImageIO.write(red, "png", photo)
        // Hands the photo to the result listener the gallery calls, which moves the flow on to the
        // loading screen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png")))
        next(ResultLoadingActivity::class.java)
        val info = makeInfoOf(next(ImgResultActivity::class.java))
        assertEquals(AiAgentSdk.aiImgPromptStr, info.imgRequest!!.prompt)
        val image = ImageIO.read(URL(info.result))
        val template = ImageIO.read(File(app.cacheDir, "aiagent_ai_img_1.png"))
        assertEquals(template.width to template.height, image.width to image.height)
        // Masking with 0xFFFFFF drops the alpha byte, so the centre must be exactly the photo's
        // red.
        assertEquals(0xFF0000, image.getRGB(image.width / 2, image.height / 2) and 0xFFFFFF)
        // The corner keeps the template's colour, so the photo went inside the template rather
        // than replacing it whole.
        assertEquals(template.getRGB(0, 0) and 0xFFFFFF, image.getRGB(0, 0) and 0xFFFFFF)
    }
}
