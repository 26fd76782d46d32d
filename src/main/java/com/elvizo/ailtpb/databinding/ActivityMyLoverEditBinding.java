/*
 * Holds the twelve views of the character edit screen as final fields: two button TextViews, four
 * EditTexts, two images, the sound row with its label, a MyTabLayout and the upload label. Each is
 * stored once from the constructor, in the order ActivityMyLoverEditBindingImpl reads them from
 * slots 1 to 12. Adding a view therefore means changing both this parameter list and that cast
 * list.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wpf.tools.widgets.MyTabLayout;

/**
 * The character editor: avatar, sex tabs, the text fields, the voice row and the two buttons.
 */
public abstract class ActivityMyLoverEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPreferences;

  @NonNull
  public final EditText etSayMe;

  @NonNull
  public final EditText etStyle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout layoutSound;

  /**
   * A MyTabLayout from com.wpf.tools.widgets, so the view with id my_tabs2 must inflate as that
   * type.
   */
  @NonNull
  public final MyTabLayout myTabs2;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final TextView tvUpload;

  public ActivityMyLoverEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDel, TextView btnSave, EditText etName, EditText etPreferences, EditText etSayMe,
      EditText etStyle, ImageView ivImg, ImageView ivUpload, LinearLayout layoutSound,
      MyTabLayout myTabs2, TextView tvSoundName, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etPreferences = etPreferences;
    this.etSayMe = etSayMe;
    this.etStyle = etStyle;
    this.ivImg = ivImg;
    this.ivUpload = ivUpload;
    this.layoutSound = layoutSound;
    this.myTabs2 = myTabs2;
    this.tvSoundName = tvSoundName;
    this.tvUpload = tvUpload;
  }
}
