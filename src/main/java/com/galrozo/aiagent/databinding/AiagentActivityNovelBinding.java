/*
 * Exposes one screen's ad container, title bar, two tab rows, multi-line input and make button as
 * typed public final fields, which a subclass fills after finding the views in the inflated tree.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.widget.AiMultiInputView;
import com.galrozo.aiagent.widget.TitleBar;
import com.wpf.tools.widgets.MyTabLayout;

/**
 * Views of aiagent_activity_novel that NovelActivity binds, set once in the constructor.
 */
public abstract class AiagentActivityNovelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MyTabLayout myTabs1;

  @NonNull
  public final MyTabLayout myTabs2;

  @NonNull
  public final AiMultiInputView edit1;

  @NonNull
  public final TextView btnMake;

  /**
   * Only myTabs1 and myTabs2 share a type, so exchanging just those two arguments compiles while
   * binding each field to the other view.
   */
  public AiagentActivityNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TitleBar titleBar,
      MyTabLayout myTabs1,
      MyTabLayout myTabs2,
      AiMultiInputView edit1,
      TextView btnMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.titleBar = titleBar;
    this.myTabs1 = myTabs1;
    this.myTabs2 = myTabs2;
    this.edit1 = edit1;
    this.btnMake = btnMake;
  }
}
