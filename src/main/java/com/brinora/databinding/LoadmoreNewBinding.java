/*
 * Abstract binding that exposes one LinearLayout from a load-more layout and has no view model or
 * observed fields.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadmoreNewBinding extends ViewDataBinding {
  public final LinearLayout layLoadmore;

  protected LoadmoreNewBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout layLoadmore) {
    super(bindingComponent, root, 0);
    this.layLoadmore = layLoadmore;
  }
}
