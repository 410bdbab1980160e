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
 * Base binding for a dialog with three text inputs and two text views, all exposed as final
 * fields.
 */
public abstract class DialogResetPsdBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  @NonNull
  public final EditText editText0;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  /**
   * The subclass must pass the views in the order editText0, editText1, editText2, textView0,
   * textView1. Each is stored unchanged.
   */
  public DialogResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText0, EditText editText1, EditText editText2, TextView textView0,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText0 = editText0;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.textView0 = textView0;
    this.textView1 = textView1;
  }

  @NonNull
  public static DialogResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogResetPsdBinding>inflateInternal(inflater, R.layout.dialog_reset_psd, null, false, DataBindingUtil.getDefaultComponent());
  }
}
