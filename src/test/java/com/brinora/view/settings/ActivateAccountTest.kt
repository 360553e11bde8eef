/*
 * Tests activating and deactivating a profile against the server from the ServerTest base. launch
 * stores publish_status before building the screen with a "from" extra. Status "1" gives the
 * deactivate texts, "2" gives the activate texts, and an empty status hides the button. One test
 * runs a full deactivate-then-activate cycle, checking the server, preferences, global constants
 * and screen texts after each step. The other covers an expired session and a missing network.
 */
package com.brinora.view.settings

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivateAccountTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(status: String): ActivateAccount {
        // The status is read when the screen is built, so it must be stored first.
        SharedPreferenceData.updateDataInSharedPreferences(app, "publish_status", status)
        val intent = Intent(app, ActivateAccount::class.java).putExtra("from", "Deactivate Profile")
        return Robolectric.buildActivity(ActivateAccount::class.java, intent).setup().get()
    }

    private fun ActivateAccount.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun deactivateThenActivate() {
        val screen = launch("1")
        assertEquals("Deactivate Profile", screen.text(R.id.toolbar_title))
        assertEquals(screen.getString(R.string.deactivate_message), screen.text(R.id.tv_activate_deactivate_message))
        assertEquals(screen.getString(R.string.deactivate_profile_label), screen.text(R.id.btn_activate_profile))

        // A progress dialog shows while the request runs and closes once the success toast
        // appears.
        screen.findViewById<Button>(R.id.btn_activate_profile).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.deactivate_success_msg) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A successful deactivation sets "2" on the server and in preferences, and swaps the
        // message and title to the activate texts.
        assertEquals("2", member().get("PUBLISHSTATUS").asString)
        assertEquals("2", SharedPreferenceData.getDataInSharedPreferences(app, "publish_status"))
        assertEquals(screen.getString(R.string.activate_message), screen.text(R.id.tv_activate_deactivate_message))
        assertEquals(screen.getString(R.string.ln_Activate), screen.text(R.id.toolbar_title))

        screen.findViewById<Button>(R.id.btn_activate_profile).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.activate_success_msg) }
        assertEquals("1", member().get("PUBLISHSTATUS").asString)
        // Activation also updates the global Constants.PUBLISHSTATUS.
        assertEquals("1", Constants.PUBLISHSTATUS)
        assertEquals(screen.getString(R.string.deactivate_profile_label), screen.text(R.id.btn_activate_profile))
        assertEquals(screen.getString(R.string.ln_Deactivate), screen.text(R.id.toolbar_title))
    }

    @Test
    fun unknownStatusHidesTheButtonAndErrorsKeepTheStatus() {
        assertEquals(View.GONE, launch("").findViewById<Button>(R.id.btn_activate_profile).visibility)

        val screen = launch("2")
        // Clearing the server's signed-in set makes it answer that the session has expired. The
        // status must then stay "2".
        server.state.signedIn.clear()
        screen.findViewById<Button>(R.id.btn_activate_profile).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Your session has expired. Please sign in again." }
        assertEquals("2", Constants.PUBLISHSTATUS)

        // With no network the toast shows at once, without waiting for a reply, and the texts stay
        // unchanged.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.findViewById<Button>(R.id.btn_activate_profile).performClick()
        assertEquals(screen.getString(R.string.network_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(screen.getString(R.string.activate_message), screen.text(R.id.tv_activate_deactivate_message))
    }
}
