/*
 * Exposes an ImageView, a TextView and a WebView from one layout as final public fields. The
 * constructor fills them once, after ViewDataBinding receives the binding component, root and
 * local field count.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A page shown in a WebView under its title (the agreement and the privacy policy).
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Callers decide what this view loads, and the binding never touches it.
   */
  @NonNull
  public final WebView webView;

  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.webView = webView;
  }
}
