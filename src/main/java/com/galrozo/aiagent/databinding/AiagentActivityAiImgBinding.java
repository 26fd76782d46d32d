/*
 * Holds typed, non-null references to the three views of a tabbed screen: a MyTabLayout, a
 * TitleBar and a ViewPager. A subclass looks each view up once and passes it to the constructor,
 * so callers reach the views without searching the tree.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class AiagentActivityAiImgBinding extends ViewDataBinding {
  @NonNull
  public final MyTabLayout myTabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  protected AiagentActivityAiImgBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTabLayout myTabs, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTabs = myTabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
