/*
 * Backs an expandable list of visibility-preference settings: each group is a WCSMHeader and each
 * child a WCSMChild whose UNIQUEID is matched against string resources to choose its layout and
 * which stored value from WCSMValues it shows. Group rows of type 0 carry a two-way radio choice
 * that sets the adapter-wide isClickable flag and WCSMValues.WCSM_STATUS, and while that flag is
 * false, taps on child values and on the more/less toggle do nothing. Tapping a child value or
 * range end calls WhoCanSeeMe.displayRightFrag with a numeric code and the current key, so the
 * host context has to be that activity. ISEXPANDABLE limits the visible groups to three until the
 * toggle row expands the list. Every state change ends in notifyDataSetChanged, so all rows rebind
 * from the shared values.
 */
package com.brinora.view.whocanseeme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.model.WCSMChild
import com.brinora.data.model.WCSMHeader
import com.brinora.databinding.WcsmChildItemBinding
import com.brinora.databinding.WcsmHeaderItemBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.Constants

/**
 * headerList is held by reference and read on every bind and every click, so rows reflect edits to
 * it or to WCSMValues only after the next notifyDataSetChanged.
 */
class WCSMAdapter(private val headerList: ArrayList<WCSMHeader>, val context: Context) : BaseExpandableListAdapter() {

    /**
     * Hold the binding of whichever group or child row was bound last; both are reassigned on
     * every bind, and the click listeners below read headerList and positions instead of these
     * fields.
     */
    private lateinit var groupBinding: WcsmHeaderItemBinding
    private lateinit var childBinding: WcsmChildItemBinding
    /**
     * When false, getGroupCount caps the groups at three; the toggle row flips it, and checking
     * radioBtn1 forces it back to false.
     */
    var ISEXPANDABLE = false
    /**
     * Gates every click handler set here; the type-0 header bind and its radio listener rewrite
     * it, so that one header decides for the whole list.
     */
    var isClickable = true

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return headerList[groupPosition].childList[childPosition]
    }

    /**
     * Ids are plain positions, which is why hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var cView: View? = convertView
        // A recycled view is reused only when its tag holds a child binding; anything else is
        // inflated fresh, and the tag is set in both cases so the next recycle can find it.
        if (convertView == null || convertView.tag !is WcsmChildItemBinding) {
            childBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wcsm_child_item, parent, false)
            cView = childBinding.root
        } else {
            childBinding = convertView.tag as WcsmChildItemBinding
        }
        cView!!.tag = childBinding
        // Copied only at bind time; the listeners below check the live field, so a later change
        // affects taps before the row redraws.
        childBinding.isClikable = isClickable

        //Show or hide the row depending on availability and the dependent selections
        if (headerList[groupPosition].childList[childPosition].AVAIL != "0" && (headerList[groupPosition].childList[childPosition].UNIQUEID != context.getString(R.string.WCSM_RESIDINGSTATE) || WCSMValues.COUNTRY_KEY.contains("98") || WCSMValues.COUNTRY_KEY.contains("222"))) {
            // Hiding swaps childLayout for dummyLayout instead of dropping the row, so positions
            // stay aligned with childList. Example: COUNTRY_KEY containing "222" with
            // RESIDINGSTATE_KEY "5" shows the state row, but the city row lands in the next branch
            // because the key has no "98"; with "98" and state key "0" the city row is hidden
            // here.
            if (headerList[groupPosition].childList[childPosition].UNIQUEID == context.getString(R.string.WCSM_RESIDINGCITY) && WCSMValues.RESIDINGSTATE_KEY == "0") {
                childBinding.dummyLayout.visibility = View.VISIBLE
                childBinding.childLayout.visibility = View.GONE
            } else if (headerList[groupPosition].childList[childPosition].UNIQUEID == context.getString(R.string.WCSM_RESIDINGCITY) && !WCSMValues.COUNTRY_KEY.contains("98")) {
                childBinding.dummyLayout.visibility = View.VISIBLE
                childBinding.childLayout.visibility = View.GONE
            } else if (headerList[groupPosition].childList[childPosition].UNIQUEID == context.getString(R.string.WCSM_HAVECHILDREN) && WCSMValues.MARITALSTATUS_KEY == "1") {
                childBinding.dummyLayout.visibility = View.VISIBLE
                childBinding.childLayout.visibility = View.GONE                                  }
            else if (headerList[groupPosition].childList[childPosition].UNIQUEID == context.getString(R.string.WCSM_MANGLIK) && WCSMValues.WCSM_SUTHAJATAKAM_KEY == "1") {
                childBinding.dummyLayout.visibility = View.VISIBLE
                childBinding.childLayout.visibility = View.GONE
            } else {
                childBinding.dummyLayout.visibility = View.GONE
                childBinding.childLayout.visibility = View.VISIBLE
            }
        } else {
            childBinding.dummyLayout.visibility = View.VISIBLE
            childBinding.childLayout.visibility = View.GONE
        }

        //Show the line below the last child, except for group 1
        childBinding.viewChild.visibility = if (isLastChild && groupPosition != 1) View.VISIBLE else View.GONE
        // Default label from the model; the range rows and education category replace it with a
        // fixed string resource below.
        childBinding.wcsmLable.setText(headerList[groupPosition].childList[childPosition].LABEL)

        // These resets restore the plain value-with-arrow layout on every bind, because a recycled
        // view may still carry the spinner layout or cleared arrow of the row it showed before.
        childBinding.wcsmSpinnerLayout.visibility = View.GONE
        childBinding.wcsmSpinnerTo.visibility = View.VISIBLE
        childBinding.spinnerToLayout.visibility = View.VISIBLE
        childBinding.spinnerToTxt.visibility = View.VISIBLE
        childBinding.wcsmValue.visibility = View.VISIBLE
        childBinding.wcsmValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_wcsm_right_arrow, 0);

        // Branch labels are string resources, so a match needs UNIQUEID to equal that resource
        // text; an id with no branch keeps the default visibility, arrow and LABEL set above.
        when (headerList[groupPosition].childList[childPosition].UNIQUEID) {
            context.getString(R.string.WCSM_AGEFROM) -> {
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Age))
                childBinding.wcsmSpinnerLayout.visibility = View.VISIBLE
                childBinding.wcsmSpinnerTo.visibility = View.VISIBLE
                childBinding.spinnerToTxt.visibility = View.VISIBLE
                childBinding.wcsmValue.visibility = View.GONE
                // Age and height show from and to text spinners in place of wcsmValue.
                childBinding.wcsmSpinnerFrom.text = WCSMValues.AGEFROM_VALUE
                childBinding.wcsmSpinnerTo.text = WCSMValues.AGETO_VALUE
            }
            context.getString(R.string.WCSM_MARITALSTATUS) -> {
                childBinding.wcsmValue.text = WCSMValues.MARITALSTATUS_VALUE
            }
            context.getString(R.string.WCSM_EDUCATIONCATEGORY) -> {
                childBinding.wcsmValue.text = WCSMValues.EDUCATIONCATEGORY_VALUE
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Education))
                // For community "2100" the arrow is cleared, matching getKeyVAlues, which opens no
                // picker for this row in that case; occupation and employed-in do the same.
                if (Constants.COMMUNITYID == "2100"){
                    childBinding.wcsmValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            context.getString(R.string.WCSM_ANNUALINCOMEFROM) -> {
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Annual_Income))
                childBinding.wcsmSpinnerLayout.visibility = View.VISIBLE
                childBinding.wcsmValue.visibility = View.GONE
                // A from-key of "0" or "1" shows only the lower bound; a key such as "3" shows
                // both the from and to spinners.
                if (WCSMValues.ANNUALINCOMEFROM_KEY == "0" || WCSMValues.ANNUALINCOMEFROM_KEY == "1") {
                    childBinding.spinnerToLayout.visibility = View.GONE
                    childBinding.spinnerToTxt.visibility = View.GONE
                } else {
                    childBinding.spinnerToLayout.visibility = View.VISIBLE
                    childBinding.spinnerToTxt.visibility = View.VISIBLE
                }
                childBinding.wcsmSpinnerFrom.text = WCSMValues.ANNUALINCOMEFROM_VALUE
                childBinding.wcsmSpinnerTo.text = WCSMValues.ANNUALINCOMETO_VALUE
            }
            context.getString(R.string.WCSM_HAVECHILDREN) -> {
                childBinding.wcsmValue.text = WCSMValues.HAVECHILDREN_VALUE
            }
            context.getString(R.string.WCSM_EDUCATION) -> {
            }
            context.getString(R.string.WCSM_HEIGHTFROM) -> {
                childBinding.wcsmLable.setText(context.getString(R.string.WCSM_Height))
                childBinding.wcsmSpinnerLayout.visibility = View.VISIBLE
                childBinding.wcsmSpinnerTo.visibility = View.VISIBLE
                childBinding.spinnerToTxt.visibility = View.VISIBLE
                childBinding.wcsmValue.visibility = View.GONE
                childBinding.wcsmSpinnerFrom.text = WCSMValues.HEIGHTFROM_VALUE
                childBinding.wcsmSpinnerTo.text = WCSMValues.HEIGHTTO_VALUE
            }
            context.getString(R.string.WCSM_MOTHERTONGUE) -> {
                childBinding.wcsmValue.text = WCSMValues.MOTHERTONGUE_VALUE
            }
            context.getString(R.string.WCSM_PHYSICALSTATUS) -> {
                childBinding.wcsmValue.text = WCSMValues.PHYSICALSTATUS_VALUE
            }
            context.getString(R.string.WCSM_RELIGION) -> {
                childBinding.wcsmValue.text = WCSMValues.RELIGION_VALUE
            }
            context.getString(R.string.WCSM_CASTE) -> {
                childBinding.wcsmValue.text = WCSMValues.CASTE_VALUE
            }
            context.getString(R.string.WCSM_SUBCASTE) -> {
                childBinding.wcsmValue.text = WCSMValues.SUBCASTE_VALUE
            }
            context.getString(R.string.WCSM_STAR) -> {
                childBinding.wcsmValue.text = WCSMValues.STAR_VALUE
            }
            context.getString(R.string.WCSM_GOTHRAM) -> {
                childBinding.wcsmValue.text = WCSMValues.GOTHRAM_VALUE
                // Binding also writes this row's label into WCSMValues, so the stored label is
                // refreshed each time the row is drawn; Manglik and Suthajatakam do the same.
                WCSMValues.WCSM_GOTHRA_LABEL = headerList[groupPosition].childList[childPosition].LABEL
            }
            context.getString(R.string.WCSM_MANGLIK) -> {
                WCSMValues.MANGLIK_LABLE = headerList[groupPosition].childList[childPosition].LABEL
                // Entries equal to "Yes" are dropped. The check ignores case and leading or
                // trailing characters up to space. The result is written back to
                // WCSMValues.MANGLIK_VALUE, so every rebind filters the already filtered value and
                // gives the same text. If every entry is "Yes", the stored value is left unchanged.
                var manglikStr = WCSMValues.MANGLIK_VALUE.split(",")
                var sb = StringBuffer()
                for (i in manglikStr) {
                    if (!i.trim { it <= ' ' }.equals("Yes", true)) {
                        // A comma goes between kept entries.
                        sb.append(if (sb.isNotEmpty()) "," else "")
                        sb.append(i)
                        // Assigned after each kept entry, so the last assignment holds the full
                        // join; input "Yes,No,Any" stores "No" and then "No,Any". Entries are
                        // appended untrimmed, so "Yes, No" keeps the leading space as " No".
                        WCSMValues.MANGLIK_VALUE = sb.toString()
                    }
                }
                childBinding.wcsmValue.text = WCSMValues.MANGLIK_VALUE
            }
            context.getString(R.string.WCSM_DENOMINATION) -> {
                childBinding.wcsmValue.text = WCSMValues.DENOMINATION_VALUE
            }
            context.getString(R.string.WCSM_COUNTRY) -> {
                childBinding.wcsmValue.text = WCSMValues.COUNTRY_VALUE
            }
            context.getString(R.string.WCSM_RESIDINGSTATE) -> {
                childBinding.wcsmValue.text = WCSMValues.RESIDINGSTATE_VALUE
            }
            context.getString(R.string.WCSM_RESIDINGCITY) -> {
                childBinding.wcsmValue.text = WCSMValues.RESIDINGCITY_VALUE
            }
            context.getString(R.string.WCSM_CITIZENSHIP) -> {
                childBinding.wcsmValue.text = WCSMValues.CITIZENSHIP_VALUE
            }
            context.getString(R.string.WCSM_OCCUPATION) -> {
                childBinding.wcsmValue.text = WCSMValues.OCCUPATION_VALUE
                if (Constants.COMMUNITYID == "2100"){
                    childBinding.wcsmValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            context.getString(R.string.WCSM_EATINGHABITS) -> {
                childBinding.wcsmValue.text = WCSMValues.EATINGHABITS_VALUE
            }
            context.getString(R.string.WCSM_DRINKINGHABITS) -> {
                childBinding.wcsmValue.text = WCSMValues.DRINKINGHABITS_VALUE
            }
            context.getString(R.string.WCSM_SMOKINGHABITS) -> {
                childBinding.wcsmValue.text = WCSMValues.SMOKINGHABITS_VALUE
            }
            context.getString(R.string.WCSM_EMPLOYEDIN) -> {
                childBinding.wcsmValue.text = WCSMValues.EMPLOYEEDIN_VALUE
                if (Constants.COMMUNITYID == "2100"){
                    childBinding.wcsmValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            context.getString(R.string.WCSM_SUTHAJATAKAM) -> {
                WCSMValues.WCSM_SUTHAJATAKAM_LABLE = headerList[groupPosition].childList[childPosition].LABEL
                childBinding.wcsmValue.text = WCSMValues.WCSM_SUTHAJATAKAM_VALUE
            }
        }
        // Listeners are replaced on each bind so a recycled view acts for its current position,
        // and each reads isClickable at tap time.
        childBinding.wcsmValue.setOnClickListener {
            if (isClickable) {
                getKeyVAlues(headerList[groupPosition].childList[childPosition])
            }
        }
        childBinding.wcsmSpinnerFrom.setOnClickListener {
            if (isClickable) {
                getKeyVAlues(headerList[groupPosition].childList[childPosition])
            }
        }
        // Only the three range rows react to the upper-bound spinner, each opening the picker with
        // its to-key; any other id does nothing.
        childBinding.wcsmSpinnerTo.setOnClickListener {
            if (isClickable) {
                when (headerList[groupPosition].childList[childPosition].UNIQUEID) {
                    context.getString(R.string.WCSM_AGEFROM) -> {
                        (context as WhoCanSeeMe).displayRightFrag(50, WCSMValues.AGETO_KEY)
                    }
                    context.getString(R.string.WCSM_ANNUALINCOMEFROM) -> {
                        (context as WhoCanSeeMe).displayRightFrag(56, WCSMValues.ANNUALINCOMETO_KEY)
                    }
                    context.getString(R.string.WCSM_HEIGHTFROM) -> {
                        (context as WhoCanSeeMe).displayRightFrag(52, WCSMValues.HEIGHTTO_KEY)
                    }
                }
            }
        }
        return cView;
    }

    /**
     * Maps the child's UNIQUEID to a picker code plus the matching current key and hands both to
     * the host activity; the cast throws ClassCastException if context is not WhoCanSeeMe. An id
     * with no branch does nothing.
     */
    private fun getKeyVAlues(value: WCSMChild) {
        when (value.UNIQUEID) {
            context.getString(R.string.WCSM_AGEFROM) -> {
                (context as WhoCanSeeMe).displayRightFrag(49, WCSMValues.AGEFROM_KEY)
            }
            context.getString(R.string.WCSM_MARITALSTATUS) -> {
                (context as WhoCanSeeMe).displayRightFrag(3, WCSMValues.MARITALSTATUS_KEY)
            }
            context.getString(R.string.WCSM_EDUCATIONCATEGORY) -> {
                // Community "2100" gets no picker for this row; occupation and employed-in follow
                // the same rule.
                if (Constants.COMMUNITYID == "2100"){
                }else{
                    (context as WhoCanSeeMe).displayRightFrag(13, WCSMValues.EDUCATIONCATEGORY_KEY)
                }
            }
            context.getString(R.string.WCSM_ANNUALINCOMEFROM) -> {
                (context as WhoCanSeeMe).displayRightFrag(55, WCSMValues.ANNUALINCOMEFROM_KEY)
            }
            context.getString(R.string.WCSM_HAVECHILDREN) -> {
                (context as WhoCanSeeMe).displayRightFrag(149, WCSMValues.HAVECHILDREN_KEY)
            }
            context.getString(R.string.WCSM_HEIGHTFROM) -> {
                (context as WhoCanSeeMe).displayRightFrag(51, WCSMValues.HEIGHTFROM_KEY)
            }
            context.getString(R.string.WCSM_MOTHERTONGUE) -> {
                (context as WhoCanSeeMe).displayRightFrag(9, WCSMValues.MOTHERTONGUE_KEY)
            }
            context.getString(R.string.WCSM_PHYSICALSTATUS) -> {
                (context as WhoCanSeeMe).displayRightFrag(145, WCSMValues.PHYSICALSTATUS_KEY)
            }
            context.getString(R.string.WCSM_RELIGION) -> {
                (context as WhoCanSeeMe).displayRightFrag(5, WCSMValues.RELIGION_KEY)
            }
            context.getString(R.string.WCSM_CASTE) -> {
                // The row label is copied into Constants before the picker opens, as for
                // denomination below.
                Constants.castLabel = value.LABEL
                (context as WhoCanSeeMe).displayRightFrag(4, WCSMValues.CASTE_KEY)
            }
            context.getString(R.string.WCSM_SUBCASTE) -> {
                (context as WhoCanSeeMe).displayRightFrag(6, WCSMValues.SUBCASTE_KEY)
            }
            context.getString(R.string.WCSM_STAR) -> {
                (context as WhoCanSeeMe).displayRightFrag(122, WCSMValues.STAR_KEY)
            }
            context.getString(R.string.WCSM_GOTHRAM) -> {
                (context as WhoCanSeeMe).displayRightFrag(151, WCSMValues.GOTHRAM_KEY)
            }
            context.getString(R.string.WCSM_MANGLIK) -> {
                (context as WhoCanSeeMe).displayRightFrag(153, WCSMValues.MANGLIK_KEY)
            }
            context.getString(R.string.WCSM_DENOMINATION) -> {
                Constants.denominationLabel = value.LABEL
                (context as WhoCanSeeMe).displayRightFrag(7, WCSMValues.DENOMINATION_KEY)
            }
            context.getString(R.string.WCSM_COUNTRY) -> {
                (context as WhoCanSeeMe).displayRightFrag(10, WCSMValues.COUNTRY_KEY)
            }
            context.getString(R.string.WCSM_RESIDINGSTATE) -> {
                // State and city pickers are not given the country (and, for city, the state) as
                // arguments; these keys are copied into Constants before the call instead.
                Constants.serverCountryLiving = WCSMValues.COUNTRY_KEY
                (context as WhoCanSeeMe).displayRightFrag(11, WCSMValues.RESIDINGSTATE_KEY)
            }
            context.getString(R.string.WCSM_RESIDINGCITY) -> {
                Constants.serverCountryLiving = WCSMValues.COUNTRY_KEY
                Constants.serverState = WCSMValues.RESIDINGSTATE_KEY
                (context as WhoCanSeeMe).displayRightFrag(12, WCSMValues.RESIDINGCITY_KEY)
            }
            context.getString(R.string.WCSM_CITIZENSHIP) -> {
                (context as WhoCanSeeMe).displayRightFrag(147, WCSMValues.CITIZENSHIP_KEY)
            }
            context.getString(R.string.WCSM_OCCUPATION) -> {
                if (Constants.COMMUNITYID == "2100"){
                }else{
                    (context as WhoCanSeeMe).displayRightFrag(146, WCSMValues.OCCUPATION_KEY)
                }
            }
            context.getString(R.string.WCSM_EATINGHABITS) -> {
                (context as WhoCanSeeMe).displayRightFrag(101, WCSMValues.EATINGHABITS_KEY)
            }
            context.getString(R.string.WCSM_DRINKINGHABITS) -> {
                (context as WhoCanSeeMe).displayRightFrag(136, WCSMValues.DRINKINGHABITS_KEY)
            }
            context.getString(R.string.WCSM_SMOKINGHABITS) -> {
                (context as WhoCanSeeMe).displayRightFrag(135, WCSMValues.SMOKINGHABITS_KEY)
            }
            context.getString(R.string.WCSM_EMPLOYEDIN) -> {
                // Set before the community check, so it changes even when no picker opens.
                Constants.regCommunityKey=Constants.COMMUNITYID
                if (Constants.COMMUNITYID == "2100"){
                }else{
                    (context as WhoCanSeeMe).displayRightFrag(137, WCSMValues.EMPLOYEEDIN_KEY)
                }
            }
            context.getString(R.string.WCSM_SUTHAJATAKAM) -> {
                (context as WhoCanSeeMe).displayRightFrag(152, WCSMValues.WCSM_SUTHAJATAKAM_KEY)
            }
        }
    }

    /**
     * Not capped: a collapsed list still reports every child of each group it shows.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return headerList[groupPosition].childList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return headerList[groupPosition]
    }

    override fun getGroupCount(): Int {
        // Example: five headers show five groups when expanded and three when collapsed; two
        // headers show two either way.
        return if (ISEXPANDABLE) headerList.size else {
            if (headerList.size >= 3) {
                3
            } else {
                return headerList.size
            }
        }
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var gView: View? = convertView
        // Unlike child rows, any recycled view is taken to carry a header binding in its tag.
        if (convertView == null) {
            groupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wcsm_header_item, parent, false)
            gView = groupBinding.root
        } else {
            groupBinding = convertView.tag as WcsmHeaderItemBinding
        }
        gView!!.tag = groupBinding
        // This is set before the type-0 branch below can update isClickable, so this row gets the
        // new flag on its next bind.
        groupBinding.isClikable = isClickable
        groupBinding.model = headerList[groupPosition]
        groupBinding.viewModel = headerList[groupPosition].model
        // Type-1 headers hide viewTilte while expanded and show it while collapsed.
        if (headerList[groupPosition].type == 1) {
            groupBinding.viewTilte.visibility = if (isExpanded) View.GONE else View.VISIBLE
        } else {
            groupBinding.viewTilte.visibility = View.GONE
        }

        if (headerList[groupPosition].type == 0) {
            // The stored VALUE drives both the radio and the flag: "2" enables clicks and anything
            // else disables them. For example, "1" checks radioBtn1 and turns clicks off, while
            // any other value checks radioBtn2.
            isClickable = headerList[groupPosition].model.VALUE == "2"
            WCSMValues.WCSM_STATUS = headerList[groupPosition].model.VALUE
            if (headerList[groupPosition].model.VALUE == "1") groupBinding.radioBtn1.isChecked = true
            else groupBinding.radioBtn2.isChecked = true
            WCSMValues.WCSM_STATUS = headerList[groupPosition].model.VALUE
        } else {
            // Type 3 is the more/less toggle row, whose title is recomputed from ISEXPANDABLE on
            // every bind.
            if (headerList[groupPosition].type == 3) headerList[groupPosition].title = if (ISEXPANDABLE) "Less Preferences" else "More Preferences"
            groupBinding.wcsmTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isExpanded) R.drawable.icn_wcsm_up_arrow else R.drawable.icn_wcsm_down_arrow, 0)
        }


        // Flipping expansion changes getGroupCount, then the list rebinds, the activity is asked
        // to scroll, and an event is logged. The event names the state just entered, so expanding
        // logs "More Preferences" while the title becomes "Less Preferences".
        groupBinding.wcsmMore.setOnClickListener {
            if (isClickable) {
                ISEXPANDABLE = !ISEXPANDABLE
                headerList[groupPosition].title = if (ISEXPANDABLE) "Less Preferences" else "More Preferences"
                notifyDataSetChanged()
                (context as WhoCanSeeMe).scrollTo(ISEXPANDABLE)
                val event = if ((ISEXPANDABLE)) "More Preferences" else "Less Preferences"
                CommonServiceCodes.getInstance().commonFATrack(context, event, "screen_wcsm", "");
            }
        }

        // Checking radioBtn1 stores "1", turns clicks off and collapses to three groups;
        // unchecking stores "2" and turns clicks on without expanding. notifyDataSetChanged then
        // rebinds every row with the new flag.
        groupBinding.radioBtn1.setOnCheckedChangeListener { buttonView, isChecked ->
            headerList[groupPosition].model.VALUE = if (isChecked) "1" else "2"
            WCSMValues.WCSM_STATUS = headerList[groupPosition].model.VALUE
            isClickable = !isChecked
            if (isChecked) {
                ISEXPANDABLE = false
            }
            notifyDataSetChanged()
        }
        return gView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Returns the same list the adapter binds from, so callers see VALUE and title changes made
     * here.
     */
    fun getHeaderList():ArrayList<WCSMHeader> {
        return headerList
    }

    /**
     * Selection is always allowed; taps are gated only inside the value and spinner listeners
     * through isClickable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true;
    }

}
