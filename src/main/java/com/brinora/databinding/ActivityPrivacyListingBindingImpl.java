/*
 * Builds the privacy listing binding by finding each view, or each included layout's root, by id.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ActivityPrivacyListingBindingImpl extends ActivityPrivacyListingBinding {
  public ActivityPrivacyListingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // connection_layout must be present, since ConnectionTimeoutNewBindingImpl looks up views
    // inside it and fails on a null root.
    super(bindingComponent, root,
        new ConnectionTimeoutNewBindingImpl(bindingComponent, root.findViewById(R.id.connection_layout)),
        root.findViewById(R.id.list_item_position),
        new RecyclerViewNewBindingImpl(bindingComponent, root.findViewById(R.id.recyclerview)),
        root.findViewById(R.id.toolbar));
  }
}
