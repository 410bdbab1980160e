/*
 * Abstract base of the file chooser layout's binding: it holds the layout's views that have ids as
 * final fields, along with the current FileChooseViewModel, while ActivityFileChooseBindingImpl
 * maps the views and runs the binding.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qg.ltjlbfyzs.ui.home.FileChooseViewModel;

/**
 * Base binding of the file chooser.
 */
public abstract class ActivityFileChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backupLayout;
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvSelectAll;
  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setVariable for id 1; executeBindings reads its three commands from it.
   */
  @Bindable
  public FileChooseViewModel mFileChooseViewModel;

  public ActivityFileChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backupLayout, LinearLayout emptyView, RecyclerView recyclerView,
      TabLayout tabLayout, TextView tvAction, TextView tvDelete, TextView tvSelectAll,
      TextView tvTitle) {
    // The count of observable fields the binding watches; the subclass passes 0, so none are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backupLayout = backupLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvAction = tvAction;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }
}
