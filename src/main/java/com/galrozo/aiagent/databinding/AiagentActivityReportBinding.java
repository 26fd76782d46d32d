/*
 * Carries the report screen's views as final public fields that a generated subclass fills from
 * the inflated layout. The base ViewDataBinding holds the root and the scheduling of rebinds,
 * while this class only stores references. Any code that holds the binding can therefore wire
 * listeners or read input from the six views directly.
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

/**
 * Views of aiagent_activity_report that ReportActivity binds, set once in the constructor.
 */
public abstract class AiagentActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MyTabLayout myTabs;

  @NonNull
  public final InputItemView edit1;

  @NonNull
  public final AiMultiInputView edit2;

  @NonNull
  public final TextView btnMake;

  /**
   * Parameter order matches the slots bindings[1] to bindings[6] that the subclass passes.
   */
  public AiagentActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TitleBar titleBar,
      MyTabLayout myTabs,
      InputItemView edit1,
      AiMultiInputView edit2,
      TextView btnMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.titleBar = titleBar;
    this.myTabs = myTabs;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.btnMake = btnMake;
  }
}
