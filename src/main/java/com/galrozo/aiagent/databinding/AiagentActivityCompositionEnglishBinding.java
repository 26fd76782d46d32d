/*
 * Holds five views of the layout as public final fields: the adView frame, titleBar, the
 * InputItemView edit1, the AiMultiInputView edit2 and btnMake. Callers can use them without
 * lookups by id; the root and binding component go to ViewDataBinding.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.AiMultiInputView;
import com.galrozo.aiagent.widget.InputItemView;
import com.galrozo.aiagent.widget.TitleBar;

/**
 * Views of aiagent_activity_composition_english that EnglishCompositionActivity binds, set once in the constructor.
 */
public abstract class AiagentActivityCompositionEnglishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final InputItemView edit1;

  @NonNull
  public final AiMultiInputView edit2;

  @NonNull
  public final TextView btnMake;

  /**
   * The order of these parameters must match slots 1 to 5 cast in the Impl. A view of the wrong
   * type in the layout makes that cast throw ClassCastException during construction.
   */
  public AiagentActivityCompositionEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TitleBar titleBar,
      InputItemView edit1,
      AiMultiInputView edit2,
      TextView btnMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.titleBar = titleBar;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.btnMake = btnMake;
  }
}
