/*
 * A ViewPager whose touch paging is switched by canScroll; while it is false, the default, it
 * neither intercepts nor handles touches, so swipes reach the children and pages change only from
 * code.
 */
package com.elvizo.ailtpb.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScrollControlViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var canScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) super.onTouchEvent(ev) else false

    }

}
