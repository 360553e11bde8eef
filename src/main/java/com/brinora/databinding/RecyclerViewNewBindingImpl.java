/*
 * Finds the view with id recyclerview under root; findViewById gives null when the layout lacks
 * that id.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class RecyclerViewNewBindingImpl extends RecyclerViewNewBinding {
  public RecyclerViewNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.recyclerview));
  }
}
