/*
 * Holds one final reference to each of seven views of a layout, so callers reach a view as a field
 * instead of looking it up by id. The subclass fills every field in one constructor call, after
 * casting each view out of the array that mapBindings returns.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.AiMultiInputView;
import com.galrozo.aiagent.widget.TitleBar;

public abstract class AiagentActivityTextToVideo2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final AiMultiInputView edit1;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvImgTitle;

  /**
   * Parameter order must match the order in which the subclass casts and passes the mapped views.
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 0.
   */
  protected AiagentActivityTextToVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnMake, AiMultiInputView edit1, ImageView ivImg, LinearLayout llUpload, TitleBar titleBar, TextView tvImgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnMake = btnMake;
    this.edit1 = edit1;
    this.ivImg = ivImg;
    this.llUpload = llUpload;
    this.titleBar = titleBar;
    this.tvImgTitle = tvImgTitle;
  }
}
