/*
 * Abstract binding of the about layout, holding its back button and two text views;
 * ActivityAboutUsBindingImpl builds it from the inflated views.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * About us: the app's name and version.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView versionText;

  /**
   * Passes the component, root and local field count up to ViewDataBinding and keeps the three
   * views it gets.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView appName, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.appName = appName;
    this.versionText = versionText;
  }
}
