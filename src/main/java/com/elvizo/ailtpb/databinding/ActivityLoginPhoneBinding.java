/*
 * Exposes the nine views of the phone login screen as final fields and offers inflate, which
 * builds the layout without a parent and returns its binding. The constructor only stores the
 * views it is given. ActivityLoginPhoneBindingImpl supplies them in alphabetical id order, which
 * is also the parameter order here.
 */
package com.elvizo.ailtpb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvizo.ailtpb.R;

/**
 * The phone login screen: phone and SMS code fields, the code and submit buttons, the agreement tick with its two links, and WeChat login.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final EditText verifyValue;

  @NonNull
  public final ImageView wechatLogin;

  public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreementCheck, ImageView backButton, EditText phoneValue, TextView privacyPolicy, TextView sendCodeButton, TextView submitButton, TextView userAgreement, EditText verifyValue, ImageView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.backButton = backButton;
    this.phoneValue = phoneValue;
    this.privacyPolicy = privacyPolicy;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.userAgreement = userAgreement;
    this.verifyValue = verifyValue;
    this.wechatLogin = wechatLogin;
  }

  /**
   * DataBindingUtil looks up the binding class registered for activity_login_phone and creates it.
   * With a null parent and attachToParent false, the root's layout_ attributes are not turned into
   * LayoutParams, and the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, null, false);
  }
}
