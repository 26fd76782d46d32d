/*
 * A LinearLayout holding references to a text view, a unit icon and a unit title, with getters for
 * the text view's hint and text and setters for the icon.
 */
package com.elvizo.ailtpb.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

class SelectItemView : LinearLayout {

    var textView:TextView?=null
    var unitImage: ImageView? = null
    var unitTextView: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns an empty string while textView is null or has no hint; getInputStr does the same for
     * its text.
     */
    fun getHintStr() :String{
        return textView?.hint?.toString() ?: ""
    }
    fun getInputStr() :String{
        return textView?.text?.toString() ?: ""
    }

    /**
     * 设置单位图标
     */
    fun setUnitImage(@DrawableRes res: Int) {
        // Both icon setters do nothing while unitImage is null.
        unitImage?.setImageResource(res)
    }

    /**
     * 设置单位图标
     */
    fun setUnitImage(drawable: Drawable?) {
        unitImage?.setImageDrawable(drawable)
    }


}
