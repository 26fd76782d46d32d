/*
 * Holds typed, non-null references to the eleven views of an audio result screen: an ad container,
 * copy and remake buttons, an image, a play control, a SeekBar and five TextViews for times and
 * content. A subclass passes each view once into the constructor, and no field changes after that.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiagentActivityAudioResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnReMake;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Nine of the parameters are TextViews, so the compiler cannot catch two of them passed in the
   * wrong order. The caller must follow this exact sequence, or tvCurTime and tvAllTime, say,
   * would show each other's text.
   */
  protected AiagentActivityAudioResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnCopy, TextView btnReMake, ImageView ivImg, TextView ivPlay, SeekBar seekBar, TextView tvAllTime, TextView tvContent1, TextView tvContent2, TextView tvCurTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCopy = btnCopy;
    this.btnReMake = btnReMake;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvCurTime = tvCurTime;
    this.tvTime = tvTime;
  }
}
