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
 * The character editor (MyLoverEditActivity, LoverSaveClickListener, LoverNameUpdateHandler).
 */
public abstract class ActivityMyLoverEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final MyTabLayout myTabs2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPreferences;

  @NonNull
  public final EditText etSayMe;

  @NonNull
  public final EditText etStyle;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final TextView btnSave;

  public ActivityMyLoverEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDel, ImageView ivImg, ImageView ivUpload, TextView tvUpload, MyTabLayout myTabs2, EditText etName, EditText etPreferences, EditText etSayMe, EditText etStyle, LinearLayout layoutSound, TextView tvSoundName, TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.ivImg = ivImg;
    this.ivUpload = ivUpload;
    this.tvUpload = tvUpload;
    this.myTabs2 = myTabs2;
    this.etName = etName;
    this.etPreferences = etPreferences;
    this.etSayMe = etSayMe;
    this.etStyle = etStyle;
    this.layoutSound = layoutSound;
    this.tvSoundName = tvSoundName;
    this.btnSave = btnSave;
  }
}
