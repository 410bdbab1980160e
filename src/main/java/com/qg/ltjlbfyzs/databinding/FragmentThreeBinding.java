/*
 * Declares the wallpaper tab's two lists, found by id, and its view-model variable. The
 * implementation passes both lists to the constructor and stores the model through setVariable.
 * Being final, the list references stay the same for the binding's lifetime.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qg.ltjlbfyzs.ui.three.ThreeViewModel;

/**
 * Base binding of the wallpaper tab: the wallpaper grid and the category tabs.
 */
public abstract class FragmentThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wallpaperGrid;

  @NonNull
  public final RecyclerView wallpaperTabs;

  /**
   * The threeViewModel variable (BR.threeViewModel).
   */
  @Bindable
  public ThreeViewModel mThreeViewModel;

  public FragmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wallpaperGrid, RecyclerView wallpaperTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperGrid = wallpaperGrid;
    this.wallpaperTabs = wallpaperTabs;
  }
}
