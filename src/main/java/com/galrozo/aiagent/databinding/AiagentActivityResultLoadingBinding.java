/*
 * Holds the loading screen's six views, two ImageViews among them, as final typed fields set once
 * by a generated subclass from the inflated layout. The base ViewDataBinding owns the root and the
 * scheduling of rebinds.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class AiagentActivityResultLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final MyTabLayout myTabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  /**
   * iv1 and ivAnim share a type, so swapping their arguments would compile yet bind each field to
   * the other view.
   */
  protected AiagentActivityResultLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, ImageView iv1, ImageView ivAnim, MyTabLayout myTabs, TitleBar titleBar, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.iv1 = iv1;
    this.ivAnim = ivAnim;
    this.myTabs = myTabs;
    this.titleBar = titleBar;
    this.tv1 = tv1;
  }
}
