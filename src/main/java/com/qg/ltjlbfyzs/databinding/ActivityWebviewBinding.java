/*
 * Abstract base for the web page screen binding. It holds the back ImageView, the title TextView
 * and the WebView, each stored unchanged from the subclass constructor.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * The subclass must pass the views in the order backImage, titleText, webView.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.webView = webView;
  }
}
