package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a layout no screen here uses: it only holds the root view. */
public class FragmentHoroscopeRightMenuBindingImpl extends ViewDataBinding {
  public FragmentHoroscopeRightMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
