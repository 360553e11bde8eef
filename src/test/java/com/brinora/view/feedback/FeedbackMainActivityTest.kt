/*
 * Tests the feedback screen against a local server that each test starts on a free port, with a
 * member id stored before the activity is built. open builds the activity, checks the custom
 * action bar title, types the text into the form fragment and presses submit. The tests follow a
 * stored submission through to the thank-you fragment and the delayed close, a blank submission
 * that is never sent, and an unreachable server.
 */
package com.brinora.view.feedback

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.server.BrinoraServer
import com.brinora.utils.UrlGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackMainActivityTest {
    private val server = BrinoraServer()

    @Before
    fun signIn() {
        // start(0) lets the server pick a free port. The property sends the screen's requests to
        // it.
        System.setProperty(UrlGenerator.SERVER_URL_SETTING, "http://127.0.0.1:${server.start(0)}/")
        SharedPreferenceData.updateDataInSharedPreferences(RuntimeEnvironment.getApplication(), "UserMatriId", "BRN1001")
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps a later test from using this test's stopped server.
        System.clearProperty(UrlGenerator.SERVER_URL_SETTING)
    }

    private fun open(text: String): FeedbackMainActivity {
        val activity = Robolectric.buildActivity(FeedbackMainActivity::class.java).setup().get()
        // Idling lets the form fragment attach before its binding is used.
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.ln_feedback), activity.supportActionBar!!.customView.findViewById<TextView>(R.id.title).text)
        val form = activity.supportFragmentManager.findFragmentById(R.id.loginfragment) as FeedbackFragment
        form.mBinding!!.feedbackdesc.setText(text)
        activity.findViewById<View>(R.id.feedbacksubmit).performClick()
        return activity
    }

    @Test
    fun feedbackIsStoredThenThankYouShowsAndScreenCloses() {
        val activity = open("Very easy to use")
        // Polls up to 200 rounds of 25 ms until the success fragment replaces the form in the same
        // container, idling the looper so the reply's callbacks run.
        var tries = 0
        while (activity.supportFragmentManager.findFragmentById(R.id.loginfragment) !is FeedbackSuccessFragment) {
            if (++tries > 200) fail("no answer from the server")
            Thread.sleep(25)
            shadowOf(getMainLooper()).idle()
        }
        // Exactly one pair of member id and text is stored.
        assertEquals(listOf("BRN1001" to "Very easy to use"), server.state.feedback)
        assertFalse(activity.isFinishing)
        // Advancing the looper clock by three seconds runs the delayed close. Before that the
        // activity must not be finishing, and after it a toast shows and the activity finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(activity.getString(R.string.Moving_to_previous_screen), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun blankFeedbackIsNotSent() {
        // Text made only of spaces counts as blank.
        val activity = open("   ")
        // The pause gives any request that was wrongly sent time to reach the server before the
        // test checks that nothing was stored.
        Thread.sleep(200)
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.Please_enter_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(server.state.feedback.isEmpty())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.loginfragment) is FeedbackFragment)
    }

    @Test
    fun feedbackThatCannotReachTheServerClosesTheProgressAndSaysSo() {
        // The server is stopped before submitting, so the request fails. The progress dialog must
        // close, and the form must stay in place.
        server.stop()
        val activity = open("Very easy to use")
        var tries = 0
        while (ShadowToast.getTextOfLatestToast() != activity.getString(R.string.connection_timeout)) {
            if (++tries > 200) fail("no toast")
            Thread.sleep(25)
            shadowOf(getMainLooper()).idle()
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.loginfragment) is FeedbackFragment)
    }
}
