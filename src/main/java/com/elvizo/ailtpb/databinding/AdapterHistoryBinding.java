/*
 * Exposes six views of one row layout as final fields: a LinearLayout, an ImageView and four
 * TextViews. The constructor forwards the root and field count to ViewDataBinding before storing
 * them.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the chat history (ChatHistoryFragment).
 */
public abstract class AdapterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvDate;

  /**
   * Like tvName, tvLastMsg and tvDate this is a TextView, so the view in its layout slot must be a
   * TextView or a subclass for the cast in the subclass to succeed.
   */
  @NonNull
  public final TextView ivDelete;

  public AdapterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, ImageView ivImg, TextView tvName, TextView tvLastMsg, TextView tvDate, TextView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvLastMsg = tvLastMsg;
    this.tvDate = tvDate;
    this.ivDelete = ivDelete;
  }
}
