package com.galrozo.aiagent.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Shows the drawable resId cropped to this view, with corners of radius px. */
fun ImageView.roundCenter(radius: Int, resId: Int) {
    Glide.with(this).load(resId).transform(CenterCrop(), RoundedCorners(radius)).into(this)
}

/** Shows the drawable resId. */
fun ImageView.loadLocalRes(resId: Int) {
    Glide.with(this).load(resId).into(this)
}
