/*
 * Takes a fragment layout's views from the subclass and holds two of them in final fields for
 * callers. The divider parameter is stored as divider1, and line keeps its name.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvizo.ailtpb.widget.MyImageView;

public abstract class FragmentHomePerBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View line;

  public FragmentHomePerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MyImageView avatar, TextView awardText, ImageView changeTheme, View line,
      RecyclerView statusList, TextView feed, TextView nickName, TextView stats,
      TextView statusText, TextView terms, TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider;
    this.line = line;
  }
}
