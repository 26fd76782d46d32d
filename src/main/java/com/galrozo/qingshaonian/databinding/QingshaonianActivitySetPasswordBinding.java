package com.galrozo.qingshaonian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The password screen: back, its title and the password input.
 */
public abstract class QingshaonianActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBack;

  public QingshaonianActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, TextView titleText, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.tvBack = tvBack;
  }
}
