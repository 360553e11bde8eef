/*
 * Checks that the edit profile screen fills its header and section tables from the member held by
 * the ServerTest base, for two community ids. launch sets the global community id before building
 * the activity, then waits until the name appears, which shows that the profile reply has been
 * applied. rows flattens each section table into text lines so whole sections can be compared at
 * once.
 */
package com.brinora.view.editprofile

import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.brinora.R
import com.brinora.utils.Constants
import com.brinora.view.settings.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileTest : ServerTest() {

    private fun launch(community: String): EditProfile {
        // The global value must be set before setup, since it changes which rows appear. For
        // example, "74" lists Net Worth and "12" leaves it out.
        Constants.COMMUNITYID = community
        val screen = Robolectric.buildActivity(EditProfile::class.java).setup().get()
        // A non-empty name is the sign that the server reply has been bound.
        waitFor { screen.mBinding.profilename.text.isNotEmpty() }
        return screen
    }

    /** Each row of a section table as "title: description". */
    private fun rows(table: TableLayout) = (0 until table.childCount).map {
        // Each child is cast to TableRow, and the title and description are read from it, so a
        // child of any other kind fails the cast.
        val row = table.getChildAt(it) as TableRow
        "${row.findViewById<TextView>(R.id.editKey).text}: ${row.findViewById<TextView>(R.id.editValue).text}"
    }

    @Test
    fun showsTheStoredProfile() {
        val b = launch("74").mBinding
        assertEquals("BRN1001", b.profilematriid.text.toString())
        assertEquals("2", b.photocount.text.toString())
        assertEquals("Arun Joseph", b.profilename.text.toString())
        assertEquals("About Me", b.moreabtmeTitle.text.toString())
        assertEquals("I work as an engineer in Kochi and love music and travel.", b.abtmedesc.text.toString())
        assertEquals(listOf("Name: Arun Joseph", "Age: 29 Years", "Height: 5 Ft 9 In", "Marital Status: Never Married"), rows(b.basicdetailDynamicinfo))
        assertEquals(listOf("Education: B.E.", "Occupation: Software Engineer"), rows(b.profdetailDynamicinfo))
        assertEquals(listOf("City: Kochi", "State: Kerala", "Country: India"), rows(b.locdetailDynamicinfo))
        assertEquals(listOf("Religion: Christian", "Denomination: Roman Catholic"), rows(b.relidetailDynamicinfo))
        // Only the number of habit rows is checked, not their text.
        assertEquals(3, rows(b.habitsdetailDynamicinfo).size)
        assertEquals(listOf("Family Type: Nuclear Family", "Net Worth: 50 Lakhs"), rows(b.familydetailDynamicinfo))
        assertEquals("About My Family", b.abtfamilyTitle.text.toString())
        assertEquals("Father is a teacher, mother a nurse.", b.abtfamilydesc.text.toString())
    }

    @Test
    fun noPhotosAndOtherCommunities() {
        // member() is the server's stored JSON for the member. Setting PHOTOCOUNT to "0" before
        // launch makes the reply carry no photos, which hides the count.
        member().getAsJsonObject("PROFILE").addProperty("PHOTOCOUNT", "0")
        val b = launch("12").mBinding
        assertEquals(View.GONE, b.photocount.visibility)
        assertEquals(listOf("Family Type: Nuclear Family"), rows(b.familydetailDynamicinfo))
    }
}
