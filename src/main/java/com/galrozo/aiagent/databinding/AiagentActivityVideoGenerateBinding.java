/*
 * Holds one final reference to each of four views of a layout: an ad container, a button, an
 * EditText and a title bar. The subclass assigns all of them once, from the array that mapBindings
 * returns.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.TitleBar;

public abstract class AiagentActivityVideoGenerateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order must match the casts in the subclass. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected AiagentActivityVideoGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnMake, EditText edit1, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnMake = btnMake;
    this.edit1 = edit1;
    this.titleBar = titleBar;
  }
}
