/*
 * Exposes seven views of one tile layout as final fields: a LinearLayout, two ImageViews and four
 * TextViews. They are fixed at construction, after ViewDataBinding receives the binding component,
 * root and local field count.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One tile of LoverFragment's character lists.
 */
public abstract class AdapterPerF2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivAdd;

  /**
   * btnEdit is declared as a TextView, so the view in its slot must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvAdd;

  public AdapterPerF2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView ivImg, ImageView ivAdd, TextView btnEdit, TextView tvName, TextView tvInfo, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImg = ivImg;
    this.ivAdd = ivAdd;
    this.btnEdit = btnEdit;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.tvAdd = tvAdd;
  }
}
