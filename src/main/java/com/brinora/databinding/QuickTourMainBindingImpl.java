/*
 * Looks up the tour views by id and, in setViewModel, sends next, back and skip taps to the view
 * model's single onClick, which receives the clicked view.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class QuickTourMainBindingImpl extends QuickTourMainBinding {
  public QuickTourMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.ll_dots), root.findViewById(R.id.pager),
        root.findViewById(R.id.tour_back), root.findViewById(R.id.tour_next));
  }

  @Override
  public void setViewModel(QuickTourViewModel viewModel) {
    mViewModel = viewModel;
    tourNext.setOnClickListener(viewModel::onClick);
    tourBack.setOnClickListener(viewModel::onClick);
    // skip has no field of its own, so it is looked up under the root again on each setViewModel
    // call.
    getRoot().findViewById(R.id.skip).setOnClickListener(viewModel::onClick);
  }
}
