package com.galrozo.aiagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.slider.Slider;
import java.text.DecimalFormat;

/** The speed, pitch and volume sliders of the speech tools: the seek bar calls they make, on material's Slider. */
public class StepSlider extends Slider {
    public StepSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepSlider getLeftSeekBar() {
        return this;
    }

    public float getProgress() {
        return getValue();
    }

    public void setProgress(float progress) {
        setValue(progress);
    }

    public void setIndicatorTextDecimalFormat(String format) {
        setLabelFormatter(value -> new DecimalFormat(format).format(value));
    }
}
