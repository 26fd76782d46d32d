/*
 * Abstract binding that keeps one TextView, a, set once by its constructor;
 * ActivityFragmentBindingImpl supplies it from the inflated layout.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

public abstract class ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  public ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
