/*
 * Gives typed access to the two buttons and the RecyclerView of the change-sound dialog layout.
 * Static inflate methods let DataBindingUtil build the concrete binding from that layout resource.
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

public abstract class AiagentDialogChangeSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView rv;

  protected AiagentDialogChangeSoundBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSure, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rv = rv;
  }

  @NonNull
  public static AiagentDialogChangeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null root supplies layout params to the inflated view; attachToRoot true also adds the
   * view to root. The binding is returned either way.
   */
  @NonNull
  public static AiagentDialogChangeSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.aiagent_dialog_change_sound, root, attachToRoot);
  }
}
