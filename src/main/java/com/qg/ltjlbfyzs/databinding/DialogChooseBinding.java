/*
 * Abstract base for the choose dialog binding. It forwards the component, root and local field
 * count to ViewDataBinding and keeps no view fields.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseBinding extends ViewDataBinding {
  public DialogChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView0) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
