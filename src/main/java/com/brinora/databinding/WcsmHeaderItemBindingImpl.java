/*
 * Keeps the header row's views in step with three variables. Each setter stores its value and
 * posts one rebind to the root view, so a burst of setter calls ends in a single executeBindings
 * on a later main-thread pass, which reads all three fields together. The row model's type then
 * picks which of the title, radio group and More text show.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.data.model.WCSMDataModel;
import com.brinora.data.model.WCSMHeader;

public class WcsmHeaderItemBindingImpl extends WcsmHeaderItemBinding {
  private final View wcsmRadioGroup;

  /**
   * A single instance, so that removeCallbacks in requestRebind can find and drop the pending
   * post.
   */
  private final Runnable rebind = this::executeBindings;

  public WcsmHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.radio_btn1),
        root.findViewById(R.id.radio_btn2), root.findViewById(R.id.view_tilte),
        root.findViewById(R.id.wcsm_more), root.findViewById(R.id.wcsm_title));
    wcsmRadioGroup = root.findViewById(R.id.wcsm_radio_group);
  }

  @Override
  public void setIsClikable(boolean isClikable) {
    mIsClikable = isClikable;
    requestRebind();
  }

  @Override
  public void setModel(WCSMHeader model) {
    mModel = model;
    requestRebind();
  }

  @Override
  public void setViewModel(WCSMDataModel.WCSMStatus viewModel) {
    mViewModel = viewModel;
    requestRebind();
  }

  /** Like generated bindings, the views follow the variables on the next frame. */
  private void requestRebind() {
    // Removing first keeps at most one rebind queued: for example, setModel followed by
    // setViewModel leads to one run, not two.
    getRoot().removeCallbacks(rebind);
    getRoot().post(rebind);
  }

  /**
   * type 0 shows the status label and radios, 3 the More/Less Preferences toggle, 1 and 2 their
   * title (none when empty).
   */
  protected void executeBindings() {
    // Nothing is drawn until setModel has run.
    if (mModel == null) {
      return;
    }
    int type = mModel.getType();
    // For type 0 the status LABEL is used when a status is set; otherwise the header title is
    // used. A null result makes title.isEmpty below throw.
    String title = type == 0 && mViewModel != null ? mViewModel.getLABEL() : mModel.getTitle();
    wcsmTitle.setText(title);
    // Example: type 3 hides the title even when it has text; type 1 with an empty title hides it,
    // and type 1 with text shows it.
    wcsmTitle.setVisibility(type == 3 || title.isEmpty() ? View.GONE : View.VISIBLE);
    wcsmRadioGroup.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    wcsmMore.setText(mModel.getTitle());
    wcsmMore.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    // Only the More text fades when the row is not clickable; the radio buttons keep full opacity.
    wcsmMore.setAlpha(mIsClikable ? 1f : 0.5f);
  }
}
