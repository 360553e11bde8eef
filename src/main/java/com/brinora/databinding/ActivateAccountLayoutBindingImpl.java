/*
 * Looks up the layout's two views by id and wires the button to the view model.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public class ActivateAccountLayoutBindingImpl extends ActivateAccountLayoutBinding {
  public ActivateAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.btn_activate_profile),
        root.findViewById(R.id.tv_activate_deactivate_message));
  }

  @Override
  public void setViewmodel(SettingsViewModel viewmodel) {
    mViewmodel = viewmodel;
    // A bound method reference checks viewmodel at once, so passing null throws here; each call
    // replaces the previous click listener.
    btnActivateProfile.setOnClickListener(viewmodel::activateDeactivateProfile);
  }
}
