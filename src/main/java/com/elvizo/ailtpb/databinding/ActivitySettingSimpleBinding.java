/*
 * Exposes an ImageView and a TextView from one layout as final public fields, which a subclass
 * fills once through the constructor after ViewDataBinding receives the root.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The settings screen of a signed-in user: back and log out.
 */
public abstract class ActivitySettingSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView logoutButton;

  /**
   * The local field count goes up to ViewDataBinding before either view is stored.
   */
  public ActivitySettingSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.logoutButton = logoutButton;
  }
}
