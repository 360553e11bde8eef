/*
 * Looks up lay_loadmore in the root and passes it as the only view of the load-more binding.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class LoadmoreNewBindingImpl extends LoadmoreNewBinding {
  public LoadmoreNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.lay_loadmore));
  }
}
