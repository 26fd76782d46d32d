/*
 * Provides the tvContent text view of the permission dialog layout. Static factories inflate the
 * layout with DataBindingUtil and return the concrete binding with that field set.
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

public abstract class AiagentDialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected AiagentDialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static AiagentDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end here; the layout resource id fixes which concrete binding DataBindingUtil
   * creates.
   */
  @NonNull
  public static AiagentDialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.aiagent_dialog_permission, root, attachToRoot);
  }
}
