/*
 * Looks up eighteen views of the delete-account layout by id and hands them to the base binding's
 * constructor. When a QuickTourViewModel is set, clicks from the marriage-date field, the delete
 * button and the cancel button go to its onClick.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class DeleteAccountBindingImpl extends DeleteAccountBinding {
  public DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The arguments must follow the base constructor's parameter order. An id missing from this
    // layout makes findViewById return null for that field.
    super(bindingComponent, root, root.findViewById(R.id.cancel_button), root.findViewById(R.id.date_textView),
        root.findViewById(R.id.date_of_marriage_editText), root.findViewById(R.id.delete_button),
        root.findViewById(R.id.experience_editText), root.findViewById(R.id.experience_textView),
        root.findViewById(R.id.marriagefixed_radio), root.findViewById(R.id.married_radio),
        root.findViewById(R.id.note_textView), root.findViewById(R.id.otherreasons_radio),
        root.findViewById(R.id.othersite_radio), root.findViewById(R.id.othersource_radio),
        root.findViewById(R.id.reason_radio_group), root.findViewById(R.id.site_editText),
        root.findViewById(R.id.site_title), root.findViewById(R.id.source_textView),
        root.findViewById(R.id.sourse_radio_group), root.findViewById(R.id.yoursite_radio));
  }

  @Override
  public void setViewModel(QuickTourViewModel viewModel) {
    mViewModel = viewModel;
    // A null viewModel throws NullPointerException here, after mViewModel has already been stored.
    dateOfMarriageEditText.setOnClickListener(viewModel::onClick);
    deleteButton.setOnClickListener(viewModel::onClick);
    cancelButton.setOnClickListener(viewModel::onClick);
  }
}
