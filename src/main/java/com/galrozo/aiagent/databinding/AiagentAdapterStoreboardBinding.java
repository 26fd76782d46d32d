/*
 * Keeps the two views of one layout, the btnDelete text view and the etTitle edit field, as final
 * public fields set once at construction so callers use them without looking them up by id.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiagentAdapterStoreboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText etTitle;

  protected AiagentAdapterStoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, EditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etTitle = etTitle;
  }
}
