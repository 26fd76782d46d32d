/*
 * Exposes the separator and the positive and negative text views of the permission dialog layout,
 * and inflates that layout through DataBindingUtil. The subclass finds the views in the tree and
 * hands them to the constructor, which keeps these three in final fields.
 */
package com.elvizo.ailtpb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvizo.ailtpb.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView positiveText;

  @NonNull
  public final AppCompatTextView negativeText;

  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, View separatorView, AppCompatTextView positiveText,
      AppCompatTextView negativeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_permission, null, false);
  }
}
