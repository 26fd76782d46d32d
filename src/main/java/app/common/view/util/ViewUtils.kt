package app.common.view.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

/** Sizes in dp and sp as pixels of this screen, and inflating a layout. */
object ViewUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun sp2pxOfFloat(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

    /** The layout inflated with no parent. */
    @JvmStatic
    fun inflate(layoutId: Int, context: Context): View = LayoutInflater.from(context).inflate(layoutId, null)
}
