/*
 * Holds the ten views of the local files screen that are found by id, plus a localViewModel slot;
 * the subclass supplies the views and binds the view model's commands to some of them.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qg.ltjlbfyzs.ui.two.LocalViewModel;

/**
 * Base binding for the local files screen.
 */
public abstract class ActivityLocalFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLocalAd;

  @NonNull
  public final TextView tvLocalExport;

  @NonNull
  public final LinearLayout llLocalEdit;

  @NonNull
  public final TextView tvLocalAdd;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final TabLayout tabLocal;

  @NonNull
  public final TextView tvLocalSelectAll;

  @NonNull
  public final TextView tvLocalEmpty;

  @NonNull
  public final TextView tvLocalEdit;

  @NonNull
  public final TextView tvLocalTitle;

  /**
   * The localViewModel variable. The subclass assigns it in setVariable under variable id 6.
   */
  @Bindable
  public LocalViewModel mLocalViewModel;

  /**
   * The argument order must match the order in which the subclass reads slots 3 to 12 of its
   * bindings array; eight arguments are TextViews, so swapping two of them still compiles and
   * stores the wrong view in a field.
   */
  public ActivityLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLocalAd, TextView tvLocalExport, LinearLayout llLocalEdit, TextView tvLocalAdd, RecyclerView rvLocal, TabLayout tabLocal,
      TextView tvLocalSelectAll, TextView tvLocalEmpty, TextView tvLocalEdit, TextView tvLocalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLocalAd = flLocalAd;
    this.tvLocalExport = tvLocalExport;
    this.llLocalEdit = llLocalEdit;
    this.tvLocalAdd = tvLocalAdd;
    this.rvLocal = rvLocal;
    this.tabLocal = tabLocal;
    this.tvLocalSelectAll = tvLocalSelectAll;
    this.tvLocalEmpty = tvLocalEmpty;
    this.tvLocalEdit = tvLocalEdit;
    this.tvLocalTitle = tvLocalTitle;
  }
}
