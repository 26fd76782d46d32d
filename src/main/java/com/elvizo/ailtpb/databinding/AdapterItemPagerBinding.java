/*
 * Exposes an ImageView and a TextView from one page layout as final fields, stored by the
 * constructor after ViewDataBinding takes the binding component, root and local field count.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AdapterItemPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvNext;

  public AdapterItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvNext = tvNext;
  }
}
