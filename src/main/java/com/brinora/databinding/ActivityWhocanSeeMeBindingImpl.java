/*
 * Finds the screen's views by id and sends the save view's clicks to
 * WCSMViewModel.sendValuesToServer.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.whocanseeme.WCSMViewModel;

public class ActivityWhocanSeeMeBindingImpl extends ActivityWhocanSeeMeBinding {
  /**
   * The save view is kept private to this class, so code that holds the base type cannot reach it.
   */
  private final View wcsmSave;

  public ActivityWhocanSeeMeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        new ConnectionTimeoutNewBindingImpl(bindingComponent, root.findViewById(R.id.connection_layout)),
        root.findViewById(R.id.drawer_layout), root.findViewById(R.id.expandable_list_view),
        root.findViewById(R.id.progress_bar), root.findViewById(R.id.rightFragContainer),
        root.findViewById(R.id.toolbar));
    wcsmSave = root.findViewById(R.id.wcsm_save);
  }

  @Override
  public void setViewModel(WCSMViewModel viewModel) {
    mViewModel = viewModel;
    // The lambda reads viewModel only on a click, so a null model fails at that click and not
    // here; each call replaces the previous listener.
    wcsmSave.setOnClickListener(v -> viewModel.sendValuesToServer());
  }
}
