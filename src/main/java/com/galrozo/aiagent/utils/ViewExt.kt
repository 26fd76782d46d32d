package com.galrozo.aiagent.utils

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Lays the items out in spanCount columns. */
fun RecyclerView.grid(spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

/** Lays the items out in a row (horizontal) or a column. */
fun RecyclerView.linear(horizontal: Boolean = false) {
    layoutManager = LinearLayoutManager(
        context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false
    )
}

/** Shows the image at path cropped to this view, with corners of radius px. */
fun ImageView.roundCenter(radius: Int, path: String) {
    Glide.with(this).load(path).transform(CenterCrop(), RoundedCorners(radius)).into(this)
}
