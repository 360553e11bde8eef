/*
 * Abstract binding of the quick tour screen: it exposes the dot row, the pager and the back and
 * next labels. It also keeps the QuickTourViewModel, whose click handler the subclass attaches
 * when setViewModel runs.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class QuickTourMainBinding extends ViewDataBinding {
  public final LinearLayout llDots;

  public final ViewPager pager;

  public final TextView tourBack;

  public final TextView tourNext;

  /**
   * Null until setViewModel runs; getViewModel only returns it.
   */
  protected QuickTourViewModel mViewModel;

  protected QuickTourMainBinding(DataBindingComponent bindingComponent, View root, LinearLayout llDots,
      ViewPager pager, TextView tourBack, TextView tourNext) {
    super(bindingComponent, root, 0);
    this.llDots = llDots;
    this.pager = pager;
    this.tourBack = tourBack;
    this.tourNext = tourNext;
  }

  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
