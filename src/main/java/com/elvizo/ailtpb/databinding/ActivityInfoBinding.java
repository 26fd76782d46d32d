/*
 * Holds the personal-info screen's back button and the two text views for nickname and phone, each
 * set once from the constructor. ActivityInfoBindingImpl passes them in the order backButton,
 * nicknameText, phoneText.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Personal information: the signed-in user's nickname and phone number.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  /**
   * The impl passes 0 for _localFieldCount, since nothing is observed.
   */
  public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView nicknameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
  }
}
