/*
 * Declares typed handles for the storeboard-manage dialog layout: three text views, btnAdd,
 * btnCancel and btnSure, and the rv RecyclerView. Static inflate methods let DataBindingUtil
 * create the concrete binding with all four set.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galrozo.aiagent.R;

public abstract class AiagentDialogStoreboardManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView rv;

  protected AiagentDialogStoreboardManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, TextView btnCancel, TextView btnSure, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rv = rv;
  }

  @NonNull
  public static AiagentDialogStoreboardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * All inflation goes through this overload; DataBindingUtil picks the binding class from the
   * layout id and fills btnAdd, btnCancel, btnSure and rv before returning.
   */
  @NonNull
  public static AiagentDialogStoreboardManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.aiagent_dialog_storeboard_manage, root, attachToRoot);
  }
}
