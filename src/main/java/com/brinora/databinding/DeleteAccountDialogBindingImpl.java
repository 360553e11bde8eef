/*
 * Fills the delete-account dialog binding with ten views found by id in the root. On setViewModel
 * it routes clicks from five views to the model's onClick: three held in fields and two looked up
 * on the spot.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class DeleteAccountDialogBindingImpl extends DeleteAccountDialogBinding {
  public DeleteAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Argument order must match the base constructor. An id absent from the layout leaves that
    // field null.
    super(bindingComponent, root, root.findViewById(R.id.buttons_layout_cancel_button),
        root.findViewById(R.id.buttons_layout_delete_button), root.findViewById(R.id.enter_otp_password_textView),
        root.findViewById(R.id.enterpassword_textView), root.findViewById(R.id.generate_otp_password_textView),
        root.findViewById(R.id.or_textView), root.findViewById(R.id.otp_layout),
        root.findViewById(R.id.otp_password_editText), root.findViewById(R.id.password_editText),
        root.findViewById(R.id.timer_textView));
  }

  @Override
  public void setViewModel(QuickTourViewModel viewModel) {
    mViewModel = viewModel;
    generateOtpPasswordTextView.setOnClickListener(viewModel::onClick);
    buttonsLayoutCancelButton.setOnClickListener(viewModel::onClick);
    buttonsLayoutDeleteButton.setOnClickListener(viewModel::onClick);
    // These two views have no field, so they are found again on every call. If either id is
    // absent, findViewById returns null and the call throws.
    getRoot().findViewById(R.id.otp_layout_delete_button).setOnClickListener(viewModel::onClick);
    getRoot().findViewById(R.id.cancel_textView).setOnClickListener(viewModel::onClick);
  }
}
