/*
 * Gives typed access to the divider view of a list item layout; the constructor receives the root
 * and four child views but keeps only the divider in a field.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemPermissionBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  public ListitemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView image, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
