/*
 * Robolectric tests drive the privacy listing screen against the local server that ServerTest
 * starts, signed in as BRN1001. Each test first edits the member's PRIVACY lists in the server
 * state. It then uses launch to load the first page through PrivacyListingViewModel into the
 * static Constants.communicationList and start the activity. Later pages, failed pages and revokes
 * arrive on the main looper, so every check after a scroll or a click waits with waitFor. The list
 * is shared static state, so it is cleared after each test to keep rows out of the next one.
 */
package com.brinora.view.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.utils.Constants
import com.brinora.viewmodel.settings.PrivacyListingViewModel
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyListingTest : ServerTest() {

    @After
    fun clearList() = Constants.communicationList.clear()

    /** As the screen's caller does: the first page loaded, then the screen started. */
    private fun launch(from: String): PrivacyListing {
        // This asks for page 1 of the list named by from. The answer fills
        // Constants.communicationList on the main looper, which waitFor keeps running.
        PrivacyListingViewModel().constructParams(from, 1, 20071)
        waitFor { Constants.communicationList.isNotEmpty() }
        // The from extra picks the list and the title: "Photo" gives "Photo Access" and "Phone"
        // gives "Phone Number Access".
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyListing::class.java).putExtra("from", from)
        // setup() runs create, start and resume, so the RecyclerView is laid out and holders for
        // the first rows exist.
        return Robolectric.buildActivity(PrivacyListing::class.java, intent).setup().get()
    }

    private fun PrivacyListing.list() = findViewById<RecyclerView>(R.id.recyclerview)

    @Test
    fun loadsPageAfterPage() {
        val photo = member().getAsJsonObject("PRIVACY").getAsJsonArray("Photo")
        // This adds 23 members, BRN21 to BRN223. With the two seeded photo entries the list holds
        // 25.
        for (i in 1..23) {
            server.state.members["BRN2$i"] = JsonObject().apply { addProperty("MATRIID", "BRN2$i"); addProperty("NAME", "Member $i") }
            photo.add("BRN2$i")
        }
        val screen = launch("Photo")
        assertEquals("Photo Access", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The adapter holds two more items than the list. The first page of 20 rows gives 22
        // items, with the header at position 0.
        assertEquals(22, screen.list().adapter!!.itemCount)
        assertEquals(screen.getString(R.string.privacy_listing_title, "photos"),
            screen.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.header_view).text.toString())
        val row = screen.list().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Ann Mary", row.findViewById<TextView>(R.id.txt_user_name).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btn_revoke).visibility)

        // Scrolling to the last item asks for the next page. That page brings the 5 remaining
        // entries, for 25 in all.
        screen.list().scrollToPosition(21)
        waitFor { Constants.communicationList.size == 25 }
        assertEquals("Member 23", Constants.communicationList[24].NAME)
        // Past the last page the loader goes and nothing is added.
        synchronized(server.state) { // holds the server's answer while the loader shows
            // Position 26 is the last of the 27 items. The lock must be released before waiting
            // for the loader to hide, or the answer could never arrive.
            screen.list().scrollToPosition(26)
            waitFor { screen.privacyListingAdapter!!.showLoader }
        }
        waitFor { !screen.privacyListingAdapter!!.showLoader }
        // The count is still 27, that is 25 rows plus 2, so the empty page added nothing.
        assertEquals(27, screen.list().adapter!!.itemCount)
    }

    @Test
    fun aFailedPageIsAskedForAgainOnTheNextScroll() {
        val photo = member().getAsJsonObject("PRIVACY").getAsJsonArray("Photo")
        // Duplicate ids are accepted, so 2 seeded plus 23 entries again make 25.
        for (i in 1..23) photo.add("BRN1002")
        val screen = launch("Photo")
        // With nobody signed in, the next page request fails and the list stays at the first 20.
        server.state.signedIn.clear()
        synchronized(server.state) {
            screen.list().scrollToPosition(21)
            waitFor { screen.privacyListingAdapter!!.showLoader }
        }
        waitFor { !screen.privacyListingAdapter!!.showLoader }
        assertEquals(20, Constants.communicationList.size)

        server.state.signedIn.add("BRN1001")
        screen.list().scrollToPosition(0)
        // The test waits until the top really shows, so the next scroll reaches the end afresh and
        // asks for the failed page again.
        waitFor { screen.layoutManger.findFirstVisibleItemPosition() == 0 }
        screen.list().scrollToPosition(21)
        waitFor { Constants.communicationList.size == 25 }
    }

    @Test
    fun revokeRemovesTheRowAndTheLastOneClosesTheScreen() {
        // On the Phone list the revoke button is hidden.
        val phone = launch("Phone")
        assertEquals("Phone Number Access", phone.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(View.GONE, phone.list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_revoke).visibility)
        // launch waits for a non-empty list, so without this clear the Phone rows would satisfy it
        // before the Photo page came.
        Constants.communicationList.clear()

        val screen = launch("Photo")
        screen.list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_revoke).performClick()
        // Revoking the row of BRN1002 leaves only BRN1003, both in the list and in the server's
        // Photo array.
        waitFor { Constants.communicationList.size == 1 }
        assertEquals(listOf("BRN1003"), member().getAsJsonObject("PRIVACY").getAsJsonArray("Photo").map { it.asString })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Ann Mary can no longer view your Photo", dialog.findViewById<TextView>(R.id.txtToastmsg).text.toString())
        dialog.dismiss()
        // The screen stays open while rows remain.
        assertFalse(screen.isFinishing)

        // The test waits for the rebind after the removal before clicking the next row's button.
        waitFor { screen.list().findViewHolderForAdapterPosition(1) != null }
        screen.list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_revoke).performClick()
        waitFor { Constants.communicationList.isEmpty() }
        // Closing the dialog after the last row is gone finishes the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_btn).performClick()
        assertTrue(screen.isFinishing)
    }
}
