package com.galrozo.aiagent.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.math.roundToInt

object ImageResHelper {

    /** The longer side of a generated image. */
    private const val maxSide = 1024

    /**
     * The size of an image of aspectRatio (width / height) for the AI server, e.g. 16/9 gives
     * "1024x576" and 3/4 gives "768x1024".
     */
    fun getSizeByAspectRatio(aspectRatio: Double): String {
        return if (aspectRatio >= 1) {
            "${maxSide}x${(maxSide / aspectRatio).roundToInt()}"
        } else {
            "${(maxSide * aspectRatio).roundToInt()}x$maxSide"
        }
    }

    /**
     * The drawable named imgName written to a PNG file in the cache, for uploading; its path.
     */
    fun getResFilePath(context: Context, imgName: String): String {
        val file = File(context.cacheDir, "$imgName.png")
        if (!file.exists()) {
            val id = context.resources.getIdentifier(imgName, "drawable", context.packageName)
            val drawable = ContextCompat.getDrawable(context, id)!!
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: maxSide
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: maxSide
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return file.absolutePath
    }
}
