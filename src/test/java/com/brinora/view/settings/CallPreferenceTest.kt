/*
 * Tests the call preference screen against the server from the ServerTest base. launch waits until
 * the progress view hides, which shows that the options have loaded. The options are radio buttons
 * with ids 1 to 4, and saved reads the value back from the server's member JSON. Picking an option
 * saves it straight away. Option 4 first opens a confirmation fragment, whose dismiss and confirm
 * buttons decide whether anything is saved, and whose title and content can come from the server.
 */
package com.brinora.view.settings

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.brinora.R
import com.brinora.view.rateus.RatebarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CallPreferenceTest : ServerTest() {

    private fun launch(): CallPreference {
        val screen = Robolectric.buildActivity(CallPreference::class.java).setup().get()
        // Options are read only after the progress view hides. Reading them earlier could find
        // them unset.
        waitFor { screen.mBinding.callPrefProgress.visibility == View.GONE }
        return screen
    }

    /**
     * The radio buttons use the ids 1 to 4 themselves, in the same order as the stored values.
     */
    private fun CallPreference.option(key: Int) = findViewById<RadioButton>(key)

    private fun saved() = member().get("CALLPREFERENCE").asString

    @Test
    fun loadsTheOptionsWithTheSavedOneChecked() {
        val screen = launch()
        assertEquals("When may members call you?", screen.mBinding.callTitle.text.toString())
        assertEquals(View.VISIBLE, screen.mBinding.callTitle.visibility)
        assertEquals(listOf("Anytime", "Call me later", "Do not call for 15 days", "Never"),
            listOf(1, 2, 3, 4).map { screen.option(it).text.toString() })
        assertTrue(screen.option(1).isChecked)
        assertEquals(false, screen.option(2).isChecked)
    }

    @Test
    fun tappingAnOptionSavesIt() {
        launch().option(3).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Your call preference has been saved." }
        // Tapping option 3 stores "3", and a fresh launch shows it checked.
        assertEquals("3", saved())
        assertTrue(launch().option(3).isChecked)
    }

    private fun CallPreference.never(): RatebarActivity {
        option(4).performClick()
        // The confirmation is shown asynchronously, so the test waits until the fragment tagged
        // CallNever exists.
        waitFor { supportFragmentManager.findFragmentByTag("CallNever") != null }
        return supportFragmentManager.findFragmentByTag("CallNever") as RatebarActivity
    }

    @Test
    fun neverAsksFirst() {
        val screen = launch()
        var dialog = screen.never()
        assertEquals(screen.getString(R.string.call_never_dialog_title),
            dialog.requireView().findViewById<TextView>(R.id.popup_title).text.toString())
        // Nothing is saved while the confirmation is still open.
        assertEquals("1", saved())
        dialog.requireView().findViewById<View>(R.id.popup_dismiss).performClick()
        // Dismissing keeps "1" and shows the unchanged toast. Confirming stores "4".
        waitFor { ShadowToast.getTextOfLatestToast() == "Your call preference is unchanged." }
        assertEquals("1", saved())

        dialog = screen.never()
        dialog.requireView().findViewById<View>(R.id.popup_confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Your call preference has been saved." }
        assertEquals("4", saved())
        assertTrue(launch().option(4).isChecked)
    }

    @Test
    fun neverShowsTheServersConfirmationTexts() {
        // Values seeded on the server replace the confirmation's title and content texts.
        server.state.seed.addProperty("callNeverTitle", "Turn every call off?")
        server.state.seed.addProperty("callNeverContent", "No member will be able to call you.")
        val view = launch().never().requireView()
        assertEquals("Turn every call off?", view.findViewById<TextView>(R.id.popup_title).text.toString())
        assertEquals("No member will be able to call you.", view.findViewById<TextView>(R.id.popup_content).text.toString())
    }
}
