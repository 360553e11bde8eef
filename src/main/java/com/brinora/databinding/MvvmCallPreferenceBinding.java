/*
 * Abstract binding for the call-preference layout. It holds a progress bar, a title and a
 * LinearLayout from the layout, plus the SettingsViewModel given to setViewModel and returned by
 * getViewModel.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmCallPreferenceBinding extends ViewDataBinding {
  public final ProgressBar callPrefProgress;

  public final TextView callTitle;

  public final LinearLayout callme15Days;

  /**
   * Null until setViewModel stores a model.
   */
  protected SettingsViewModel mViewModel;

  protected MvvmCallPreferenceBinding(DataBindingComponent bindingComponent, View root,
      ProgressBar callPrefProgress, TextView callTitle, LinearLayout callme15Days) {
    // Zero observed fields, so no view refreshes come from data changes.
    super(bindingComponent, root, 0);
    this.callPrefProgress = callPrefProgress;
    this.callTitle = callTitle;
    this.callme15Days = callme15Days;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
