/*
 * Holds the thirteen views of the feedback layout: two edit texts for content and phone, an image,
 * three type chips, a submit button, a counter, a header and four labels. No bindable variable is
 * declared and this class attaches no listeners, so click and text handling has to be added to
 * these fields by the code that uses the binding.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the feedback screen: back image, type chips, the two inputs and the submit button.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSuggestContent;

  @NonNull
  public final EditText editSuggestPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView suggestAd;

  @NonNull
  public final TextView suggestBug;

  @NonNull
  public final TextView suggestFun;

  @NonNull
  public final TextView suggestSubmit;

  @NonNull
  public final TextView suggestTvCount;

  @NonNull
  public final TextView suggestTvHeader;

  @NonNull
  public final TextView suggestTvLabel1;

  @NonNull
  public final TextView suggestTvLabel2;

  @NonNull
  public final TextView suggestTvLabel3;

  @NonNull
  public final TextView suggestTvLabel4;

  /**
   * The ten TextView arguments share a type, so a caller that swaps two of them still compiles and
   * gets the wrong view in a field.
   */
  public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSuggestContent, EditText editSuggestPhone, ImageView imageView,
      TextView suggestAd, TextView suggestBug, TextView suggestFun, TextView suggestSubmit,
      TextView suggestTvCount, TextView suggestTvHeader, TextView suggestTvLabel1,
      TextView suggestTvLabel2, TextView suggestTvLabel3, TextView suggestTvLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSuggestContent = editSuggestContent;
    this.editSuggestPhone = editSuggestPhone;
    this.imageView = imageView;
    this.suggestAd = suggestAd;
    this.suggestBug = suggestBug;
    this.suggestFun = suggestFun;
    this.suggestSubmit = suggestSubmit;
    this.suggestTvCount = suggestTvCount;
    this.suggestTvHeader = suggestTvHeader;
    this.suggestTvLabel1 = suggestTvLabel1;
    this.suggestTvLabel2 = suggestTvLabel2;
    this.suggestTvLabel3 = suggestTvLabel3;
    this.suggestTvLabel4 = suggestTvLabel4;
  }
}
