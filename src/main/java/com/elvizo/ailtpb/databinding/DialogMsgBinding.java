/*
 * Holds direct references to the action, cancel, title and icon views of the message dialog
 * layout, and offers a way to inflate that layout. A subclass finds the views in the inflated tree
 * and passes them to the constructor, which keeps them in final fields that callers read once
 * inflation returns.
 */
package com.elvizo.ailtpb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvizo.ailtpb.R;

public abstract class DialogMsgBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  public DialogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView btnCancel, NestedScrollView nestedScrollView,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.btnCancel = btnCancel;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and attach false leave the root unparented for the caller to place; the
    // concrete binding comes from the app's data-binding mapper for R.layout.dialog_msg.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_msg, null, false);
  }
}
