/*
 * Exposes a TitleBar, a MyTabLayout and a ViewPager from one layout as final public fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores the three views, which never change afterwards.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class ActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MyTabLayout myTabs;

  @NonNull
  public final ViewPager viewPager;

  public ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      MyTabLayout myTabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.myTabs = myTabs;
    this.viewPager = viewPager;
  }
}
