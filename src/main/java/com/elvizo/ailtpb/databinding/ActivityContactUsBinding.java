package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Contact us: the one line with the contact name and number.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactText;

  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactText = contactText;
  }
}
