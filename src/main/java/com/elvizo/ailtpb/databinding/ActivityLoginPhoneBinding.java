package com.elvizo.ailtpb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvizo.ailtpb.R;

/**
 * The login screen (LoginActivity): phone number and SMS code, agreement, WeChat.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final EditText verifyValue;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView wechatLogin;

  public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, EditText phoneValue, EditText verifyValue, TextView sendCodeButton, TextView submitButton, ImageView agreementCheck, TextView userAgreement, TextView privacyPolicy, TextView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.phoneValue = phoneValue;
    this.verifyValue = verifyValue;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.agreementCheck = agreementCheck;
    this.userAgreement = userAgreement;
    this.privacyPolicy = privacyPolicy;
    this.wechatLogin = wechatLogin;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, null, false);
  }
}
