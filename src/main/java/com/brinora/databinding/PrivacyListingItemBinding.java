/*
 * Abstract binding of a privacy list row: it exposes the revoke button, user image and content
 * text, and keeps three bound variables (a CommunicationModel, a ClickListener and the row
 * position) in protected fields that the subclass setters fill. The getters only read those fields
 * back.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.data.model.CommunicationModel;
import com.brinora.helpers.ClickListener;

public abstract class PrivacyListingItemBinding extends ViewDataBinding {
  public final Button btnRevoke;

  public final ImageView imgUserImage;

  public final TextView txtUserContent;

  protected CommunicationModel mViewModel;

  /**
   * Set by setListner; a revoke click reads it together with mPosition.
   */
  protected ClickListener mListner;

  /**
   * Boxed, so it stays null until setPosition runs.
   */
  protected Integer mPosition;

  protected PrivacyListingItemBinding(DataBindingComponent bindingComponent, View root,
      Button btnRevoke, ImageView imgUserImage, TextView txtUserContent) {
    super(bindingComponent, root, 0);
    this.btnRevoke = btnRevoke;
    this.imgUserImage = imgUserImage;
    this.txtUserContent = txtUserContent;
  }

  public abstract void setViewModel(CommunicationModel viewModel);

  public CommunicationModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListner(ClickListener listner);

  public ClickListener getListner() {
    return mListner;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }
}
