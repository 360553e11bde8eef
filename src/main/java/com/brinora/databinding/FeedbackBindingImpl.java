/*
 * Finds the two feedback views by id. Once a model is set, clicks from connection_timeout_id and
 * feedbacksubmit are forwarded to its onClick.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class FeedbackBindingImpl extends FeedbackBinding {
  public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.connection_timeout_id),
        root.findViewById(R.id.feedbackdesc));
  }

  @Override
  public void setViewModel(QuickTourViewModel viewModel) {
    mViewModel = viewModel;
    connectionTimeoutId.setOnClickListener(viewModel::onClick);
    // feedbacksubmit has no field, so it is looked up from the root on each call and throws if
    // that id is absent.
    getRoot().findViewById(R.id.feedbacksubmit).setOnClickListener(viewModel::onClick);
  }
}
