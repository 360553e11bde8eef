/*
 * Shows the member's profile in an editable layout. It binds the layout, creates an
 * EditProfileViewModel, registers it with the lifecycle and subscribes to it as a java.util
 * Observer. When the view model notifies with a ViewProfileModelNew, update fills the header,
 * turns each info section into a key map and hands it to constructViewProfile. That method fills
 * the About Me title and text directly, and for every other section inflates a key/value row per
 * entry into the section's TableLayout. Rows are appended without clearing, so each notification
 * adds a fresh set.
 */
package com.brinora.view.editprofile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import com.brinora.R
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.databinding.MvvmEditProfileBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.viewmodel.editprofile.EditProfileViewModel

import java.util.Observable
import java.util.Observer

class EditProfile : BaseActivity(), Observer, LifecycleObserver {

    lateinit var mBinding: MvvmEditProfileBinding
    lateinit var mHomeModel: EditProfileViewModel
    var profileDesc: StringBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_edit_profile)
        // Built with a plain constructor, so each onCreate gets a new view model rather than one
        // kept across configuration changes.
        mHomeModel = EditProfileViewModel()
        mBinding.viewModel = mHomeModel
        lifecycle.addObserver(mHomeModel)
        mHomeModel.addObserver(this)

        // Fonts are overridden once here, so rows inflated later by constructViewProfile are not
        // passed through this call.
        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }

    /**
     * type = 0 : about me section
     * type = 1 : basic details section
     * type = 2 : professional details
     * type = 3 : location details
     * type = 4 : religion details
     * type = 5 : Habits & Lifestyle
     * type = 6 : Family Details
     * Each value is a map holding the title under "1" and the description under "2".
     */

    private fun constructViewProfile(type: Int, section: LinkedTreeMap<String, String>, sectionTitle: TextView?, subSectionContainer: Any?) {
        // Rows are added in the order the keys come back from section.
        for (key in section.keys) {
            // Each value is really a nested map despite the declared String type, so it is cast; a
            // null value gives an empty title and description, while a missing "1" or "2" gives
            // null.
            var title: String? = if (section[key] == null) "" else (section[key] as LinkedTreeMap<String, String>)["1"]
            var desc: String? = if (section[key] == null) "" else (section[key] as LinkedTreeMap<String, String>)["2"]

            // Section specific fields: profile name and family details
            if (type == 1) {
                // NAME stays in the loop, so it is shown as the profile name and also added as a
                // table row.
                if (key == "NAME") {
                    mBinding.profilename.text = desc
                }
            } else if (type == 6) {

                // About Family goes to its own views and is then blanked, so no table row is made
                // for it.
                if (key == "ABOUT_FAMILY") {
                    mBinding.abtfamilyTitle.text = title
                    mBinding.abtfamilydesc.text = desc
                    title = ""
                    desc = ""
                } else if (key == "NETWORTH") {
                    // The net worth row is kept only when COMMUNITYID is "74" or "76", ignoring
                    // case; otherwise it is blanked and skipped.
                    if (!Constants.COMMUNITYID.equals("74", true) && !Constants.COMMUNITYID.equals("76", true)) {
                        title = ""
                        desc = ""
                    }
                }
            }
            // Each key overwrites the same title and text, so with several keys only the last one
            // shows.
            if (type == 0) {
                sectionTitle?.text = title
                if (subSectionContainer is EditText)
                    subSectionContainer.setText(desc)
            } else {
                // A null title from a missing "1" does not equal "", so that entry still gets a
                // row, with empty text.
                if (!title.equals("") && subSectionContainer is TableLayout) {
                    val view = layoutInflater.inflate(R.layout.mvvm_edit_view, null)
                    val tv_title = view.findViewById<TextView>(R.id.editKey)
                    val tv_desc = view.findViewById<TextView>(R.id.editValue)
                    tv_title.text = title
                    tv_desc.text = desc
                    subSectionContainer.addView(view)
                }
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg is ViewProfileModelNew) {
            mBinding.profilematriid.text = Constants.MATRIID
            arg.MEMBERPHOTOINFO.run {
                // TOTALCOUNT is compared as a string; only exactly "0" hides the count view.
                if (TOTALCOUNT != "0") mBinding.photocount.text = TOTALCOUNT else mBinding.photocount.visibility = View.GONE
            }
            arg.MEMBERINFO.run {
                val gson = Gson()
                // Each section is serialized and parsed back into a LinkedTreeMap, so
                // constructViewProfile can read entries by key.
                var section = gson.fromJson(gson.toJson(BASICINFORMATION), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                constructViewProfile(0, section, mBinding.moreabtmeTitle, mBinding.abtmedesc)

                section = gson.fromJson(gson.toJson(BASICDETAILS), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                constructViewProfile(1, section, mBinding.tittleBasicDetail, mBinding.basicdetailDynamicinfo)

                section = gson.fromJson(gson.toJson(PROFESSIONALINFO), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                constructViewProfile(2, section, mBinding.tittleProfDetail, mBinding.profdetailDynamicinfo)

                section = gson.fromJson(gson.toJson(RESIDENCE), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                constructViewProfile(3, section, mBinding.tittleLocationDetail, mBinding.locdetailDynamicinfo)

                section = gson.fromJson(gson.toJson(RELIGIOUSINFO), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                // sectionTitle is read only when type is 0, so the location title passed here is
                // left unchanged.
                constructViewProfile(4, section, mBinding.tittleLocationDetail, mBinding.relidetailDynamicinfo)

                section = gson.fromJson(gson.toJson(HABITS), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                constructViewProfile(5, section, mBinding.tittleHabitsDetail, mBinding.habitsdetailDynamicinfo)

                // Family info comes from arg rather than from MEMBERINFO, the receiver of this run
                // block.
                section = gson.fromJson(gson.toJson(arg.MEMBERFAMILYINFO), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                constructViewProfile(6, section, mBinding.tittleFamilyDetail, mBinding.familydetailDynamicinfo)
            }
        }
    }
}
