package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.InputItemView;
import com.wpf.tools.widgets.TitleBarView;

/**
 * Views of aiagent_activity_ai_lover that AiLoverActivity binds, set once in the constructor.
 */
public abstract class AiagentActivityAiLoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final InputItemView edit2;

  @NonNull
  public final TextView btnMake;

  public AiagentActivityAiLoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TitleBarView titleBar,
      EditText edit1,
      InputItemView edit2,
      TextView btnMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.titleBar = titleBar;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.btnMake = btnMake;
  }
}
