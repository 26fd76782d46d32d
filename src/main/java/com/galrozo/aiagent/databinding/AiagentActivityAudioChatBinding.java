/*
 * Holds typed, non-null references to the twelve views of an audio chat screen: seven TextView
 * buttons, a ChatListView, an animation group with its ImageView, an image and the title bar. The
 * subclass finds each view once and hands it to the constructor, and the fields never change
 * afterwards.
 */
package com.galrozo.aiagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elvizo.ailtpb.widget.ChatListView;
import com.galrozo.aiagent.widget.TitleBar;

public abstract class AiagentActivityAudioChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnMicrophone;

  @NonNull
  public final TextView btnSpeaker;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final TextView btnSubTitles;

  @NonNull
  public final TextView btnWord;

  @NonNull
  public final ChatListView chatListView;

  @NonNull
  public final LinearLayout groupAnim;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Seven parameters are TextViews, so the compiler cannot catch a swap between them. The subclass
   * must pass bindings[1] to bindings[7] in exactly this order, or each button field would point
   * at another button.
   */
  protected AiagentActivityAudioChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnChange, TextView btnFinish, TextView btnMicrophone, TextView btnSpeaker, TextView btnStop, TextView btnSubTitles, TextView btnWord, ChatListView chatListView, LinearLayout groupAnim, ImageView ivAnim, ImageView ivImg, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnFinish = btnFinish;
    this.btnMicrophone = btnMicrophone;
    this.btnSpeaker = btnSpeaker;
    this.btnStop = btnStop;
    this.btnSubTitles = btnSubTitles;
    this.btnWord = btnWord;
    this.chatListView = chatListView;
    this.groupAnim = groupAnim;
    this.ivAnim = ivAnim;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
  }
}
