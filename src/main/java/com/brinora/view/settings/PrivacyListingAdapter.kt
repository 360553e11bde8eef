/*
 * Renders the shared Constants.communicationList as a header row, one row per entry and a
 * load-more footer, reading the list directly on every count and bind. The activity changes that
 * list, sets the footer flag through showLoading and then calls notifyDataSetChanged, which is
 * what makes changes appear. Revoke taps on an entry row go to the ClickListener with the entry's
 * list index.
 */
package com.brinora.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.LoadmoreNewBinding
import com.brinora.databinding.PrivacyHeaderViewBinding
import com.brinora.databinding.PrivacyListingItemBinding
import com.brinora.helpers.ClickListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants

class PrivacyListingAdapter(val context: Context, var from :String, val listener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var layoutInflater:LayoutInflater?=null
    var showLoader: Boolean = false
    /**
     * View type of the header; entry rows use 0 and the footer 2.
     */
    val HEADER_VIEW = 15
    /**
     * With 3 entries itemCount is 5: position 0 is the header, 1 to 3 are entries at list indices
     * 0 to 2, and 4 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return HEADER_VIEW
        } else if (position != 0 && position == itemCount - 1) {
            return 2
        } else {
            return 0
        }
    }

    // One header row and one load-more row around the list items
    override fun getItemCount(): Int {
        // An empty list gives no rows at all, header and footer included.
        return if (Constants.communicationList!=null && Constants.communicationList.size != 0) {
            Constants.communicationList.size+2
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == HEADER_VIEW) {
            if (holder is HeaderHolder) {
                // Names the access kind in plain words: phone becomes "phone number", photo
                // becomes "photos", and any other value is used as given.
                holder.view.headerView.text = String.format(
                    context.getString(R.string.privacy_listing_title),
                    if (from.equals("phone",true)) "phone number" else{
                        if (from.equals("photo",true)) "photos" else{
                            from
                        }
                    })
            }
        } else if (holder.itemViewType == 2) {
            if (holder is LoadingViewHolder) {
                // The footer row always exists; only its content is shown or hidden.
                holder.view.layLoadmore.setVisibility(if (showLoader) View.VISIBLE else View.GONE)
            }
        } else if(holder.itemViewType == 0) {
            if (holder is PrivacyHolder) {
                // Positions shift by one for the header; the index stored as position is what
                // event() sends back with the revoke request.
                holder.view.viewModel = Constants.communicationList[position - 1]
                holder.view.listner = listener
                holder.view.position = position - 1
                // Uses "her" when Constants.USER_GENDER is "1" and "him" otherwise; the same check
                // picks the female or male placeholder image.
                holder.view.txtUserContent.text = String.format(
                    context.getString(
                        R.string.privacy_listing_des
                    ),
                    if (Constants.USER_GENDER == "1") "her" else "him",
                    if (from.equals("phone",true)) "phone number" else from
                )
                CommonUtilities.getInstance().loadGlideImage(
                    context,
                    Constants.communicationList[position - 1].THUMBMEDIUM,
                    holder.view.imgUserImage,
                    if (Constants.USER_GENDER == "1") R.drawable.add_photo_female else R.drawable.add_photo_male,
                    if (Constants.USER_GENDER == "1") R.drawable.add_photo_female else R.drawable.add_photo_male,
                    1,
                    true,
                    true
                )
                // Phone entries show no revoke button, so only other kinds can be revoked from
                // this list.
                holder.view.btnRevoke.visibility = if (from.equals("phone",true)) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is made once from the first parent and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext())
        }
        val holder: RecyclerView.ViewHolder
        if (viewType == HEADER_VIEW) {
             var view: PrivacyHeaderViewBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.privacy_header_view, parent, false)
            holder = HeaderHolder(view)
        } else if (viewType == 2) {
            var view: LoadmoreNewBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.loadmore_new, parent, false)
            holder = LoadingViewHolder(view)
        } else {
            // Any type other than header and footer gets the entry layout.
            var view: PrivacyListingItemBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.privacy_listing_item, parent, false)
            holder = PrivacyHolder(view)
        }
        return holder
    }

    /**
     * Only stores the flag; the footer changes on the caller's next notify, which the activity
     * makes right after each call.
     */
    fun showLoading(status: Boolean) {
        showLoader = status
    }
    class PrivacyHolder(val view: PrivacyListingItemBinding) : RecyclerView.ViewHolder(view.root)
    class HeaderHolder(val view: PrivacyHeaderViewBinding) : RecyclerView.ViewHolder(view.root)
    class LoadingViewHolder(val view: LoadmoreNewBinding) : RecyclerView.ViewHolder(view.root)
}
