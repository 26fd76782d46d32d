/*
 * Abstract binding for the storyboard shot layout. It holds the layout's text field, image view
 * and select label as final fields, which a subclass passes in once the inflated views are mapped.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiagentFragmentStoryboardVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit1;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSelect;

  /**
   * _localFieldCount is the number of observed fields the binding tracks.
   */
  protected AiagentFragmentStoryboardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edit1, ImageView ivImg, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit1 = edit1;
    this.ivImg = ivImg;
    this.tvSelect = tvSelect;
  }
}
