/*
 * Abstract binding for the feedback activity layout that holds only the root view and observes no
 * fields.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  protected FeedbackActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
