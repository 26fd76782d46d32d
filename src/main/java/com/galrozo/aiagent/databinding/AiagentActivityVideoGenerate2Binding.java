/*
 * Holds one final reference to each of eight views of a layout, among them an EditText for text
 * entry and an ImageView. Callers read views as fields instead of looking them up by id. The
 * subclass sets every field in one constructor call, using views cast from the array that
 * mapBindings returns.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.TitleBar;

public abstract class AiagentActivityVideoGenerate2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final TextView btnReSelect;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameter order must match the casts in the subclass: adView, then the three buttons, edit1,
   * ivImg, titleBar and tvSelect. _localFieldCount is the number of observed fields, and the
   * subclass passes 0.
   */
  protected AiagentActivityVideoGenerate2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, TextView btnInfo, TextView btnMake, TextView btnReSelect, EditText edit1, ImageView ivImg, TitleBar titleBar, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnInfo = btnInfo;
    this.btnMake = btnMake;
    this.btnReSelect = btnReSelect;
    this.edit1 = edit1;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tvSelect = tvSelect;
  }
}
