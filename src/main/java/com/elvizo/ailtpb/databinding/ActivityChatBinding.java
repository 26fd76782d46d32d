/*
 * Holds the chat screen's fourteen views as public final fields, so activity code can reach them
 * without findViewById. The abstract class only stores what its constructor is given.
 * ActivityChatBindingImpl finds each view by id in the inflated tree and passes them in a fixed
 * positional order, so the parameter order here and the argument order there must stay in step. No
 * layout variables or observable fields are declared.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elvizo.ailtpb.widget.ChatListView;
import com.elvizo.ailtpb.widget.InputItemView;

/**
 * Views of the chat screen: header, message list, the text and voice input rows and the
 * recording hint.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnAudioMode;

  @NonNull
  public final TextView btnWordMode;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final InputItemView chatInput;

  @NonNull
  public final ChatListView chatListView;

  @NonNull
  public final ImageView ivRecordAnim;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llChatAudio;

  @NonNull
  public final LinearLayout llChatWord;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * The impl fills this from the view with id tv_chat_name, not from one named tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the size of its table of observed fields; the impl
   * passes 0.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView btnClose, TextView btnSend, TextView btnAudioMode,
      TextView btnWordMode, TextView recordButton, InputItemView chatInput,
      ChatListView chatListView, ImageView ivRecordAnim, ImageView ivAvatar,
      LinearLayout llChatAudio, LinearLayout llChatWord, LinearLayout llRecord,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.btnAudioMode = btnAudioMode;
    this.btnWordMode = btnWordMode;
    this.recordButton = recordButton;
    this.chatInput = chatInput;
    this.chatListView = chatListView;
    this.ivRecordAnim = ivRecordAnim;
    this.ivAvatar = ivAvatar;
    this.llChatAudio = llChatAudio;
    this.llChatWord = llChatWord;
    this.llRecord = llRecord;
    this.tvTitle = tvTitle;
  }
}
