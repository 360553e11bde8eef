/*
 * Shows an expandable list of match preference fields and lets the user edit each field in a
 * full-width right-hand drawer, keeping every choice in the static fields of WCSMValues.
 * displayRightFrag picks a fragment by field type and opens the drawer. That fragment reports back
 * through onItemSelect for single range endpoints, onTickItem for multi-select lists, or
 * onSearchSelect to just close. Each write ends by refreshing wcsmAdapter. WCSMViewModel is a
 * java.util.Observable, and update() turns what it sends into UI state: ErrorHandler errors,
 * "UpdateAdapter"/"show_progress" commands, or a WCSM_SUBMIT_MODEL that shows a popup.
 */
package com.brinora.view.whocanseeme

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleObserver

import com.google.gson.Gson

import com.brinora.R
import com.brinora.data.model.WCSM_SUBMIT_MODEL
import com.brinora.databinding.ActivityWhocanSeeMeBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.fragments.CommonRefineSearchNewFragment
import com.brinora.ui.fragments.CommonRefineSearch_Fragment
import com.brinora.ui.fragments.Common_RightMenu_Fragment
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.viewmodel.whocanseeme.WCSMViewModel

import java.util.Observable
import java.util.Observer

/**
 * Acts as the viewModel's Observer and as the listener for all three drawer fragment types, so
 * every selection lands in this activity.
 */
class WhoCanSeeMe : BaseScreenActivity(),Observer, LifecycleObserver,
    CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener,
    Common_RightMenu_Fragment.CommonRightMenuFragmentListener,
    CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener{

    /**
     * The first access calls setContentView and inflates the layout; that happens at the first
     * binding use in onCreate, after super.onCreate, and every later access reuses the same
     * binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWhocanSeeMeBinding>(this, R.layout.activity_whocan_see_me)
    }

    /**
     * Created with the activity; onCreate registers it as an Observable source and as a lifecycle
     * observer.
     */
    val viewModel = WCSMViewModel()
    /**
     * Read from the intent at the end of onCreate; used only in update() to decide whether the
     * submit analytics event is sent.
     */
    var pageFrom: String=""
    /**
     * Assigned in onCreate. onItemSelect and onTickItem call it without checking, while update()
     * checks isInitialized first.
     */
    lateinit var wcsmAdapter: WCSMAdapter

    /**
     * Handles one endpoint of a range: 49/50 are age from/to, 51/52 height from/to, 55/56 income
     * from/to. Each branch keeps from ≤ to by moving the other bound. A key that can't be parsed
     * as a number throws NumberFormatException here, and it isn't caught.
     */
    override fun onItemSelect(type: Int, key: String?, value: String?) {
        CommonUtilities.getInstance().hideSoftKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.rightFragContainer))
            binding.drawerLayout.closeDrawer(binding.rightFragContainer, true)

        // A null key becomes "0" and a null value becomes "", so the numeric parses below still
        // get a number when nothing was picked.
        val serverKeys = key ?: "0"
        val serverValues = value ?: ""
        when(type){
            // Picking a lower height above the current upper one drags the upper up with it: from
            // "5.8" against to "5.4" sets to "5.8" with the same label.
            51 -> {
                WCSMValues.HEIGHTFROM_KEY = serverKeys
                WCSMValues.HEIGHTFROM_VALUE = serverValues
                if (serverKeys.toDouble() > (WCSMValues.HEIGHTTO_KEY).toDouble()){
                    WCSMValues.HEIGHTTO_KEY = serverKeys
                    WCSMValues.HEIGHTTO_VALUE = serverValues
                }
            }

            52 -> {
                // An upper height below the lower one is replaced by the lower bound's key and
                // label, so the range collapses to a single value instead of inverting.
                if (serverKeys.toDouble() >= (WCSMValues.HEIGHTFROM_KEY).toDouble()) {
                    WCSMValues.HEIGHTTO_KEY = serverKeys
                    WCSMValues.HEIGHTTO_VALUE = serverValues
                } else {
                    WCSMValues.HEIGHTTO_KEY = (WCSMValues.HEIGHTFROM_KEY)
                    WCSMValues.HEIGHTTO_VALUE = (WCSMValues.HEIGHTFROM_VALUE)
                }
            }

            49 -> {
                WCSMValues.AGEFROM_KEY = serverKeys
                WCSMValues.AGEFROM_VALUE = serverValues
                if (serverKeys.toInt() > (WCSMValues.AGETO_KEY).toInt()){
                    WCSMValues.AGETO_KEY = serverKeys
                    WCSMValues.AGETO_VALUE = serverValues
                }
            }

            50 -> {
                // Same clamp as height, but parsed as Int: with from 30, picking 25 stores to = 30
                // and from's label.
                if (serverKeys.toInt() >= (WCSMValues.AGEFROM_KEY).toInt()) {
                    WCSMValues.AGETO_KEY = serverKeys
                    WCSMValues.AGETO_VALUE = serverValues
                } else {
                    WCSMValues.AGETO_KEY = (WCSMValues.AGEFROM_KEY)
                    WCSMValues.AGETO_VALUE = (WCSMValues.AGEFROM_VALUE)
                }
            }

            55 -> {
                WCSMValues.ANNUALINCOMEFROM_KEY = serverKeys
                WCSMValues.ANNUALINCOMEFROM_VALUE = serverValues
                // An "Any" upper bound (key "0" or "1") has no limit to keep above the lower one,
                // so it stays.
                if (WCSMValues.ANNUALINCOMETO_KEY != "0" && WCSMValues.ANNUALINCOMETO_KEY != "1" && serverKeys.toInt() > (WCSMValues.ANNUALINCOMETO_KEY).toInt()){
                    WCSMValues.ANNUALINCOMETO_KEY = serverKeys
                    WCSMValues.ANNUALINCOMETO_VALUE = serverValues
                }
            }

            56 -> {
                // A "0" or "1" upper income key is always stored as "0"/"Any", whatever label the
                // fragment sent. That is the same pair the lower-bound branch above skips.
                if (serverKeys == "1" || serverKeys == "0"){
                    WCSMValues.ANNUALINCOMETO_KEY = "0"
                    WCSMValues.ANNUALINCOMETO_VALUE = "Any"
                }else if (serverKeys.toInt() >= (WCSMValues.ANNUALINCOMEFROM_KEY).toInt()) {
                    WCSMValues.ANNUALINCOMETO_KEY = serverKeys
                    WCSMValues.ANNUALINCOMETO_VALUE = serverValues
                } else {
                    WCSMValues.ANNUALINCOMETO_KEY = (WCSMValues.ANNUALINCOMEFROM_KEY)
                    WCSMValues.ANNUALINCOMETO_VALUE = (WCSMValues.ANNUALINCOMEFROM_VALUE)
                }
            }

        }
        // Refreshes the list so the changed field is redrawn; it runs for every type, including
        // ones no branch matched.
        wcsmAdapter.notifyDataSetChanged()
    }

    /**
     * Handles multi-select pickers and range pickers that return both bounds at once (1 age, 2
     * height, 131 income). It writes the normalised key/label pair into the matching WCSMValues
     * fields.
     */
    override fun onTickItem(type: Int, key: String?, value: String?) {
        if (binding.drawerLayout.isDrawerOpen(binding.rightFragContainer))
            binding.drawerLayout.closeDrawer(binding.rightFragContainer, true)

        // Ranges (age, height) and state/city keys are kept as received
        val serverKeys: String = if (key == null) "0"
            else if (type != 1 && type != 2 && type != 11 && type != 12) CommonUtilities.getInstance().getAnyKey(key)
            else key
        // Labels pass through addCommaSeparate for every type except the age and height ranges.
        // Those two are split on their own separators below, so they must stay raw.
        val serverValues: String = if (value == null) ""
            else if (type != 1 && type != 2) CommonUtilities.getInstance().addCommaSeparate(value)
            else value


        when(type){

            145 -> {
                WCSMValues.PHYSICALSTATUS_KEY = serverKeys
                WCSMValues.PHYSICALSTATUS_VALUE = serverValues
            }

            5 -> {
                WCSMValues.RELIGION_KEY = serverKeys
                WCSMValues.RELIGION_VALUE = serverValues

            }

            // A new country resets residing state to "Any", clears the city, and resets both
            // income bounds. displayRightFrag hands COUNTRY_KEY to the range fragments through
            // Constants.serverCountryLiving, so income choices made under the old country don't
            // carry over.
            10 -> {
                WCSMValues.COUNTRY_KEY = serverKeys
                WCSMValues.COUNTRY_VALUE = serverValues
                WCSMValues.RESIDINGSTATE_KEY = "0"
                WCSMValues.RESIDINGSTATE_VALUE = "Any"
                WCSMValues.RESIDINGCITY_KEY = ""
                WCSMValues.RESIDINGCITY_VALUE = ""
                WCSMValues.ANNUALINCOMEFROM_KEY = "0"
                WCSMValues.ANNUALINCOMEFROM_VALUE = "Any"
                WCSMValues.ANNUALINCOMETO_KEY = "0"
                WCSMValues.ANNUALINCOMETO_VALUE = "Any"
            }

            7 -> {
                WCSMValues.DENOMINATION_KEY = serverKeys
                WCSMValues.DENOMINATION_VALUE = serverValues
            }

            11 -> {
                WCSMValues.RESIDINGSTATE_KEY = serverKeys
                WCSMValues.RESIDINGSTATE_VALUE = serverValues

                // This is a substring test on the key text, so a comma-joined multi-country key
                // qualifies whenever any part contains those digits. A match sets the city to
                // "Any"; otherwise the city is cleared.
                if (WCSMValues.COUNTRY_KEY.contains("98")){
                    WCSMValues.RESIDINGCITY_KEY = "0"
                    WCSMValues.RESIDINGCITY_VALUE = "Any"
                }else {
                    WCSMValues.RESIDINGCITY_KEY = ""
                    WCSMValues.RESIDINGCITY_VALUE = ""
                }
            }

            12 -> {
                WCSMValues.RESIDINGCITY_KEY = serverKeys
                WCSMValues.RESIDINGCITY_VALUE = serverValues
            }

            4 -> {
                WCSMValues.CASTE_KEY = serverKeys
                WCSMValues.CASTE_VALUE = serverValues
            }

            101 -> {
                WCSMValues.EATINGHABITS_KEY = serverKeys
                WCSMValues.EATINGHABITS_VALUE = serverValues
            }

            146 ->{
                WCSMValues.OCCUPATION_KEY = serverKeys
                WCSMValues.OCCUPATION_VALUE = serverValues
            }

            // Both picker types write the same education field; 118 is opened with
            // CommonRefineSearch_Fragment and the others with the new fragment.
            13, 118 -> {
                WCSMValues.EDUCATIONCATEGORY_KEY = serverKeys
                WCSMValues.EDUCATIONCATEGORY_VALUE = serverValues
            }

            9 -> {
                WCSMValues.MOTHERTONGUE_KEY = serverKeys
                WCSMValues.MOTHERTONGUE_VALUE = serverValues
            }

            137 -> {
                WCSMValues.EMPLOYEEDIN_KEY = serverKeys
                WCSMValues.EMPLOYEEDIN_VALUE = serverValues
            }

            136 -> {
                WCSMValues.DRINKINGHABITS_KEY = serverKeys
                WCSMValues.DRINKINGHABITS_VALUE = serverValues
            }

            135 -> {
                WCSMValues.SMOKINGHABITS_KEY = serverKeys
                WCSMValues.SMOKINGHABITS_VALUE = serverValues
            }

            3 -> {
                WCSMValues.MARITALSTATUS_KEY = serverKeys
                WCSMValues.MARITALSTATUS_VALUE = serverValues
            }

            149 -> {
                WCSMValues.HAVECHILDREN_KEY = serverKeys
                WCSMValues.HAVECHILDREN_VALUE = serverValues
            }

            153 -> {
                WCSMValues.MANGLIK_KEY = serverKeys
                WCSMValues.MANGLIK_VALUE = serverValues
            }

            6 -> {
                WCSMValues.SUBCASTE_KEY = serverKeys
                WCSMValues.SUBCASTE_VALUE = serverValues
            }
            122 -> {
                WCSMValues.STAR_KEY = serverKeys
                WCSMValues.STAR_VALUE = serverValues
            }

            151 -> {
                WCSMValues.GOTHRAM_KEY = serverKeys
                WCSMValues.GOTHRAM_VALUE = serverValues
            }

            152->{
                WCSMValues.WCSM_SUTHAJATAKAM_VALUE = serverValues
                WCSMValues.WCSM_SUTHAJATAKAM_KEY = serverKeys
            }

            147 -> {
                WCSMValues.CITIZENSHIP_KEY = serverKeys
                WCSMValues.CITIZENSHIP_VALUE = serverValues
            }

            131 ->{

                // Key and label are split on "~" in parallel. Part 0 sets the lower income bound
                // and part 1 the upper one, and extra parts are ignored. "3~7" sets from = "3" and
                // to = "7"; a key with no "~" updates only the lower bound.
                val saveValueString = serverKeys.split("~")
                val displayValueString = serverValues.split("~")
                for (keyIndex in saveValueString.indices) {
                    if (keyIndex == 0) {
                        WCSMValues.ANNUALINCOMEFROM_KEY = saveValueString[keyIndex]
                        WCSMValues.ANNUALINCOMEFROM_VALUE = displayValueString[keyIndex]
                    }

                    if (keyIndex == 1) {
                        WCSMValues.ANNUALINCOMETO_KEY = saveValueString[keyIndex]
                        WCSMValues.ANNUALINCOMETO_VALUE = displayValueString[keyIndex]
                    }
                }
            }

            1 -> {
                // "21~30" gives from "21" and to "30", and the labels are copied from the keys.
                // Any other number of parts clears both bounds to "".
                val ageRange = serverKeys.split("~")
                WCSMValues.AGEFROM_KEY = if (ageRange.size == 2) ageRange[0] else ""
                WCSMValues.AGEFROM_VALUE = WCSMValues.AGEFROM_KEY
                WCSMValues.AGETO_KEY = if (ageRange.size == 2) ageRange[1] else ""
                WCSMValues.AGETO_VALUE = WCSMValues.AGETO_KEY
            }

            2 -> {
                // Key and label are split on "to" independently and each needs exactly two parts.
                // Nothing is trimmed, so "A to B" gives "A " and " B". A mismatch clears that
                // side.
                val heightKeys = serverKeys.split("to")
                val heightValues = serverValues.split("to")
                WCSMValues.HEIGHTFROM_KEY = if (heightKeys.size == 2) heightKeys[0] else ""
                WCSMValues.HEIGHTFROM_VALUE = if (heightValues.size == 2) heightValues[0] else ""
                WCSMValues.HEIGHTTO_KEY = if (heightKeys.size == 2) heightKeys[1] else ""
                WCSMValues.HEIGHTTO_VALUE = if (heightValues.size == 2) heightValues[1] else ""
            }

        }
        wcsmAdapter.notifyDataSetChanged()
    }

    /**
     * The type argument is ignored. Hides the container, pops the entire back stack (null name
     * plus INCLUSIVE), closes the drawer if open, and logs any exception.
     */
    override fun onSearchSelect(type: Int) {
        try {
            binding.rightFragContainer.setVisibility(View.GONE)
            supportFragmentManager.popBackStack(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (binding.drawerLayout.isDrawerOpen(binding.rightFragContainer))
                binding.drawerLayout.closeDrawer(binding.rightFragContainer, true)
        } catch (e: Exception)
        {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding gets the view model first. Then this activity subscribes to its
        // notifications, and the view model is tied to the activity lifecycle. No load is started
        // here; only the retry click and onActivityResult call apiCall directly.
        binding.viewModel = viewModel
        viewModel.addObserver(this)
        lifecycle.addObserver(viewModel)

        //Toolbar
        setSupportActionBar(binding.toolbar.findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        val title = binding.toolbar.findViewById<TextView>(R.id.toolbar_title)
        title.text = getString(R.string.WCSM_TITLE)

        // Normal Default Settings
        CommonUtilities.getInstance().setTransition(this, 0)
        binding.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
        // The list stays hidden behind the progress bar until the first update() call flips these
        // three visibilities.
        binding.progressBar.visibility= View.VISIBLE
        binding.expandableListView.visibility= View.GONE

        //Expand List view
        wcsmAdapter = WCSMAdapter(viewModel.headerList, this)
        binding.expandableListView.setAdapter(wcsmAdapter)
        ViewCompat.setNestedScrollingEnabled(binding.expandableListView, true)
        // Makes the drawer exactly as wide as the screen in pixels, so an open picker covers the
        // whole list.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val relativeParams = binding.rightFragContainer.layoutParams as DrawerLayout.LayoutParams
        relativeParams.width = metrics.widthPixels
        binding.rightFragContainer.layoutParams = relativeParams
        // Locked closed, so the user can't swipe it open. The openDrawer calls in displayRightFrag
        // still open it, because the lock only affects user gestures.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.rightFragContainer)

        // Retry Listener
        binding.connectionLayout.connectionTimeoutLayout.setOnClickListener {
            // With a connection the screen goes back to the loading state before reloading.
            // Without one only a toast is shown and the retry layout stays.
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                binding.progressBar.visibility= View.VISIBLE
                binding.expandableListView.visibility= View.GONE
                binding.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
                viewModel.apiCall()
            } else {
                val message = getString(R.string.network_msg)
                CommonUtilities.getInstance().displayToastMessage(message, this)
            }
        }

        // Analytics
        FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this, resources.getString(R.string.screen_wcsm) )
        // A missing extra becomes "", which never matches the analytics check in update().
        pageFrom = intent.getStringExtra("pageFrom") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the setTransition call in onCreate with the other argument.
        CommonUtilities.getInstance().setTransition(this, 1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * While the picker drawer is open, back only closes it; a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.rightFragContainer))
            binding.drawerLayout.closeDrawer(binding.rightFragContainer, true)
        else
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Expands the first two groups only when there are more than two headers. The
        // "UpdateAdapter" path in update() expands them without that check.
        if (viewModel.headerList.size > 2) {
            binding.expandableListView.expandGroup(0)
            binding.expandableListView.expandGroup(1)

        }
    }

    /**
     * Every notification first hides the progress and retry views and shows the list, then acts on
     * the argument. "show_progress" therefore shows the bar again right after it was hidden.
     */
    override fun update(observable: Observable?, arg: Any?) {
        binding.progressBar.visibility= View.GONE
        binding.connectionLayout.connectionTimeoutLayout.visibility= View.GONE
        binding.expandableListView.visibility= View.VISIBLE

        when(arg){
            is ErrorHandler ->{
                // This request type shows its message as a toast and keeps the list; an Int error
                // is a string resource id. Other errors show the retry layout.
                if (arg.reqType == 20118){
                    CommonUtilities.getInstance().displayToastMessage(if (arg.error is Int) getString(arg.error) else arg.error as String, this)
                }else {
                    binding.connectionLayout.connectionTimeoutLayout.visibility = View.VISIBLE
                    binding.connectionLayout.connectionTimeout.visibility = View.VISIBLE
                    // An Int error is a string resource id and a String is shown as is. Anything
                    // else falls back to the generic timeout text.
                    binding.connectionLayout.connectionTimeout.text = when(arg.error){
                        is Int -> getString(arg.error)
                        is String -> arg.error
                        else -> getString(R.string.connection_timeout)
                    }
                }
            }

            is String ->{
                when{
                    (arg == "UpdateAdapter" && this::wcsmAdapter.isInitialized) -> {
                        wcsmAdapter.notifyDataSetChanged()
                        binding.expandableListView.expandGroup(0)
                        binding.expandableListView.expandGroup(1)
                    }
                    (arg == "show_progress") -> binding.progressBar.visibility= View.VISIBLE
                }
            }

            is WCSM_SUBMIT_MODEL ->{
                // SHOWPOPUP is turned into a Gson JsonTree and passed, with 3, to the shared popup
                // helper. The analytics event fires only when pageFrom equals "WCSM_MBRPEN",
                // ignoring case.
                val convertor = Gson()
                CommonUtilities.getInstance().whoCanSeeMePopup(
                    this,
                    3,
                    convertor.toJsonTree(arg.SHOWPOPUP)
                )

                if (pageFrom.equals("WCSM_MBRPEN", true))
                    CommonServiceCodes.getInstance().commonFATrack(this, "wcsm_done", "screen_wcsm", pageFrom)
            }

        }
    }

    /*To Show Right Fragment*/
    fun displayRightFrag(type: Int, key: String) {
        // Builds the picker's arguments (type under the flag key, the current key as
        // "selectedKey", "from" = "wcsm"), chooses a fragment class by type, swaps it into
        // rightFragContainer, and opens the drawer. Any exception is logged and the drawer stays
        // as it was.
        try {
            // All spaces are removed before the key is passed on, so "1, 4" reaches the fragment
            // as "1,4".
            val serverKeys = key.replace(" ", "")

            val bundle = Bundle()
            bundle.putInt(getString(R.string.flag), type)
            bundle.putString("selectedKey", serverKeys)
            bundle.putString("from", "wcsm")

            val fragTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            when (type) {
                // Age, height and income ranges
                49, 50, 51, 52, 55, 56 -> {
                    // A static shared value: the range fragment reads the current country from
                    // here, so it must be set before that fragment is created.
                    Constants.serverCountryLiving = WCSMValues.COUNTRY_KEY

                    val seekInfoFragment = Common_RightMenu_Fragment()
                    seekInfoFragment.arguments = bundle
                    fragTransaction.replace(R.id.rightFragContainer, seekInfoFragment, null)
                }

                118 -> {
                    val refineSearchFrag = CommonRefineSearch_Fragment()
                    refineSearchFrag.arguments = bundle
                    fragTransaction.replace(R.id.rightFragContainer, refineSearchFrag, null)

                }
                else -> {
                    val refineSearchFragNew = CommonRefineSearchNewFragment()
                    refineSearchFragNew.arguments = bundle
                    // This is the only branch that registers the activity as listener explicitly.
                    refineSearchFragNew.setListener(this)
                    fragTransaction.replace(R.id.rightFragContainer, refineSearchFragNew, null)
                }
            }
            // The replace is committed without addToBackStack, so each opening swaps out whatever
            // picker was there before.
            fragTransaction.commit()
            binding.rightFragContainer.visibility = View.VISIBLE
            binding.rightFragContainer.bringToFront()
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
            binding.drawerLayout.openDrawer(binding.rightFragContainer, true)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    fun scrollTo(isScroll: Boolean){
        // The scroll target 3 is a flat list position, which counts expanded children, while
        // expandGroup(3) takes a group index. The two refer to the same row only while the earlier
        // groups are collapsed.
        binding.expandableListView.smoothScrollToPositionFromTop(3, 0)
        if (isScroll) binding.expandableListView.expandGroup(3)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1000 reloads the data; the request code isn't checked.
        if (resultCode == 1000) {
            viewModel.apiCall()
        }
    }

}
