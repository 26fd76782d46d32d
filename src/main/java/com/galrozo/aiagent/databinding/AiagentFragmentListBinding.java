/*
 * Keeps a handle to a layout's RecyclerView, listView, which the subclass passes in as the layout
 * root itself rather than as a child found by id.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AiagentFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  protected AiagentFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
