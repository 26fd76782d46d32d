/*
 * Declares the view handles for the ad dialog layout, btnCancel, btnSure, tvContent and tvTitle.
 * Static factories inflate that layout through DataBindingUtil, which returns the concrete
 * subclass with all four fields filled.
 */
package com.galrozo.aiagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrozo.aiagent.R;

public abstract class AiagentDialogAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected AiagentDialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSure, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root gets no layout params
   * from a container; the caller must add it to a window or view itself.
   */
  @NonNull
  public static AiagentDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiagentDialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.aiagent_dialog_ad, root, attachToRoot);
  }
}
