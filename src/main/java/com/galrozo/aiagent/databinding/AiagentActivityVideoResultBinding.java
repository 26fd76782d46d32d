/*
 * Holds one final reference to each of six views of a layout: an ad container, four TextViews and
 * an ExoPlayer StyledPlayerView for video playback. The subclass assigns them all once, from the
 * array that mapBindings returns.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class AiagentActivityVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final TextView btnReMake;

  @NonNull
  public final TextView tvAiPoint;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Parameter order must match the casts in the subclass, ending with videoView. _localFieldCount
   * is the number of observed fields, and the subclass passes 0.
   */
  protected AiagentActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnCopy, TextView btnPlay, TextView btnReMake, TextView tvAiPoint, StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCopy = btnCopy;
    this.btnPlay = btnPlay;
    this.btnReMake = btnReMake;
    this.tvAiPoint = tvAiPoint;
    this.videoView = videoView;
  }
}
