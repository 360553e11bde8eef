/*
 * Runs the quick tour screen: five tour images in a ViewPager, a row of dot buttons that marks the
 * current page, and skip, next and back controls. The layout is bound to a QuickTourViewModel, and
 * this activity registers as its observer. update receives a View and routes it by id, but only
 * when the network check passes. The dots are built from adapter.count, so the adapter must be set
 * before the dot loop runs. A page listener keeps the dot selection and the next and back text
 * colours in step with the page. ViewPager's private mScroller is swapped by reflection for a
 * QuickTourFixedScroll that uses an accelerate interpolator.
 */
package com.brinora.view.quicktour

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.QuickTourMainBinding
import com.brinora.helpers.QuickTourFixedScroll
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.lang.reflect.Field
import java.util.Observable
import java.util.Observer

class QuickTourDemoActivity : BaseScreenActivity() , Observer {

    lateinit var mBinding: QuickTourMainBinding
    lateinit var adapter: PagerAdapter
    lateinit var quickTourViewModel: QuickTourViewModel
    var mScroller: Field? = null
    var sInterpolator: Interpolator? = null
    var scroller: QuickTourFixedScroll? = null

    /**
     * The toolbar home button and skipAction both end up here: the screen closes, then
     * CommonUtilities transition 1 is applied.
     */
    override fun onBackPressed() {
        finish()
        CommonUtilities.getInstance().setTransition(this@QuickTourDemoActivity, 1)
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView(this, R.layout.quick_tour_main)
            quickTourViewModel = QuickTourViewModel()
            mBinding.viewModel = quickTourViewModel
            // Without this registration, update never receives the views that the view model
            // sends, and the three buttons do nothing.
            quickTourViewModel.addObserver(this)
            CommonUtilities.getInstance().setTransition(this, 0)


            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar!!.title = resources.getString(R.string.ln_quicktour)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)

            val image = intArrayOf(
                R.drawable.qt_img1,
                R.drawable.qt_img2, R.drawable.qt_img3,
                R.drawable.qt_img4, R.drawable.qt_img5
            )

            adapter = QuickTourAdapter(this, image)
            mBinding.pager.adapter = adapter

            // The interpolator and scroller are created only if the fields are still unset, so
            // existing instances are reused.
            if (sInterpolator == null) {
                sInterpolator = AccelerateInterpolator()
            }

            // Access Scroller Directly
            try {
                if (mScroller == null) {
                    // This looks up ViewPager's private field by name. If the field is not found,
                    // a NoSuchFieldException is logged and the pager keeps its default scroller.
                    mScroller = ViewPager::class.java.getDeclaredField("mScroller")
                }
                mScroller!!.isAccessible = true
                if (scroller == null) {
                    scroller = QuickTourFixedScroll(mBinding.pager.context, sInterpolator)
                }
                // This replaces the pager's own scroller instance with the custom one, which
                // changes how page changes are animated.
                mScroller!!.set(mBinding.pager, scroller)
            } catch (e: NoSuchFieldException) {
                ExceptionTrack.getInstance().TrackLog(e)
            } catch (e: IllegalAccessException) {
                ExceptionTrack.getInstance().TrackLog(e)
            } catch (e: IllegalArgumentException) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

            // Each page gets one dot, and the dot's tag is the page index. onPageSelected uses
            // that tag with findViewWithTag, so the tags must stay 0..count-1. The 70×70 layout
            // size is in pixels. The first dot starts selected because the pager opens on page 0.
            for (i in 0 until adapter.count) {
                val imgButton = ImageButton(this)
                imgButton.tag = i
                imgButton.setImageResource(R.drawable.dot_selector)
                imgButton.setBackgroundResource(0)
                imgButton.setPadding(15, -10, 15, 15) // Left Top Right Bottom padding
                val params = LinearLayout.LayoutParams(70, 70)
                imgButton.layoutParams = params
                if (i == 0) {
                    imgButton.isSelected = true
                }

                mBinding.llDots.addView(imgButton)
            }

            // The value "second" is written only when the stored QuickTourCount is empty (the
            // comparison ignores case). Any later stored value is left unchanged.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferencesForQuickTour(this, "QuickTourCount").equals("", ignoreCase = true))
                SharedPreferenceData.getInstance().updateDataInSharedPreferencesForQuickTour(this, "QuickTourCount", "second")
            mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                @SuppressLint("ResourceAsColor")
                override fun onPageScrolled(pos: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // This clears every other dot and then selects dot pos. With five pages, selecting
                // pos 4 deselects dots 0–3, greys tourNext with list_divider and sets tourBack to
                // white. Selecting pos 0 does the reverse.
                override fun onPageSelected(pos: Int) {
                    for (i in 0 until adapter.count) {
                        if (i != pos)
                            mBinding.llDots.findViewWithTag<View>(i).isSelected = false
                    }
                    mBinding.llDots.findViewWithTag<View>(pos).isSelected = true

                    if (pos == adapter.count - 1) {
                        mBinding.tourNext.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.list_divider))
                    } else {
                        mBinding.tourNext.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.white))
                    }
                    if (pos == 0) {
                        mBinding.tourBack.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.list_divider))
                    } else {
                        mBinding.tourBack.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.white))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

        } catch (e: Exception) {
            e.message
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The drawables under the root layout are released after the superclass has finished its
        // own teardown.
        CommonUtilities.getInstance().unbindDrawables(findViewById<ConstraintLayout>(R.id.layQuickTour))
        System.gc()
        Runtime.getRuntime().gc()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun nextAction() {
        // ViewPager clamps the index to the valid range, so on the last page this leaves the page
        // unchanged. backAction on page 0 behaves the same way.
        mBinding.pager.currentItem = mBinding.pager.currentItem + 1
    }

    fun backAction() {
        mBinding.pager.currentItem = mBinding.pager.currentItem - 1
    }
    fun skipAction() {
        onBackPressed()
    }
    /**
     * Data that is not a View, and any view id other than these three, is ignored. When no network
     * is available, even skip only shows the network toast.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data is View) {
            if (CommonUtilities.getInstance().isNetAvailable(applicationContext)) {
                when (data.id) {
                    R.id.skip -> skipAction()
                    R.id.tour_next -> nextAction()
                    R.id.tour_back -> backAction()
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), applicationContext)
            }

        }
    }

}
