/*
 * Holds the ad container and the four entry text views of the home tab, plus a homeViewModel slot;
 * the subclass binds the view model's commands to the four entries.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qg.ltjlbfyzs.ui.home.HomeViewModel;

/**
 * Base binding of the home tab: the feed ad container and the four entries.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final TextView qqBackup;
  @NonNull
  public final TextView qqFiles;
  @NonNull
  public final TextView wxBackup;
  @NonNull
  public final TextView wxFiles;

  /**
   * The subclass stores this under variable id 3 and schedules a rebind when it changes.
   */
  @Bindable
  public HomeViewModel mHomeViewModel;

  /**
   * Views arrive in field order, not slot order: the subclass passes slots 5, 2, 4, 1 and 3.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView qqBackup, TextView qqFiles, TextView wxBackup,
      TextView wxFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.qqBackup = qqBackup;
    this.qqFiles = qqFiles;
    this.wxBackup = wxBackup;
    this.wxFiles = wxFiles;
  }
}
