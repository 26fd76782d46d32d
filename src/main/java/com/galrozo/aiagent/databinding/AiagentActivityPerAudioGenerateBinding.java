/*
 * Exposes one screen's ad container, make and play buttons, text input, three step sliders, title
 * bar and demo text as typed public final fields. A subclass finds these nine views in the
 * inflated tree and passes them through the constructor in a fixed order.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.StepSlider;
import com.galrozo.aiagent.widget.TitleBar;

public abstract class AiagentActivityPerAudioGenerateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final StepSlider step1;

  @NonNull
  public final StepSlider step2;

  @NonNull
  public final StepSlider step3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDemo;

  /**
   * btnMake, btnPlay and tvDemo are all TextViews, and step1 to step3 are all StepSliders, so
   * reordering within either group still compiles yet binds fields to the wrong views.
   */
  protected AiagentActivityPerAudioGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnMake, TextView btnPlay, EditText edit1, StepSlider step1, StepSlider step2, StepSlider step3, TitleBar titleBar, TextView tvDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnMake = btnMake;
    this.btnPlay = btnPlay;
    this.edit1 = edit1;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.titleBar = titleBar;
    this.tvDemo = tvDemo;
  }
}
