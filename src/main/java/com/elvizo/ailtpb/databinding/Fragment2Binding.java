/*
 * Holds the four tab icons, the tab layout and the view pager of a fragment layout in final
 * fields. A subclass constructor sets each field once, from the view it found in the inflated
 * tree.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvizo.ailtpb.widget.MyImageView;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class Fragment2Binding extends ViewDataBinding {
  @NonNull
  public final MyImageView tabIcon1;

  @NonNull
  public final MyImageView tabIcon2;

  @NonNull
  public final MyImageView tabIcon3;

  @NonNull
  public final MyImageView tabIcon4;

  @NonNull
  public final MyTabLayout myTabs;

  @NonNull
  public final ViewPager viewPager;

  public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView tabIcon1, MyImageView tabIcon2, MyImageView tabIcon3, MyImageView tabIcon4,
      MyTabLayout myTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon1 = tabIcon1;
    this.tabIcon2 = tabIcon2;
    this.tabIcon3 = tabIcon3;
    this.tabIcon4 = tabIcon4;
    this.myTabs = myTabs;
    this.viewPager = viewPager;
  }
}
