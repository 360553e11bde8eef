/*
 * Finds the timeout layout inside the given root, then the timeout text inside that layout.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ConnectionTimeoutNewBindingImpl extends ConnectionTimeoutNewBinding {
  public ConnectionTimeoutNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The text is searched only within connection_timeout_layout, so that layout must exist or the
    // second lookup throws.
    super(bindingComponent, root, root.findViewById(R.id.connection_timeout_layout),
        root.findViewById(R.id.connection_timeout_layout).findViewById(R.id.connection_timeout));
  }
}
