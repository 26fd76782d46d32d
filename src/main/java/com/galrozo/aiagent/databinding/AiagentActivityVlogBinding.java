/*
 * Exposes seven views of a layout as public final fields: an ad container, a title bar, two
 * MyTabLayout rows, an InputItemView, an EditText and a button. Callers use these fields instead
 * of looking views up by id. The subclass passes every view in one call, after casting each from
 * the array that mapBindings returns.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.InputItemView;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

/**
 * Views of aiagent_activity_vlog that VLogActivity binds, set once in the constructor.
 */
public abstract class AiagentActivityVlogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MyTabLayout myTabs1;

  @NonNull
  public final MyTabLayout myTabs2;

  @NonNull
  public final InputItemView edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final TextView btnMake;

  /**
   * Parameters arrive in slot order: adView, titleBar, myTabs1, myTabs2, edit1, edit2, btnMake.
   * That order must stay in step with the subclass casts. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  public AiagentActivityVlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TitleBar titleBar,
      MyTabLayout myTabs1,
      MyTabLayout myTabs2,
      InputItemView edit1,
      EditText edit2,
      TextView btnMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.titleBar = titleBar;
    this.myTabs1 = myTabs1;
    this.myTabs2 = myTabs2;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.btnMake = btnMake;
  }
}
