/*
 * Exposes a single RecyclerView, named a, as a final field, stored after the constructor forwards
 * the root and field count to ViewDataBinding.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTitleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView a;

  public ActivityTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
