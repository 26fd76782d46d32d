package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One voice row of the sound picker: its name, the preview button and the area that picks it.
 */
public abstract class AdapterSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView playButton;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView soundName;

  public AdapterSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playButton, LinearLayout selectLayout, TextView soundName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.selectLayout = selectLayout;
    this.soundName = soundName;
  }
}
