package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One tag of a character on the home banner; the tag text is the root view.
 */
public abstract class AdapterHomePerTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  public AdapterHomePerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }
}
