package com.qg.ltjlbfyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.ltjlbfyzs.R;

/**
 * Base binding for the reset-password dialog: the old, new and repeated PIN inputs and the cancel
 * and confirm buttons, all exposed as final fields.
 */
public abstract class DialogResetPsdBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  @NonNull
  public final EditText resetNewPsd;

  @NonNull
  public final EditText resetRepeatPsd;

  @NonNull
  public final EditText resetOldPsd;

  @NonNull
  public final TextView resetCancel;

  @NonNull
  public final TextView resetConfirm;

  /**
   * The subclass must pass the views in the order resetNewPsd, resetRepeatPsd, resetOldPsd,
   * resetCancel, resetConfirm. Each is stored unchanged.
   */
  public DialogResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText resetNewPsd, EditText resetRepeatPsd, EditText resetOldPsd, TextView resetCancel,
      TextView resetConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetNewPsd = resetNewPsd;
    this.resetRepeatPsd = resetRepeatPsd;
    this.resetOldPsd = resetOldPsd;
    this.resetCancel = resetCancel;
    this.resetConfirm = resetConfirm;
  }

  @NonNull
  public static DialogResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogResetPsdBinding>inflateInternal(inflater, R.layout.dialog_reset_psd, null, false, DataBindingUtil.getDefaultComponent());
  }
}
