package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One voice of the voice dialog (SoundBindingAction).
 */
public abstract class AdapterSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView soundName;

  @NonNull
  public final TextView playButton;

  @NonNull
  public final LinearLayout selectLayout;

  public AdapterSoundBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView soundName, TextView playButton, LinearLayout selectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soundName = soundName;
    this.playButton = playButton;
    this.selectLayout = selectLayout;
  }
}
