/*
 * Shows a paged list of entries that hold one kind of access, chosen by the "from" extra, and lets
 * the user revoke them. The rows live in the shared Constants.communicationList, which the adapter
 * reads directly and this screen empties when it leaves. Requests go through
 * PrivacyListingViewModel.constructParams with request type 20071 for a page and 20072 for a
 * revoke, and the replies arrive in update() as Observer callbacks. Scrolling to the end raises
 * page and sets viewModel.isloading before asking; update() clears the flag, and on a failed page
 * it also steps page back.
 */
package com.brinora.view.settings

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import com.brinora.R
import com.brinora.databinding.ActivityPrivacyListingBinding
import com.brinora.helpers.ClickListener
import com.brinora.helpers.RecyclerItemDecoration
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.settings.PrivacyListingViewModel

import java.util.Observable
import java.util.Observer

/**
 * Registers with the view model as a java.util.Observer and with the adapter as its ClickListener,
 * so replies and revoke taps both come back here.
 */
class PrivacyListing : AppCompatActivity(), Observer,ClickListener {
    /**
     * The layout is inflated and set as content on first access, which happens in onCreate after
     * super.onCreate.
     */
    private val binding:ActivityPrivacyListingBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_privacy_listing)
    }
    private val viewModel:PrivacyListingViewModel = PrivacyListingViewModel()
    var from:String = ""
    var privacyListingAdapter : PrivacyListingAdapter?=null
    /**
     * Number of the last page asked for; listScroll raises it before each request and update()
     * lowers it again when that request fails.
     */
    var page:Int = 1
    val layoutManger = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    var mListScrollListener = ListScrollListener()
    var profileVisibleItemCount: Int = 0
    var profileTotalItemCount: Int = 0
    private var profileFirstVisibleItem: Int = 0
    private var profileLastVisibleItem: Int = 0
    var visibleItemPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.findViewById(R.id.toolbar))
        viewModel.addObserver(this)
        setSupportActionBar(binding.toolbar.findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        // Throws if the extra is missing. The value picks the title, the adapter's wording and the
        // analytics category, e.g. "Phone" gives the title "Phone Number Access".
        from = intent.getStringExtra("from")!!
        if (from.equals("phone",true)){
            binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = "$from Number Access"
        }else{
            binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = "$from Access"
        }

        binding.recyclerLayout.recyclerview.setHasFixedSize(true)
        binding.recyclerLayout.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerLayout.recyclerview.addItemDecoration(RecyclerItemDecoration(30))
        binding.recyclerLayout.recyclerview.layoutManager = layoutManger
        binding.connectionTimeout.connectionTimeoutLayout.setVisibility(View.GONE)
        binding.listItemPosition.visibility = View.GONE
        // Retries with the current page number rather than the next one.
        binding.connectionTimeout.connectionTimeoutLayout.setOnClickListener {
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                viewModel.constructParams(from, page, 20071)
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
            }
        }
        // The adapter gets this activity both as context and as the ClickListener whose revoke
        // taps reach event().
        privacyListingAdapter = PrivacyListingAdapter(this,from,this)

        binding.recyclerLayout.recyclerview.adapter = privacyListingAdapter
        binding.recyclerLayout.recyclerview.addOnScrollListener(mListScrollListener)
    }

    /**
     * The shared list is emptied on leaving so it holds none of this screen's entries afterwards;
     * onDestroy repeats this for exits that skip the back key.
     */
    override fun onBackPressed() {
        Constants.communicationList.clear()
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        Constants.communicationList.clear()
    }
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * An Int is the index of a revoked entry. An ErrorHandler whose error is a Boolean hides the
     * loader, one for a failed page also lets the next scroll ask for it again. Anything else
     * means a page finished loading.
     */
    override fun update(observable: Observable?, data: Any?) {
        // Any reply first dismisses the progress dialog that event() opens before a revoke.
        CommonUtilities.getInstance().cancelProgressDialog(this)
        if (data is Int){
            // The name is read before removeAt, because afterwards the index points at the next
            // entry or past the end.
            showSucessDialog(Constants.communicationList[data].NAME)
            Constants.communicationList.removeAt(data)
            privacyListingAdapter?.notifyDataSetChanged()
         }else if (data is ErrorHandler) {
            if (data.error is Boolean) {
                privacyListingAdapter?.showLoading(false)
                privacyListingAdapter?.notifyDataSetChanged()
            } else if (data.reqType == 20071) {
                // A failed page is asked for again on the next scroll.
                page = page - 1
                // Clearing the flag lets listScroll's end-of-list check fire again; e.g. page 3
                // failing leaves page at 2, so the next scroll asks for 3 again.
                viewModel.isloading = false
                privacyListingAdapter?.showLoading(false)
                privacyListingAdapter?.notifyDataSetChanged()
            }
        } else {
            // Both branches refresh the list; the first also clears the loading flag and hides the
            // footer loader after a scroll-triggered page.
            if (viewModel.isloading == true || privacyListingAdapter == null) {
                viewModel.isloading = false
                privacyListingAdapter?.showLoading(false)
                privacyListingAdapter?.notifyDataSetChanged()
            } else {
                privacyListingAdapter!!.notifyDataSetChanged()
            }
        }
    }
    /**
     * The message joins the revoked entry's name and the access kind. Closing or dismissing the
     * dialog finishes the screen once the shared list is empty, since no rows remain to show.
     */
    private fun showSucessDialog(name: String) {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setContentView(R.layout.custom_toast_dialogue)
            val tvToast = dialog.findViewById<TextView>(R.id.txtToastmsg)
            val btnClose = dialog.findViewById<ImageButton>(R.id.close_btn)
            tvToast.text = String.format(
                getString(R.string.privacy_access),
                name,
                from
            )
            btnClose.setOnClickListener {
                dialog.dismiss()
                if (Constants.communicationList!=null && Constants.communicationList.size==0) {
                    finish()
                }
            }

            dialog.setOnDismissListener {
                if (Constants.communicationList!=null && Constants.communicationList.size==0) {
                    finish()
                }
            }
            dialog.show()
        } catch (e: java.lang.Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * position is the list index the adapter bound to the row, its adapter position minus the
     * header, and it is sent with request type 20072; taps on other views are ignored.
     */
    override fun event(position: Any, view: View) {
        if(CommonUtilities.getInstance().isNetAvailable(this)) {
            if (view.getId() == R.id.btn_revoke) {
                // This match is case-sensitive, unlike the checks on from elsewhere, so other
                // spellings send no analytics event.
                when (from) {
                    "Photo" -> GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        this,
                        getString(R.string.privacy_photo_title),
                        getString(R.string.privacy_ga_viewlist),
                        getString(R.string.privacy_ga_revoke),
                        1
                    )
                    "Phone" -> GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        this,
                        getString(R.string.privacy_ga_phone_number),
                        getString(R.string.privacy_ga_viewlist),
                        getString(R.string.privacy_ga_revoke),
                        1
                    )
                    "Horoscope" -> GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        this,
                        getString(R.string.privacy_horo_title),
                        getString(R.string.privacy_ga_viewlist),
                        getString(R.string.privacy_ga_revoke),
                        1
                    )
                }
                CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
                viewModel.constructParams(from, position as Int, 20072)
            }
        }else{
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
        }
    }

    inner class ListScrollListener : RecyclerView.OnScrollListener() {
        internal var initialFirstVisibleItem = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                profileVisibleItemCount = recyclerView.childCount
                profileTotalItemCount = layoutManager!!.itemCount
                profileFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                profileLastVisibleItem = layoutManager.findLastVisibleItemPosition()
                initialFirstVisibleItem = profileFirstVisibleItem
                listScroll(profileFirstVisibleItem, profileVisibleItemCount, profileTotalItemCount)
                // Stops a scrolling parent from taking over the touch stream while this list
                // scrolls.
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The position badge is shown only while scrolling and hidden at rest.
            binding.listItemPosition.visibility =  if(newState == RecyclerView.SCROLL_STATE_IDLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Offline it only shows a warning, so no page is requested without a network.
     */
    private fun listScroll(first: Int, visible: Int, total: Int) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(this@PrivacyListing)) {
                // At position 0 the header is on top, so the badge only updates once it has
                // scrolled away; the last visible position is also stored in the shared Constants
                // field.
                if (first > 0){
                    visibleItemPosition = first
                    Constants.lastVisiItmPosListOrGrid = profileLastVisibleItem
                    binding.listItemPosition.text = visibleItemPosition.toString()+""
                    binding.listItemPosition.visibility = View.VISIBLE
                }


                // total includes the header and footer rows, e.g. 7 entries give 9; with first 5
                // and 4 views attached, 5 + 4 == 9 triggers a load. An empty list has total 0 and
                // never loads.
                if (first + visible == total && total != 0 && !viewModel.isloading) {
                    // Reached the end of the list: load the next page
                    binding.recyclerLayout.recyclerview.post {
                        binding.listItemPosition.visibility = View.VISIBLE
                        viewModel.isloading = true
                        page =page+1
                        privacyListingAdapter!!.showLoading(true)
                        privacyListingAdapter!!.notifyDataSetChanged()
                        viewModel.constructParams(from, page, 20071)
                    }
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@PrivacyListing)
            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
}
