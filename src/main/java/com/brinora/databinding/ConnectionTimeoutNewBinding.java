/*
 * Holds the two views of the connection-timeout block, a LinearLayout and the TextView inside it,
 * for screens that include that block.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectionTimeoutNewBinding extends ViewDataBinding {
  public final LinearLayout connectionTimeoutLayout;

  public final TextView connectionTimeout;

  protected ConnectionTimeoutNewBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout connectionTimeoutLayout, TextView connectionTimeout) {
    // The 0 tells ViewDataBinding that this binding observes no fields of its own.
    super(bindingComponent, root, 0);
    this.connectionTimeoutLayout = connectionTimeoutLayout;
    this.connectionTimeout = connectionTimeout;
  }
}
