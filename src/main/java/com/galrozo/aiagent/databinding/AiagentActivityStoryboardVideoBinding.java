/*
 * Presents the storyboard video screen's views, including a ViewPager and two buttons, as final
 * fields set once by a generated subclass from the inflated tree. ViewDataBinding owns the root
 * and the rebinding.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class AiagentActivityStoryboardVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMake;

  @NonNull
  public final TextView btnManage;

  @NonNull
  public final MyTabLayout myTabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * btnMake and btnManage are both TextView, so they are matched to slots 1 and 2 by position
   * alone.
   */
  protected AiagentActivityStoryboardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMake, TextView btnManage, MyTabLayout myTabs, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMake = btnMake;
    this.btnManage = btnManage;
    this.myTabs = myTabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
