/*
 * Abstract binding of a Wcsm child row. It holds ten views (layouts, a label, a value, from/to
 * spinner texts and two plain views), which a subclass finds and passes in. It also keeps one
 * bound flag, mIsClikable, which the subclass setter stores and applies to the views.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WcsmChildItemBinding extends ViewDataBinding {
  public final LinearLayout childLayout;

  public final View dummyLayout;

  public final LinearLayout spinnerToLayout;

  public final TextView spinnerToTxt;

  public final View viewChild;

  public final TextView wcsmLable;

  public final TextView wcsmSpinnerFrom;

  public final LinearLayout wcsmSpinnerLayout;

  public final TextView wcsmSpinnerTo;

  public final TextView wcsmValue;

  /**
   * Primitive, so it reads false until setIsClikable runs; getIsClikable only returns it.
   */
  protected boolean mIsClikable;

  protected WcsmChildItemBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout childLayout, View dummyLayout, LinearLayout spinnerToLayout,
      TextView spinnerToTxt, View viewChild, TextView wcsmLable, TextView wcsmSpinnerFrom,
      LinearLayout wcsmSpinnerLayout, TextView wcsmSpinnerTo, TextView wcsmValue) {
    super(bindingComponent, root, 0);
    this.childLayout = childLayout;
    this.dummyLayout = dummyLayout;
    this.spinnerToLayout = spinnerToLayout;
    this.spinnerToTxt = spinnerToTxt;
    this.viewChild = viewChild;
    this.wcsmLable = wcsmLable;
    this.wcsmSpinnerFrom = wcsmSpinnerFrom;
    this.wcsmSpinnerLayout = wcsmSpinnerLayout;
    this.wcsmSpinnerTo = wcsmSpinnerTo;
    this.wcsmValue = wcsmValue;
  }

  /**
   * The subclass must store the flag in mIsClikable so that getIsClikable reflects it.
   */
  public abstract void setIsClikable(boolean isClikable);

  public boolean getIsClikable() {
    return mIsClikable;
  }
}
