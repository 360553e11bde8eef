/*
 * Holds the delete-account form's views: cancel and delete buttons, two radio groups with their
 * buttons, edit texts for a marriage date, a site and an experience, with their labels, and the
 * QuickTourViewModel assigned to it. The constructor only stores the views it is given.
 * setViewModel is left to the subclass, which decides how the model reaches the views;
 * getViewModel returns mViewModel, null until a model is stored.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class DeleteAccountBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final TextView dateTextView;

  public final EditText dateOfMarriageEditText;

  public final Button deleteButton;

  public final EditText experienceEditText;

  public final TextView experienceTextView;

  public final RadioButton marriagefixedRadio;

  public final RadioButton marriedRadio;

  public final TextView noteTextView;

  public final RadioButton otherreasonsRadio;

  public final RadioButton othersiteRadio;

  public final RadioButton othersourceRadio;

  /**
   * reasonRadioGroup and sourseRadioGroup are separate groups, so one button can be checked in
   * each at the same time.
   */
  public final RadioGroup reasonRadioGroup;

  public final EditText siteEditText;

  public final TextView siteTitle;

  public final TextView sourceTextView;

  public final RadioGroup sourseRadioGroup;

  public final RadioButton yoursiteRadio;

  protected QuickTourViewModel mViewModel;

  /**
   * All eighteen views are positional and stored in this exact order; passing two views of the
   * same type the wrong way round, such as the radio buttons or the edit texts, still compiles but
   * binds the wrong view.
   */
  protected DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Button cancelButton,
      TextView dateTextView, EditText dateOfMarriageEditText, Button deleteButton,
      EditText experienceEditText, TextView experienceTextView, RadioButton marriagefixedRadio,
      RadioButton marriedRadio, TextView noteTextView, RadioButton otherreasonsRadio,
      RadioButton othersiteRadio, RadioButton othersourceRadio, RadioGroup reasonRadioGroup,
      EditText siteEditText, TextView siteTitle, TextView sourceTextView, RadioGroup sourseRadioGroup,
      RadioButton yoursiteRadio) {
    // The 0 tells ViewDataBinding that this binding observes no fields of its own.
    super(bindingComponent, root, 0);
    this.cancelButton = cancelButton;
    this.dateTextView = dateTextView;
    this.dateOfMarriageEditText = dateOfMarriageEditText;
    this.deleteButton = deleteButton;
    this.experienceEditText = experienceEditText;
    this.experienceTextView = experienceTextView;
    this.marriagefixedRadio = marriagefixedRadio;
    this.marriedRadio = marriedRadio;
    this.noteTextView = noteTextView;
    this.otherreasonsRadio = otherreasonsRadio;
    this.othersiteRadio = othersiteRadio;
    this.othersourceRadio = othersourceRadio;
    this.reasonRadioGroup = reasonRadioGroup;
    this.siteEditText = siteEditText;
    this.siteTitle = siteTitle;
    this.sourceTextView = sourceTextView;
    this.sourseRadioGroup = sourseRadioGroup;
    this.yoursiteRadio = yoursiteRadio;
  }

  /**
   * No view model type other than QuickTourViewModel is accepted here.
   */
  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
