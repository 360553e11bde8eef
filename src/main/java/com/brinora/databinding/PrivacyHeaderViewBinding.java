/*
 * Abstract binding of a header layout: it keeps the root view and exposes the single header
 * TextView, which a subclass looks up and passes to the constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyHeaderViewBinding extends ViewDataBinding {
  public final TextView headerView;

  protected PrivacyHeaderViewBinding(DataBindingComponent bindingComponent, View root,
      TextView headerView) {
    super(bindingComponent, root, 0);
    this.headerView = headerView;
  }
}
