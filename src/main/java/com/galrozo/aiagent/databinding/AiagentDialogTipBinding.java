/*
 * Gives typed handles for the tip dialog layout: four text views, cancelBtn, sureBtn, tvContent
 * and tvTitle, plus the inner dialogView container. Static factories inflate the layout through
 * DataBindingUtil.
 */
package com.galrozo.aiagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.R;

public abstract class AiagentDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * An inner LinearLayout distinct from the layout root, so callers can act on this panel apart
   * from the root.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected AiagentDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, LinearLayout dialogView, TextView sureBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.dialogView = dialogView;
    this.sureBtn = sureBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Detached inflate: no parent and no attach, so the caller places the returned root.
   */
  @NonNull
  public static AiagentDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiagentDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.aiagent_dialog_tip, root, attachToRoot);
  }
}
