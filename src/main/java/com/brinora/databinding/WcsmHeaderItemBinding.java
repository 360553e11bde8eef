/*
 * Abstract binding of a Wcsm header row: two radio buttons, a title, a More text and a plain view.
 * It also keeps three bound variables: the clickable flag, the WCSMHeader row model and a
 * WCSMDataModel.WCSMStatus. The setters are abstract, so the subclass decides how and when the
 * views follow the variables.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.data.model.WCSMDataModel;
import com.brinora.data.model.WCSMHeader;

public abstract class WcsmHeaderItemBinding extends ViewDataBinding {
  public final RadioButton radioBtn1;

  public final RadioButton radioBtn2;

  public final View viewTilte;

  public final TextView wcsmMore;

  public final TextView wcsmTitle;

  protected boolean mIsClikable;

  /**
   * Null until setModel runs.
   */
  protected WCSMHeader mModel;

  /**
   * Null until setViewModel runs; the subclass falls back to the header title while it is null.
   */
  protected WCSMDataModel.WCSMStatus mViewModel;

  protected WcsmHeaderItemBinding(DataBindingComponent bindingComponent, View root,
      RadioButton radioBtn1, RadioButton radioBtn2, View viewTilte, TextView wcsmMore,
      TextView wcsmTitle) {
    super(bindingComponent, root, 0);
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.viewTilte = viewTilte;
    this.wcsmMore = wcsmMore;
    this.wcsmTitle = wcsmTitle;
  }

  public abstract void setIsClikable(boolean isClikable);

  public boolean getIsClikable() {
    return mIsClikable;
  }

  public abstract void setModel(WCSMHeader model);

  public WCSMHeader getModel() {
    return mModel;
  }

  public abstract void setViewModel(WCSMDataModel.WCSMStatus viewModel);

  public WCSMDataModel.WCSMStatus getViewModel() {
    return mViewModel;
  }
}
