/*
 * Fills the call-preference binding with three views found by id. Unlike the QuickTour bindings,
 * setViewModel only stores the model and attaches no click listeners.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public class MvvmCallPreferenceBindingImpl extends MvvmCallPreferenceBinding {
  public MvvmCallPreferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.call_pref_progress),
        root.findViewById(R.id.call_title), root.findViewById(R.id.callme15_days));
  }

  @Override
  public void setViewModel(SettingsViewModel viewModel) {
    mViewModel = viewModel;
  }
}
