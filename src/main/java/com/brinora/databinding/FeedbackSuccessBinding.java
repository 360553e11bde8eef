/*
 * Abstract binding for the feedback success layout that keeps one TextView and has no view model
 * or observed fields.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackSuccessBinding extends ViewDataBinding {
  public final TextView textView1;

  protected FeedbackSuccessBinding(DataBindingComponent bindingComponent, View root, TextView textView1) {
    super(bindingComponent, root, 0);
    this.textView1 = textView1;
  }
}
