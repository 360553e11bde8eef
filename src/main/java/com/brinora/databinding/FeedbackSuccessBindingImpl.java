/*
 * Supplies the feedback success binding with the view found under textView1 in the inflated root,
 * or null if that id is absent.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class FeedbackSuccessBindingImpl extends FeedbackSuccessBinding {
  public FeedbackSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.textView1));
  }
}
