/*
 * Exposes the reply screen's six views as final typed fields so activity code can reach them
 * without looking them up. A generated subclass finds each view in the inflated tree and hands it
 * to the constructor once. The ViewDataBinding base keeps the root view and the scheduling of
 * rebinds.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.AiMultiInputView;
import com.galrozo.aiagent.widget.InputItemView;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class AiagentActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final InputItemView edit1;

  @NonNull
  public final AiMultiInputView edit2;

  @NonNull
  public final MyTabLayout myTabs;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments must arrive in the order the subclass passes bindings[1] to bindings[6];
   * _localFieldCount goes straight to the base class.
   */
  protected AiagentActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnMake, InputItemView edit1, AiMultiInputView edit2, MyTabLayout myTabs, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnMake = btnMake;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.myTabs = myTabs;
    this.titleBar = titleBar;
  }
}
