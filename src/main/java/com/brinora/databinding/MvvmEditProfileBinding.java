/*
 * Abstract binding for the edit-profile layout that keeps eighteen views as public final fields:
 * eleven TextViews, one EditText and six TableLayouts. It also holds the EditProfileViewModel. A
 * subclass finds each view by id and passes them all in one fixed order. The subclass's
 * setViewModel stores the model that getViewModel returns. No fields are observed.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.editprofile.EditProfileViewModel;

public abstract class MvvmEditProfileBinding extends ViewDataBinding {
  public final TextView abtfamilyTitle;

  public final TextView abtfamilydesc;

  /**
   * The only editable view among the fields; the rest are TextViews and TableLayouts.
   */
  public final EditText abtmedesc;

  /**
   * The binding adds no rows to this or the other five TableLayouts; it only holds the references.
   */
  public final TableLayout basicdetailDynamicinfo;

  public final TableLayout familydetailDynamicinfo;

  public final TableLayout habitsdetailDynamicinfo;

  public final TableLayout locdetailDynamicinfo;

  public final TextView moreabtmeTitle;

  public final TextView photocount;

  public final TableLayout profdetailDynamicinfo;

  public final TextView profilematriid;

  public final TextView profilename;

  public final TableLayout relidetailDynamicinfo;

  public final TextView tittleBasicDetail;

  public final TextView tittleFamilyDetail;

  public final TextView tittleHabitsDetail;

  public final TextView tittleLocationDetail;

  public final TextView tittleProfDetail;

  /**
   * Null until the subclass's setViewModel runs.
   */
  protected EditProfileViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass looks the ids up. Swapping two of the same type
   * would still compile but bind the wrong view to a field.
   */
  protected MvvmEditProfileBinding(DataBindingComponent bindingComponent, View root,
      TextView abtfamilyTitle,
      TextView abtfamilydesc,
      EditText abtmedesc,
      TableLayout basicdetailDynamicinfo,
      TableLayout familydetailDynamicinfo,
      TableLayout habitsdetailDynamicinfo,
      TableLayout locdetailDynamicinfo,
      TextView moreabtmeTitle,
      TextView photocount,
      TableLayout profdetailDynamicinfo,
      TextView profilematriid,
      TextView profilename,
      TableLayout relidetailDynamicinfo,
      TextView tittleBasicDetail,
      TextView tittleFamilyDetail,
      TextView tittleHabitsDetail,
      TextView tittleLocationDetail,
      TextView tittleProfDetail) {
    super(bindingComponent, root, 0);
    this.abtfamilyTitle = abtfamilyTitle;
    this.abtfamilydesc = abtfamilydesc;
    this.abtmedesc = abtmedesc;
    this.basicdetailDynamicinfo = basicdetailDynamicinfo;
    this.familydetailDynamicinfo = familydetailDynamicinfo;
    this.habitsdetailDynamicinfo = habitsdetailDynamicinfo;
    this.locdetailDynamicinfo = locdetailDynamicinfo;
    this.moreabtmeTitle = moreabtmeTitle;
    this.photocount = photocount;
    this.profdetailDynamicinfo = profdetailDynamicinfo;
    this.profilematriid = profilematriid;
    this.profilename = profilename;
    this.relidetailDynamicinfo = relidetailDynamicinfo;
    this.tittleBasicDetail = tittleBasicDetail;
    this.tittleFamilyDetail = tittleFamilyDetail;
    this.tittleHabitsDetail = tittleHabitsDetail;
    this.tittleLocationDetail = tittleLocationDetail;
    this.tittleProfDetail = tittleProfDetail;
  }

  /**
   * The shown implementation stores the model and attaches nothing to the views.
   */
  public abstract void setViewModel(EditProfileViewModel viewModel);

  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }
}
