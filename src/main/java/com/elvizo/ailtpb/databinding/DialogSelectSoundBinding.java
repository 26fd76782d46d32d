/*
 * Gives callers the sound list and tab layout of the sound selection dialog, and inflates that
 * layout through DataBindingUtil. The subclass maps the views out of the tree, and the constructor
 * keeps the list and the tabs in final fields.
 */
package com.elvizo.ailtpb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvizo.ailtpb.R;
import com.wpf.tools.widgets.MyTabLayout;

public abstract class DialogSelectSoundBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final RecyclerView soundList;

  @NonNull
  public final MyTabLayout tabLayout;

  public DialogSelectSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView soundList, MyTabLayout tabLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soundList = soundList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogSelectSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back unparented for the caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_select_sound, null, false);
  }
}
