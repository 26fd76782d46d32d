/*
 * Styles one selectable row by position and selection: position 0 gets the male icons and blue
 * tones, and every other position gets the female icons and pink tones. Selection decides which
 * arrow shows, marks the root as selected and adds a colored border. A click on the row is
 * forwarded to selectButton, and the label comes from the labels map.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvizo.ailtpb.R
import app.common.view.util.ViewUtils

class SoundItemBinder(private val labels: Map<String, String>) : (BaseViewHolder, String, Boolean) -> Unit {
    override fun invoke(holder: BaseViewHolder, item: String, selected: Boolean) {
        with(holder) {
            getView<ImageView>(R.id.iconUp)
                .setImageResource(if (bindingAdapterPosition == 0) R.drawable.icon_up_male else R.drawable.icon_up_female)
            getView<ImageView>(R.id.iconDown)
                .setImageResource(if (bindingAdapterPosition == 0) R.drawable.icon_down_male else R.drawable.icon_down_female)
            // Exactly one arrow is visible: selected shows iconDown and unselected shows iconUp;
            // INVISIBLE keeps the layout space.
            getView<View>(R.id.iconUp).visibility = if (selected) View.INVISIBLE else View.VISIBLE
            getView<View>(R.id.iconDown).visibility = if (selected) View.VISIBLE else View.INVISIBLE
            val itemRoot = getView<View>(R.id.root)
            itemRoot.isSelected = selected
            // 设置Item View的背景
            val mCornerRadius = ViewUtils.dp2px(16f)
            val mFillColor =
                Color.parseColor(if (bindingAdapterPosition == 0) "#eaf5fd" else "#fceafa")
            val mBorderWidth: Int = ViewUtils.dp2px(2)
            // 0 means no border; for example, an unselected row gets 0, so setStroke is skipped
            // below.
            val mBorderColor = if (selected) {
                Color.parseColor(if (bindingAdapterPosition == 0) "#66B1EF" else "#FB8DD0")
            } else 0
            // A fresh drawable is made on each bind, so rows never share one background object.
            val gradientDrawable = GradientDrawable().mutate() as GradientDrawable
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(mFillColor)
            if (mBorderColor != 0) {
                gradientDrawable.setStroke(mBorderWidth, mBorderColor)
            }
            if (mCornerRadius != 0f) {
                gradientDrawable.cornerRadius = mCornerRadius
            }
            itemRoot.background = gradientDrawable
            itemRoot.setOnClickListener(HolderClickListener(holder))
            // 设置语音包名称
            getView<TextView>(R.id.selectText).text = labels[item]
        }
    }
}
