package com.elvizo.ailtpb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The settings screen (SettingActivity); its rows come with the Mine issue.
 */
public abstract class ActivitySettingSimpleBinding extends ViewDataBinding {
  public ActivitySettingSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
