/*
 * Exposes three views that a subclass pulls from one layout, an ImageView, an EditText and a
 * TextView, as final fields. The constructor sets them once, after ViewDataBinding receives the
 * root and field count.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback: the text field and its submit button.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * This is the one editable view, and nothing here observes its text.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView submitButton;

  public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText contentEdit, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentEdit = contentEdit;
    this.submitButton = submitButton;
  }
}
