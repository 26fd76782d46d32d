package com.galrozo.qingshaonian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The teenager screen: back, the four time options with their check marks, the custom time
 * and the next button.
 */
public abstract class QingshaonianActivityTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView check30;

  @NonNull
  public final ImageView check60;

  @NonNull
  public final ImageView checkCustom;

  @NonNull
  public final ImageView checkUnlimited;

  @NonNull
  public final LinearLayout option30;

  @NonNull
  public final LinearLayout option60;

  @NonNull
  public final LinearLayout optionCustom;

  @NonNull
  public final LinearLayout optionUnlimited;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvBack;

  public QingshaonianActivityTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ImageView check30, ImageView check60, ImageView checkCustom,
      ImageView checkUnlimited, LinearLayout option30, LinearLayout option60,
      LinearLayout optionCustom, LinearLayout optionUnlimited, TextView timeText, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.check30 = check30;
    this.check60 = check60;
    this.checkCustom = checkCustom;
    this.checkUnlimited = checkUnlimited;
    this.option30 = option30;
    this.option60 = option60;
    this.optionCustom = optionCustom;
    this.optionUnlimited = optionUnlimited;
    this.timeText = timeText;
    this.tvBack = tvBack;
  }
}
