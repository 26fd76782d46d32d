package com.galrozo.aiagent.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galrozo.aiagent.R

/**
 * The title row of the tool screens: a back button (leftImg, goes back by default) and the title
 * (app:titleStr).
 */
class TitleBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var tvTitle: TextView?
    var leftImg: View?

    init {
        inflate(context, R.layout.aiagent_layout_title_bar, this)
        tvTitle = findViewById(R.id.tvTitle)
        leftImg = findViewById(R.id.leftImg)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        tvTitle?.text = ta.getString(R.styleable.TitleBar_titleStr) ?: ""
        ta.recycle()
        leftImg?.setOnClickListener { (context as? Activity)?.onBackPressed() }
    }
}
