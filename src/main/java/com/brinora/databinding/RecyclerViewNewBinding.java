/*
 * Abstract binding of a layout holding one RecyclerView, exposed as recyclerview after the
 * subclass finds it and passes it to the constructor.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewNewBinding extends ViewDataBinding {
  public final RecyclerView recyclerview;

  protected RecyclerViewNewBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerview) {
    super(bindingComponent, root, 0);
    this.recyclerview = recyclerview;
  }
}
