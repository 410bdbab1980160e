/*
 * Declares the mine tab's views that are found by id, and its view-model variable. The
 * implementation passes the views to the constructor and writes mMineViewModel in setVariable.
 * Because the views are final, a reference taken once stays valid for the binding's lifetime.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qg.ltjlbfyzs.ui.mine.MineViewModel;

/**
 * Base binding of the mine tab: the feed-ad container, the contact row and its text.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mineAdContainer;

  @NonNull
  public final LinearLayout mineContactRow;

  @NonNull
  public final TextView mineContactText;

  /**
   * The mineViewModel variable (BR.mineViewModel).
   */
  @Bindable
  public MineViewModel mMineViewModel;

  /**
   * The _localFieldCount is forwarded to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mineAdContainer, LinearLayout mineContactRow, TextView mineContactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAdContainer = mineAdContainer;
    this.mineContactRow = mineContactRow;
    this.mineContactText = mineContactText;
  }
}
