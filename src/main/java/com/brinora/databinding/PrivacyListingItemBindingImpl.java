/*
 * Fills a privacy list row: setViewModel writes the model's NAME into the txt_user_name view, and
 * setListner makes the revoke button report the row position and the clicked view.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.data.model.CommunicationModel;
import com.brinora.helpers.ClickListener;

public class PrivacyListingItemBindingImpl extends PrivacyListingItemBinding {
  private final TextView txtUserName;

  public PrivacyListingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.btn_revoke),
        root.findViewById(R.id.img_user_image), root.findViewById(R.id.txt_user_content));
    txtUserName = root.findViewById(R.id.txt_user_name);
  }

  @Override
  public void setViewModel(CommunicationModel viewModel) {
    mViewModel = viewModel;
    // getNAME is called on viewModel directly, so a null viewModel throws here.
    txtUserName.setText(viewModel.getNAME());
  }

  @Override
  public void setListner(ClickListener listner) {
    mListner = listner;
    // The lambda reads mPosition at click time, so setPosition may run before or after setListner,
    // as long as it runs before a click.
    btnRevoke.setOnClickListener(v -> mListner.event(mPosition, v));
  }

  @Override
  public void setPosition(Integer position) {
    mPosition = position;
  }
}
