/*
 * Finds the eighteen edit-profile views by id in the inflated root and hands them to the base
 * constructor. setViewModel only records the EditProfileViewModel.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.editprofile.EditProfileViewModel;

public class MvvmEditProfileBindingImpl extends MvvmEditProfileBinding {
  public MvvmEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Each id lines up with the parameter at the same position in the base constructor, so
    // reordering only one side misassigns fields. An id missing from the layout passes null.
    super(bindingComponent, root,
        root.findViewById(R.id.abtfamily_title),
        root.findViewById(R.id.abtfamilydesc),
        root.findViewById(R.id.abtmedesc),
        root.findViewById(R.id.basicdetail_dynamicinfo),
        root.findViewById(R.id.familydetail_dynamicinfo),
        root.findViewById(R.id.habitsdetail_dynamicinfo),
        root.findViewById(R.id.locdetail_dynamicinfo),
        root.findViewById(R.id.moreabtme_title),
        root.findViewById(R.id.photocount),
        root.findViewById(R.id.profdetail_dynamicinfo),
        root.findViewById(R.id.profilematriid),
        root.findViewById(R.id.profilename),
        root.findViewById(R.id.relidetail_dynamicinfo),
        root.findViewById(R.id.tittle_basic_detail),
        root.findViewById(R.id.tittle_family_detail),
        root.findViewById(R.id.tittle_habits_detail),
        root.findViewById(R.id.tittle_location_detail),
        root.findViewById(R.id.tittle_prof_detail));
  }

  @Override
  public void setViewModel(EditProfileViewModel viewModel) {
    // No listeners are set, so nothing here routes view events to the model.
    mViewModel = viewModel;
  }
}
