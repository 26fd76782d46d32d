/*
 * Keeps the single RecyclerView of a fragment layout in a final field, set by the subclass once
 * the view is found.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
