/*
 * Holds eight views of the login layout: three images, three texts and two rows. It declares no
 * variables, so a subclass has nothing to bind and only supplies the views.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the login layout (no screen uses it).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView loginAgreement;

  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final LinearLayout loginRowOther;

  @NonNull
  public final LinearLayout loginRowWechat;

  /**
   * Each argument is stored in the order given; the images, the texts and the two rows each share
   * a type, so swapping two arguments of one type compiles and stores the wrong view.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageViewCheck, ImageView imgLogo, TextView loginAgreement,
      TextView loginPhone, TextView loginPrivacy, LinearLayout loginRowOther,
      LinearLayout loginRowWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.imgLogo = imgLogo;
    this.loginAgreement = loginAgreement;
    this.loginPhone = loginPhone;
    this.loginPrivacy = loginPrivacy;
    this.loginRowOther = loginRowOther;
    this.loginRowWechat = loginRowWechat;
  }
}
