/*
 * Walks the quick tour's pager with the Next, Back and Skip controls. It checks the page index,
 * the selected dot, the colours of Next and Back at each end, and the first-run marker stored in
 * preferences. It then removes the active network to check that Next and Skip stop moving on, and
 * restores it so that Skip closes the screen.
 */
package com.brinora.view.quicktour

import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import androidx.core.content.ContextCompat
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuickTourDemoActivityTest {

    @Test
    fun tourPagesMoveWithNextBackAndSkip() {
        val activity = Robolectric.buildActivity(QuickTourDemoActivity::class.java).setup().get()
        val binding = activity.mBinding
        // Reads whether each dot is selected. Exactly one dot, at the current page, should be
        // true.
        val dots = { (0 until binding.llDots.childCount).map { binding.llDots.getChildAt(it).isSelected } }
        val grey = ContextCompat.getColor(activity, R.color.list_divider)
        val white = ContextCompat.getColor(activity, R.color.white)
        assertEquals(5, binding.pager.adapter!!.count)
        assertEquals(listOf(true, false, false, false, false), dots())
        // Opening the tour stores "second" under QuickTourCount.
        assertEquals("second", SharedPreferenceData.getDataInSharedPreferencesForQuickTour(activity, "QuickTourCount"))

        // Five taps across five pages stop at index 4, so extra taps do not wrap around.
        repeat(5) { binding.tourNext.performClick() }
        shadowOf(getMainLooper()).idle()
        assertEquals(4, binding.pager.currentItem)
        assertEquals(listOf(false, false, false, false, true), dots())
        // Next turns grey on the last page and goes back to white one page earlier. Back turns
        // grey on the first page.
        assertEquals(grey, binding.tourNext.currentTextColor)
        binding.tourBack.performClick()
        assertEquals(3, binding.pager.currentItem)
        assertEquals(listOf(false, false, false, true, false), dots())
        assertEquals(white, binding.tourNext.currentTextColor)
        repeat(3) { binding.tourBack.performClick() }
        assertEquals(0, binding.pager.currentItem)
        assertEquals(grey, binding.tourBack.currentTextColor)

        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The current network is kept so that it can be restored later.
        val network = activity.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no network, neither Next nor Skip moves on, and a network message toast appears.
        connectivity.setActiveNetworkInfo(null)
        binding.tourNext.performClick()
        activity.findViewById<View>(R.id.skip).performClick()
        assertEquals(0, binding.pager.currentItem)
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.network_msg), ShadowToast.getTextOfLatestToast())

        connectivity.setActiveNetworkInfo(network)
        // Once the network is back, Skip finishes the activity.
        activity.findViewById<View>(R.id.skip).performClick()
        assertTrue(activity.isFinishing)
    }
}
