package com.elvizo.ailtpb.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start: launches the program as Android would, under Robolectric. The application class that
 * the manifest names is created first, then the launcher activity; each activity that the screen
 * starts is followed in turn. It prints the texts that the last screen shows (and the dialog on top
 * of it) and writes a PNG of the screen to target/start/screen.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // The stand-in AI/user server. It starts after the application, so the word list is asked for again.
        com.galrozo.ailibrary.standin.AiStandInServer.start(app).also { com.galrozo.ailibrary.utils.SensitiveWordManager.downloadSensitiveWord() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        for (step in 0 until 8) {
            val next = intent ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            println("activity: ${cls.name}")
            activity = Robolectric.buildActivity(cls, next).setup().visible().get()
            intent = nextStarted(app)
        }
        val shown = activity ?: error("no launcher activity")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("== screen: ${shown.javaClass.name}")
        printTexts(shown.window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("== dialog on top")
            printTexts(dialog.window!!.decorView)
        }
        val decor = shown.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/start/screen.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /**
     * Runs the main looper for up to 5 s of real time (the stand-in server answers on its own
     * threads) until the screen starts another activity; null when it starts none.
     */
    private fun nextStarted(app: android.app.Application): Intent? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
