/*
 * Holds the privacy listing screen's views: a position label, the toolbar as a plain View, and two
 * nested bindings for the connection-timeout block and the list. No view model is attached to this
 * binding.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyListingBinding extends ViewDataBinding {
  /**
   * The nested bindings own the views inside their included layouts, so those views are reached
   * through them and not through fields here.
   */
  public final ConnectionTimeoutNewBinding connectionTimeout;

  public final TextView listItemPosition;

  public final RecyclerViewNewBinding recyclerLayout;

  public final View toolbar;

  protected ActivityPrivacyListingBinding(DataBindingComponent bindingComponent, View root,
      ConnectionTimeoutNewBinding connectionTimeout, TextView listItemPosition,
      RecyclerViewNewBinding recyclerLayout, View toolbar) {
    super(bindingComponent, root, 0);
    this.connectionTimeout = connectionTimeout;
    this.listItemPosition = listItemPosition;
    this.recyclerLayout = recyclerLayout;
    this.toolbar = toolbar;
  }
}
