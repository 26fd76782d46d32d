/*
 * Keeps the cancel, confirm, content and title text views of the tip dialog layout in final
 * fields, and inflates that layout through DataBindingUtil. The subclass locates the views and
 * passes them to the constructor in that order.
 */
package com.elvizo.ailtpb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvizo.ailtpb.R;

public abstract class DialogTipBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and attach false return a root the caller must add to a window or view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_tip, null, false);
  }
}
