/*
 * Holds the who-can-see-me screen's views: a drawer layout with a right-hand fragment container,
 * the expandable list of groups, a progress bar, the toolbar and a nested connection-timeout
 * binding. setViewModel is left to the subclass; getViewModel returns mViewModel, null until a
 * model is stored.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.viewmodel.whocanseeme.WCSMViewModel;

public abstract class ActivityWhocanSeeMeBinding extends ViewDataBinding {
  public final ConnectionTimeoutNewBinding connectionLayout;

  public final DrawerLayout drawerLayout;

  public final ExpandableListView expandableListView;

  public final ProgressBar progressBar;

  public final FrameLayout rightFragContainer;

  public final Toolbar toolbar;

  protected WCSMViewModel mViewModel;

  /**
   * Arguments are positional in the same order as the fields; swapping two of the same type still
   * compiles but binds the wrong view.
   */
  protected ActivityWhocanSeeMeBinding(DataBindingComponent bindingComponent, View root,
      ConnectionTimeoutNewBinding connectionLayout, DrawerLayout drawerLayout,
      ExpandableListView expandableListView, ProgressBar progressBar,
      FrameLayout rightFragContainer, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.connectionLayout = connectionLayout;
    this.drawerLayout = drawerLayout;
    this.expandableListView = expandableListView;
    this.progressBar = progressBar;
    this.rightFragContainer = rightFragContainer;
    this.toolbar = toolbar;
  }

  /**
   * The subclass uses the model to wire the save action.
   */
  public abstract void setViewModel(WCSMViewModel viewModel);

  public WCSMViewModel getViewModel() {
    return mViewModel;
  }
}
