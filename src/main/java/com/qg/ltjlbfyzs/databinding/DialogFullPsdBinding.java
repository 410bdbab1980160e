/*
 * Holds the views of the full-screen PIN dialog: two layouts, four digit views, a keyboard list
 * and title, hint, close and notice texts. inflate inflates dialog_full_psd through
 * ViewDataBinding, which creates the subclass registered for that layout and passes it the views.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qg.ltjlbfyzs.R;

/**
 * Base binding of the full-screen PIN dialog (dialog_full_psd), in the order
 * DialogFullPsdBindingImpl passes its views.
 */
public abstract class DialogFullPsdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout noticeLayout;

  /**
   * digit1 to digit4 are typed as plain View, so they accept whatever view class the layout uses
   * for them.
   */
  @NonNull
  public final View digit1;

  @NonNull
  public final View digit2;

  @NonNull
  public final View digit3;

  @NonNull
  public final View digit4;

  @NonNull
  public final RecyclerView keyboardList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView noticeView;

  protected DialogFullPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout noticeLayout, View digit1, View digit2, View digit3,
      View digit4, RecyclerView keyboardList, TextView titleText, TextView hintText,
      TextView closeButton, TextView noticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noticeLayout = noticeLayout;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.keyboardList = keyboardList;
    this.titleText = titleText;
    this.hintText = hintText;
    this.closeButton = closeButton;
    this.noticeView = noticeView;
  }

  /**
   * component is handed to inflateInternal as the binding component for this inflation; root and
   * attachToRoot behave as in LayoutInflater.inflate, and the result is returned as this base
   * type.
   */
  @NonNull
  public static DialogFullPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFullPsdBinding>inflateInternal(inflater, R.layout.dialog_full_psd, root, attachToRoot, component);
  }
}
