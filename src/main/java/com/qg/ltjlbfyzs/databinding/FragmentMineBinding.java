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
 * Base binding of the mine tab: a is the feed-ad container, b the contact row, c its text.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView c;

  /**
   * The mineViewModel variable (BR.mineViewModel).
   */
  @Bindable
  public MineViewModel mMineViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a, LinearLayout b, TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
