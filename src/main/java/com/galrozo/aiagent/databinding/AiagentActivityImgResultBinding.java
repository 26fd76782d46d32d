/*
 * Gives callers typed, final access to the ad container, copy and remake buttons, content image
 * and points text of one screen. A subclass finds the views in the inflated tree and passes them
 * up through the constructor.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiagentActivityImgResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnReMake;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvAiPoint;

  /**
   * Three parameters are TextViews, so a call that reorders btnCopy, btnReMake or tvAiPoint still
   * compiles but wires each field to the wrong view.
   */
  protected AiagentActivityImgResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnCopy, TextView btnReMake, ImageView ivContent, TextView tvAiPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCopy = btnCopy;
    this.btnReMake = btnReMake;
    this.ivContent = ivContent;
    this.tvAiPoint = tvAiPoint;
  }
}
