/*
 * Finds the child row views by id, and applies the clickable flag at once by changing the opacity
 * of the whole child layout.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class WcsmChildItemBindingImpl extends WcsmChildItemBinding {
  public WcsmChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.child_layout),
        root.findViewById(R.id.dummy_layout), root.findViewById(R.id.spinner_to_layout),
        root.findViewById(R.id.spinner_to_txt), root.findViewById(R.id.view_child),
        root.findViewById(R.id.wcsm_lable), root.findViewById(R.id.wcsm_spinner_from),
        root.findViewById(R.id.wcsm_spinner_layout), root.findViewById(R.id.wcsm_spinner_to),
        root.findViewById(R.id.wcsm_value));
  }

  /** A locked row (status "everyone") is shown faded. */
  @Override
  public void setIsClikable(boolean isClikable) {
    mIsClikable = isClikable;
    // Applied immediately, not posted: true gives full opacity and false gives 0.5. Nothing here
    // removes click listeners, so only the look of the row changes.
    childLayout.setAlpha(isClikable ? 1f : 0.5f);
  }
}
