/*
 * Declares only the private-space tab's view-model variable. It exposes no views by id, so the
 * constructor takes none and just forwards to ViewDataBinding.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qg.ltjlbfyzs.ui.two.TwoViewModel;

/**
 * Base binding of the private-space tab; its five entries are bound by expressions only.
 */
public abstract class FragmentTwoBinding extends ViewDataBinding {
  /**
   * The twoViewModel variable (BR.twoViewModel).
   */
  @Bindable
  public TwoViewModel mTwoViewModel;

  protected FragmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
