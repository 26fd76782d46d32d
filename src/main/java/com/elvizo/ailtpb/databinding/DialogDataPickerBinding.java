package com.elvizo.ailtpb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Registered in DataBinderMapperImpl; the code binds no views of its layout.
 */
public abstract class DialogDataPickerBinding extends ViewDataBinding {
  public DialogDataPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
