/*
 * Robolectric tests of the WhoCanSeeMe settings screen, run against a BrinoraServer on a free port
 * with BRN1001 in community 74 set in Constants. On start the screen loads its settings from the
 * server, and open waits for the progress bar to go. The rows live in an ExpandableListView. The
 * helpers find rows by label among the children laid out at that moment, which is why the screen
 * is made tall and idle runs after every click. Picks made in the right-hand picker fragments
 * return into the WCSMValues fields and the row texts, and saving writes them to the member's WCSM
 * object on the server.
 */
package com.brinora.view.whocanseeme

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.brinora.R
import com.brinora.server.BrinoraServer
import com.brinora.ui.fragments.CommonRefineSearchNewFragment
import com.brinora.ui.fragments.Common_RightMenu_Fragment
import com.brinora.utils.Constants
import com.brinora.utils.UrlGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WhoCanSeeMeTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server and fresh seed
     * data.
     */
    private val server = BrinoraServer()

    @Before
    fun signIn() {
        // Here start(0) gives the bound port, and the property points UrlGenerator at it.
        System.setProperty(UrlGenerator.SERVER_URL_SETTING, "http://127.0.0.1:${server.start(0)}/")
        Constants.MATRIID = "BRN1001"
        Constants.COMMUNITYID = "74"
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps a later test from using the URL of a stopped server.
        System.clearProperty(UrlGenerator.SERVER_URL_SETTING)
    }

    /** Runs what the main looper has due, frames included. */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The loop polls up to 200 times, 25 ms apart, while running the main looper, which is about 5
     * seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done()) {
            if (++tries > 200) fail("no answer from the server")
            Thread.sleep(25)
            idle()
        }
        // One last idle runs the work and frames the answer posted, so the assertions see the
        // updated views.
        idle()
    }

    private fun open(): WhoCanSeeMe {
        val activity = Robolectric.buildActivity(WhoCanSeeMe::class.java).setup().get()
        // The progress bar goes away on success and on error alike.
        waitFor { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        return activity
    }

    /**
     * Group and child rows come mixed, in on-screen order, and they are views rather than adapter
     * positions.
     */
    private fun rows(activity: WhoCanSeeMe): List<View> {
        val list = activity.findViewById<ExpandableListView>(R.id.expandable_list_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The shown row labelled label. */
    private fun row(activity: WhoCanSeeMe, label: String) =
        rows(activity).first { it.findViewById<TextView>(R.id.wcsm_lable)?.text == label && it.findViewById<View>(R.id.child_layout).visibility == View.VISIBLE }

    /** A radio of the status group. */
    private fun status(activity: WhoCanSeeMe, id: Int) =
        rows(activity).first { it.findViewById<View>(R.id.wcsm_radio_group)?.visibility == View.VISIBLE }.findViewById<RadioButton>(id)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The fragment is null when no picker is open.
     */
    private fun picker(activity: WhoCanSeeMe) = activity.supportFragmentManager.findFragmentById(R.id.rightFragContainer)

    @Test
    fun errorShowsRetryThenTheListLoadsAndTheStatusLocksTheRows() {
        // An unknown member makes the load fail, so the error layout appears.
        Constants.MATRIID = "BRN9999"
        val activity = open()
        val retry = activity.findViewById<View>(R.id.connection_timeout_layout)
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals("Your session has expired. Please sign in again.", text(activity.window.decorView, R.id.connection_timeout))

        // With the member signed in again, a click on the error layout loads again.
        Constants.MATRIID = "BRN1001"
        retry.performClick()
        waitFor { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(View.GONE, retry.visibility)
        // Before "More Preferences" there are 3 groups, and after it there are 8.
        assertEquals(3, activity.wcsmAdapter.groupCount)
        assertTrue(status(activity, R.id.radio_btn2).isChecked)
        assertEquals("Christian", text(row(activity, "Religion"), R.id.wcsm_value))
        assertEquals("25 Yrs", text(row(activity, "Age"), R.id.wcsm_spinner_from))
        assertEquals("30 Yrs", text(row(activity, "Age"), R.id.wcsm_spinner_to))

        val more = rows(activity).first { it.findViewById<View>(R.id.wcsm_more)?.visibility == View.VISIBLE }.findViewById<TextView>(R.id.wcsm_more)
        assertEquals("More Preferences", more.text.toString())
        more.performClick()
        idle()
        assertEquals(8, activity.wcsmAdapter.groupCount)
        assertEquals("Normal", text(row(activity, "Physical Status"), R.id.wcsm_value))

        // Status 1 sets WCSM_STATUS to "1" and drops back to 3 groups. Row clicks then no longer
        // open a picker.
        status(activity, R.id.radio_btn1).performClick()
        idle()
        assertEquals(3, activity.wcsmAdapter.groupCount)
        assertEquals("1", WCSMValues.WCSM_STATUS)
        row(activity, "Religion").findViewById<View>(R.id.wcsm_value).performClick()
        idle()
        assertNull(picker(activity))
    }

    @Test
    fun picksComeBackThroughTheListenersIntoTheRows() {
        val activity = open()
        // The upper bound opens the range picker with the current 30 checked.
        row(activity, "Age").findViewById<View>(R.id.wcsm_spinner_to).performClick()
        idle()
        val range = picker(activity) as Common_RightMenu_Fragment
        val ages = range.requireView().findViewById<ListView>(R.id.picker_list)
        assertEquals("30 Yrs", ages.getItemAtPosition(ages.checkedItemPosition))
        // An upper age below the lower one is clamped to it.
        ages.performItemClick(null, 1, 0)
        idle()
        // The key holds only the number and the row shows it with " Yrs".
        assertEquals("25", WCSMValues.AGETO_KEY)
        assertEquals("25 Yrs", text(row(activity, "Age"), R.id.wcsm_spinner_to))

        val drawer = activity.findViewById<View>(R.id.rightFragContainer)
        row(activity, "Religion").findViewById<View>(R.id.wcsm_value).performClick()
        idle()
        (picker(activity) as CommonRefineSearchNewFragment).requireView().findViewById<View>(R.id.picker_close).performClick()
        idle()
        assertEquals(View.GONE, drawer.visibility)
        row(activity, "Religion").findViewById<View>(R.id.wcsm_value).performClick()
        idle()
        // A GONE drawer is never laid out, so DrawerLayout could not show it.
        assertNotEquals(View.GONE, drawer.visibility)
        val list = picker(activity)!!.requireView()
        assertEquals("Religion", text(list, R.id.picker_title))
        val religions = list.findViewById<ListView>(R.id.picker_list)
        // Item 3 is checked because the seed holds Christian.
        assertTrue(religions.isItemChecked(3))
        religions.performItemClick(null, 1, 0)
        list.findViewById<View>(R.id.picker_done).performClick()
        idle()
        // The keys are joined with "~" and the labels with ", ".
        assertEquals("1~3", WCSMValues.RELIGION_KEY)
        assertEquals("Hindu, Christian", text(row(activity, "Religion"), R.id.wcsm_value))
    }

    @Test
    fun manglikKeepsItsValueOverRebindsAndAnUpperIncomeOfAnyStays() {
        // Seeding the server before open makes the first load bring Manglik 2~3.
        server.state.members["BRN1001"]!!.getAsJsonObject("WCSM").addProperty("MANGLIK", "2~3")
        val activity = open()
        rows(activity).first { it.findViewById<View>(R.id.wcsm_more)?.visibility == View.VISIBLE }.findViewById<View>(R.id.wcsm_more).performClick()
        val list = activity.findViewById<ExpandableListView>(R.id.expandable_list_view)
        // Group 4 is Manglik once the more groups are shown.
        list.expandGroup(4)
        idle()
        // A forced rebind must keep the shown value and not reset it.
        activity.wcsmAdapter.notifyDataSetChanged()
        idle()
        assertEquals("No, Don't know", text(row(activity, "Manglik"), R.id.wcsm_value))

        list.collapseGroup(4)
        // Group 5 is Annual Income.
        list.expandGroup(5)
        idle()
        row(activity, "Annual Income").findViewById<View>(R.id.wcsm_spinner_to).performClick()
        idle()
        (picker(activity) as Common_RightMenu_Fragment).requireView().findViewById<ListView>(R.id.picker_list).performItemClick(null, 0, 0)
        idle()
        row(activity, "Annual Income").findViewById<View>(R.id.wcsm_spinner_from).performClick()
        idle()
        (picker(activity) as Common_RightMenu_Fragment).requireView().findViewById<ListView>(R.id.picker_list).performItemClick(null, 3, 0)
        idle()
        assertEquals("4", WCSMValues.ANNUALINCOMEFROM_KEY)
        assertEquals("Any", text(row(activity, "Annual Income"), R.id.wcsm_spinner_to))
    }

    @Test
    fun saveStoresTheValuesShowsThePopupAndALaterLoadReturnsThem() {
        val activity = open()
        status(activity, R.id.radio_btn1).performClick()
        activity.findViewById<View>(R.id.wcsm_save).performClick()
        // The save answer arrives on the main looper, and the popup shows when it does.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("All members can see your profile.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        val stored = server.state.members["BRN1001"]!!.getAsJsonObject("WCSM")
        assertEquals("1", stored.get("WCSMSTATUS").asString)
        // Save also sends values the user did not touch, as in the loaded education value here.
        assertEquals("1~3", stored.get("EDUCATIONCATEGORY").asString)

        val again = open()
        // The saved status returns on the next load and locks the rows again.
        assertTrue(status(again, R.id.radio_btn1).isChecked)
        assertFalse(again.wcsmAdapter.isClickable)
        assertEquals("Christian", text(row(again, "Religion"), R.id.wcsm_value))
    }

    @Test
    fun aSaveThatCannotReachTheServerShowsTheConnectionMessageAndKeepsTheList() {
        val activity = open()
        // With the server stopped, the save cannot connect.
        server.stop()
        activity.findViewById<View>(R.id.wcsm_save).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.connection_timeout), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The error layout is only for loading, so a failed save keeps the list and shows a toast.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.connection_timeout_layout).visibility)
        assertEquals(3, activity.wcsmAdapter.groupCount)
    }
}
