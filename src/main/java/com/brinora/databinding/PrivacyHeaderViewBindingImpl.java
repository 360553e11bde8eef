/*
 * Finds the view with id header_view under root and hands it up as headerView; findViewById gives
 * null when the layout lacks that id.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class PrivacyHeaderViewBindingImpl extends PrivacyHeaderViewBinding {
  public PrivacyHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.header_view));
  }
}
