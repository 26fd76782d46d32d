/*
 * Holds the text result screen's views, among them an AiResultTextView and a copy button, as final
 * fields set once by a generated subclass. ViewDataBinding keeps the root and the scheduling of
 * rebinds.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.AiResultTextView;
import com.galrozo.aiagent.widget.TitleBar;

public abstract class AiagentActivityTextResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAiPoint;

  @NonNull
  public final AiResultTextView tvContent;

  /**
   * btnCopy and tvAiPoint share the TextView type, so only their position (slots 2 and 4 in the
   * subclass) keeps them apart.
   */
  protected AiagentActivityTextResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnCopy, TitleBar titleBar, TextView tvAiPoint, AiResultTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCopy = btnCopy;
    this.titleBar = titleBar;
    this.tvAiPoint = tvAiPoint;
    this.tvContent = tvContent;
  }
}
