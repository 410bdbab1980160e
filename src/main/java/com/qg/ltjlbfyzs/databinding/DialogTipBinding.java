/*
 * Holds the title, message, dismiss and confirm text views of the tip dialog and offers an inflate
 * shortcut for dialog_tip.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.ltjlbfyzs.R;

/**
 * Base binding of the tip dialog (dialog_tip): title, message, cancel and confirm.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * dismissButton and confirmButton are both TextViews, so swapped arguments would compile and
   * swap the two buttons.
   */
  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView dismissButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.dismissButton = dismissButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers need no component
   * argument; root and attachToRoot behave as in LayoutInflater.inflate, and the result is the
   * subclass registered for dialog_tip.
   */
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
