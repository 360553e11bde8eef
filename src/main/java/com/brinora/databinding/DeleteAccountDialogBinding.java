/*
 * Abstract binding for the delete-account dialog that keeps ten views as public final fields, plus
 * the QuickTourViewModel they report to. A subclass finds the views in the root and passes them
 * in. Its setViewModel stores the model in mViewModel, which getViewModel reads back.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class DeleteAccountDialogBinding extends ViewDataBinding {
  public final Button buttonsLayoutCancelButton;

  public final Button buttonsLayoutDeleteButton;

  public final TextView enterOtpPasswordTextView;

  public final TextView enterpasswordTextView;

  public final TextView generateOtpPasswordTextView;

  public final TextView orTextView;

  public final LinearLayout otpLayout;

  public final EditText otpPasswordEditText;

  public final EditText passwordEditText;

  public final TextView timerTextView;

  /**
   * Null until setViewModel runs, so getViewModel returns null before then.
   */
  protected QuickTourViewModel mViewModel;

  protected DeleteAccountDialogBinding(DataBindingComponent bindingComponent, View root,
      Button buttonsLayoutCancelButton, Button buttonsLayoutDeleteButton, TextView enterOtpPasswordTextView,
      TextView enterpasswordTextView, TextView generateOtpPasswordTextView, TextView orTextView,
      LinearLayout otpLayout, EditText otpPasswordEditText, EditText passwordEditText,
      TextView timerTextView) {
    // Zero observable fields: the binding tracks no data changes and only holds views.
    super(bindingComponent, root, 0);
    this.buttonsLayoutCancelButton = buttonsLayoutCancelButton;
    this.buttonsLayoutDeleteButton = buttonsLayoutDeleteButton;
    this.enterOtpPasswordTextView = enterOtpPasswordTextView;
    this.enterpasswordTextView = enterpasswordTextView;
    this.generateOtpPasswordTextView = generateOtpPasswordTextView;
    this.orTextView = orTextView;
    this.otpLayout = otpLayout;
    this.otpPasswordEditText = otpPasswordEditText;
    this.passwordEditText = passwordEditText;
    this.timerTextView = timerTextView;
  }

  /**
   * DeleteAccountDialogBindingImpl stores the model first and then wires click listeners to it.
   */
  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
