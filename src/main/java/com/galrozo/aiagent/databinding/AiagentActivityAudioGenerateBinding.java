/*
 * Holds typed, non-null references to the nine views of an audio generation form: an ad container,
 * the make button, an EditText, two MyTabLayout rows, three StepSlider controls and the title bar.
 * The subclass supplies each view once, and the fields never change.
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
import com.wpf.tools.widgets.MyTabLayout;

public abstract class AiagentActivityAudioGenerateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final MyTabLayout myTabs1;

  @NonNull
  public final MyTabLayout myTabs2;

  @NonNull
  public final StepSlider step1;

  @NonNull
  public final StepSlider step2;

  @NonNull
  public final StepSlider step3;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The order must match the subclass's slots 1 to 9. myTabs1 and myTabs2, and step1 to step3,
   * share types, so a swapped argument would still compile yet bind the wrong control.
   */
  protected AiagentActivityAudioGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnMake, EditText edit1, MyTabLayout myTabs1, MyTabLayout myTabs2, StepSlider step1, StepSlider step2, StepSlider step3, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnMake = btnMake;
    this.edit1 = edit1;
    this.myTabs1 = myTabs1;
    this.myTabs2 = myTabs2;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.titleBar = titleBar;
  }
}
