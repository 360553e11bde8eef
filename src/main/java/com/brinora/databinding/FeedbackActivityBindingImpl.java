/*
 * Concrete feedback activity binding that passes the root straight through and adds no views or
 * listeners.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {
  public FeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
