/*
 * Abstract binding for the feedback layout that holds a text view, the feedback description field
 * and the QuickTourViewModel. A subclass supplies the views and wires their clicks in
 * setViewModel.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  public final TextView connectionTimeoutId;

  public final EditText feedbackdesc;

  /**
   * Stays null until setViewModel is called.
   */
  protected QuickTourViewModel mViewModel;

  protected FeedbackBinding(DataBindingComponent bindingComponent, View root, TextView connectionTimeoutId,
      EditText feedbackdesc) {
    super(bindingComponent, root, 0);
    this.connectionTimeoutId = connectionTimeoutId;
    this.feedbackdesc = feedbackdesc;
  }

  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
