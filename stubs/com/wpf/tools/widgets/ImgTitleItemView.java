// Stand-in for com.wpf.tools.widgets.ImgTitleItemView (a widget library that no registry serves): one
// settings row: an icon (app:itv_img), a title (app:itv_title) and an optional end icon
// (app:itv_end_img, e.g. a selector that shows the row's selected state).
package com.wpf.tools.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wpf.tools.R;

public class ImgTitleItemView extends LinearLayout {
    public ImgTitleItemView(Context context) {
        this(context, null);
    }

    public ImgTitleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgTitleItemView);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                getResources().getDisplayMetrics());
        int img = a.getResourceId(R.styleable.ImgTitleItemView_itv_img, 0);
        if (img != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(img);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMarginEnd(size / 2);
            addView(icon, lp);
        }
        TextView title = new TextView(context);
        title.setText(a.getText(R.styleable.ImgTitleItemView_itv_title));
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        int endImg = a.getResourceId(R.styleable.ImgTitleItemView_itv_end_img, 0);
        if (endImg != 0) {
            ImageView end = new ImageView(context);
            end.setImageResource(endImg);
            addView(end, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        }
        a.recycle();
    }
}
