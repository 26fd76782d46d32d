/*
 * Exposes the social screen's six views, two of them tab layouts, as final typed fields filled
 * once by a generated subclass from the inflated tree. ViewDataBinding supplies the root and the
 * rebinding.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.AiMultiInputView;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class AiagentActivitySocialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final AiMultiInputView edit1;

  @NonNull
  public final MyTabLayout myTabs1;

  @NonNull
  public final MyTabLayout myTabs2;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The same-type parameters myTabs1 and myTabs2 are told apart only by position, matching slots 4
   * and 5 in the subclass.
   */
  protected AiagentActivitySocialBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnMake, AiMultiInputView edit1, MyTabLayout myTabs1, MyTabLayout myTabs2, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnMake = btnMake;
    this.edit1 = edit1;
    this.myTabs1 = myTabs1;
    this.myTabs2 = myTabs2;
    this.titleBar = titleBar;
  }
}
