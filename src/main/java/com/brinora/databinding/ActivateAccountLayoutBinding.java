/*
 * Holds the activate-account layout's activate button and message text, plus the SettingsViewModel
 * assigned to it. setViewmodel is left to the subclass, which decides how the model reaches the
 * views; getViewmodel returns mViewmodel, null until a model is stored.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class ActivateAccountLayoutBinding extends ViewDataBinding {
  public final Button btnActivateProfile;

  public final TextView tvActivateDeactivateMessage;

  protected SettingsViewModel mViewmodel;

  protected ActivateAccountLayoutBinding(DataBindingComponent bindingComponent, View root,
      Button btnActivateProfile, TextView tvActivateDeactivateMessage) {
    // The 0 tells ViewDataBinding that this binding observes no fields of its own.
    super(bindingComponent, root, 0);
    this.btnActivateProfile = btnActivateProfile;
    this.tvActivateDeactivateMessage = tvActivateDeactivateMessage;
  }

  public abstract void setViewmodel(SettingsViewModel viewmodel);

  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }
}
