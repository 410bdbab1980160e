/*
 * Holds the guide layout's ViewPager2 and a guideViewModel slot; a concrete subclass supplies the
 * pager and decides what setting the view model does.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qg.ltjlbfyzs.ui.GuideViewModel;

/**
 * Base binding of the guide screen: the pager of guide pages.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The guideViewModel variable (BR.guideViewModel).
   */
  @Bindable
  public GuideViewModel mGuideViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the pager must
   * already have been found in the inflated view tree.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
