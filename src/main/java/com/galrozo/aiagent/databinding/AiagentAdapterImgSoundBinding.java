/*
 * Holds direct references to three views of one layout, the bg view, the ivImg image and the
 * tvName label, set once by the subclass constructor so callers reach them without looking them up
 * by id.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiagentAdapterImgSoundBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  protected AiagentAdapterImgSoundBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ImageView ivImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }
}
