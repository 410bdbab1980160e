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
 * Base binding for the local files screen: a the ad container, b export, c edit bar, d add button,
 * e file list, f type tabs, g select all, j empty view, k edit, l title.
 */
public abstract class ActivityLocalFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final TabLayout f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * The localViewModel variable. The subclass assigns it in setVariable under variable id 6.
   */
  @Bindable
  public LocalViewModel mLocalViewModel;

  public ActivityLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a, TextView b, LinearLayout c, TextView d, RecyclerView e, TabLayout f,
      TextView g, TextView j, TextView k, TextView l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
