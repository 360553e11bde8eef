/*
 * Drives the account deletion screen against a local server that each test starts on a free port.
 * The signed-in member is stored in shared preferences before the activity is built. The tests
 * cover the reason, source and date inputs, deleting by password or by OTP, blank or wrong
 * passwords, a rotation while the dialog is open, and a server that cannot be reached. Helpers
 * click views and then run the main looper. waitFor polls, because server replies arrive off the
 * main thread.
 */
package com.brinora.view.deleteaccount

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.server.BrinoraServer
import com.brinora.utils.Constants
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val server = BrinoraServer()
    private lateinit var controller: ActivityController<DeleteAccount>
    private lateinit var activity: DeleteAccount

    @Before
    fun signIn() {
        // The property points the screen's requests at this server. It is set before the activity
        // is built.
        System.setProperty(UrlGenerator.SERVER_URL_SETTING, "http://127.0.0.1:${server.start(0)}/")
        val app = RuntimeEnvironment.getApplication()
        // These values are stored before setup, so the activity starts as the member that the
        // server holds.
        mapOf("UserMatriId" to "BRN1001", "UserPassword" to "brinora@1", "Community_Id" to "74")
            .forEach { (key, value) -> SharedPreferenceData.updateDataInSharedPreferences(app, key, value) }
        controller = Robolectric.buildActivity(DeleteAccount::class.java).setup()
        activity = controller.get()
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property stops a later test from picking up this test's stopped server.
        System.clearProperty(UrlGenerator.SERVER_URL_SETTING)
    }

    private fun visibility(id: Int) = activity.findViewById<View>(id).visibility

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling runs the work the click posted to the main thread, such as fragment transactions
        // and visibility changes, before the test asserts anything.
        shadowOf(getMainLooper()).idle()
    }

    /** Opens the delete dialog and returns it. */
    private fun openDialog(): DeleteAccountDailog {
        tap(R.id.delete_button)
        return activity.supportFragmentManager.findFragmentByTag("Delete Account Dailog") as DeleteAccountDailog
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds in all, and idles the looper each round so
     * callbacks posted from network threads can run.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done()) {
            if (++tries > 200) fail("no answer from the server")
            Thread.sleep(25)
            shadowOf(getMainLooper()).idle()
        }
    }

    /**
     * A finished deletion shows four things: the activity finishes, the server drops the member,
     * the stored member id becomes empty, and a toast confirms it.
     */
    private fun assertDeleted() {
        waitFor { activity.isFinishing }
        assertFalse(server.state.members.containsKey("BRN1001"))
        assertEquals("", SharedPreferenceData.getDataInSharedPreferences(activity, "UserMatriId"))
        assertEquals(activity.getString(R.string.yourprofilehasbeendeleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteByPasswordAfterPickingReasonSourceAndDate() {
        // The source group stays hidden until a reason is picked.
        assertEquals(View.GONE, visibility(R.id.sourse_radio_group))
        tap(R.id.married_radio)
        assertEquals(View.VISIBLE, visibility(R.id.sourse_radio_group))
        assertEquals(activity.getString(R.string.delete_through, Constants.LOGIN_DOMAIN_NAME), text(R.id.yoursite_radio))
        tap(R.id.yoursite_radio)
        assertEquals(View.VISIBLE, visibility(R.id.date_of_marriage_editText))
        assertEquals(View.GONE, visibility(R.id.site_editText))

        tap(R.id.date_of_marriage_editText)
        val picker = (activity.supportFragmentManager.findFragmentByTag("Date Picker") as DatePickerFragment).dialog as DatePickerDialog
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val yearOf = { millis: Long -> Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR) }
        // The picker spans the year before the current one through the year after it.
        assertEquals(year - 1, yearOf(picker.datePicker.minDate))
        assertEquals(year + 1, yearOf(picker.datePicker.maxDate))
        // Month 0 is January, so the field reads, for example, "<year>-01-07".
        picker.updateDate(year, 0, 7)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("$year-01-07", text(R.id.date_of_marriage_editText))

        val dialog = openDialog()
        dialog.mBinding.passwordEditText.setText("brinora@1")
        dialog.mBinding.buttonsLayoutDeleteButton.performClick()
        assertDeleted()
    }

    @Test
    fun deleteByOtpChecksTheIssuedOtp() {
        tap(R.id.otherreasons_radio)
        assertEquals(activity.getString(R.string.specifythereason), text(R.id.source_textView))
        assertEquals(activity.getString(R.string.prefertosearchlater), text(R.id.yoursite_radio))
        tap(R.id.othersource_radio)
        assertEquals(View.GONE, visibility(R.id.experience_editText))

        val dialog = openDialog()
        dialog.mBinding.generateOtpPasswordTextView.performClick()
        waitFor { dialog.mBinding.otpLayout.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.otpvisibile), dialog.mBinding.timerTextView.text)
        // getValue throws if the server issued no OTP for this member.
        val otp = server.state.otps.getValue("BRN1001")

        // A code other than the issued one gets the error_744 toast, and the member is kept.
        dialog.mBinding.otpPasswordEditText.setText("000000")
        dialog.dialog!!.findViewById<View>(R.id.otp_layout_delete_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_744) }
        assertTrue(server.state.members.containsKey("BRN1001"))

        dialog.mBinding.otpPasswordEditText.setText(otp)
        dialog.dialog!!.findViewById<View>(R.id.otp_layout_delete_button).performClick()
        assertDeleted()
    }

    @Test
    fun blankOrWrongPasswordSendsNothing() {
        val dialog = openDialog()
        dialog.mBinding.buttonsLayoutDeleteButton.performClick()
        assertEquals(activity.getString(R.string.enterpassword), ShadowToast.getTextOfLatestToast())
        dialog.mBinding.passwordEditText.setText("wrong")
        dialog.mBinding.buttonsLayoutDeleteButton.performClick()
        assertEquals(activity.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast())
        // The pause gives any request that was wrongly sent time to reach the server before the
        // test checks that the member still exists.
        Thread.sleep(200)
        shadowOf(getMainLooper()).idle()
        assertTrue(server.state.members.containsKey("BRN1001"))
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun theDialogOutlivesARotationWithItsReasons() {
        tap(R.id.married_radio)
        tap(R.id.yoursite_radio)
        openDialog()
        // recreate rebuilds the activity as a rotation would. The dialog restored by the fragment
        // manager still holds marriage "1" from the married choice.
        activity = controller.recreate().get()
        shadowOf(getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("Delete Account Dailog") as DeleteAccountDailog
        assertEquals("1", dialog.marriage)
        dialog.mBinding.passwordEditText.setText("brinora@1")
        dialog.mBinding.buttonsLayoutDeleteButton.performClick()
        assertDeleted()
    }

    @Test
    fun aRequestThatCannotReachTheServerClosesTheProgressAndSaysSo() {
        val dialog = openDialog()
        // The server is stopped after the dialog opens, so only the delete request fails. That
        // failure must close the progress dialog and leave the delete dialog showing.
        server.stop()
        dialog.mBinding.passwordEditText.setText("brinora@1")
        dialog.mBinding.buttonsLayoutDeleteButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.connection_timeout) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(dialog.dialog!!.isShowing)
    }
}
