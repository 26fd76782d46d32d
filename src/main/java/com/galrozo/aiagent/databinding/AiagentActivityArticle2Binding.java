/*
 * Keeps typed, non-null references to four views of a single-input form: an ad container, the
 * title bar, a plain EditText and the make button. The subclass passes each view once into the
 * constructor, and the fields never change afterwards.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.TitleBar;

/**
 * Views of aiagent_activity_article2 that Article2Activity binds, set once in the constructor.
 */
public abstract class AiagentActivityArticle2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView btnMake;

  public AiagentActivityArticle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TitleBar titleBar,
      EditText edit1,
      TextView btnMake) {
    // The subclass passes 0 as _localFieldCount because the layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.titleBar = titleBar;
    this.edit1 = edit1;
    this.btnMake = btnMake;
  }
}
