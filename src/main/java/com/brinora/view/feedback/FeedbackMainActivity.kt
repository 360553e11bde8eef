/*
 * Hosts the feedback screen. onCreate sets the layout and toolbar and puts a FeedbackFragment into
 * R.id.loginfragment. onResume reloads the shared-preference constants and installs a custom
 * action-bar title. Back and the up arrow both finish the activity with a transition.
 */
package com.brinora.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brinora.R
import com.brinora.databinding.FeedbackActivityBinding
import com.brinora.helpers.CustomTextView
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities

class FeedbackMainActivity : BaseScreenActivity() {
    lateinit var mBinding: FeedbackActivityBinding
    private var quickTourTitle: View?=null

    /**
     * Passing a null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry before the
     * container content is replaced. The new transaction is not added to the back stack.
     */
    private fun callCommonFragment(fragments: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        transaction.replace(R.id.loginfragment, fragments, null)
        transaction.commit()

    }
    /**
     * Back does not pop fragments. It finishes the activity and applies transition type 1, where
     * onCreate uses 0.
     */
    override fun onBackPressed() {
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }
    override fun onOptionsItemSelected(item: MenuItem):Boolean {
        val id = item.itemId
        // The up arrow, which is enabled in onResume, takes the same finishing path as back.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.feedback_activity)
        CommonUtilities.getInstance().setTransition(this, 0)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // This also runs when the activity is recreated, so it replaces any restored fragment with
        // a new FeedbackFragment.
        callCommonFragment(FeedbackFragment())
    }

    override fun onResume() {
        super.onResume()
        val actionBar = supportActionBar
        CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this)
        val inflater = LayoutInflater.from(this)
        // The title view is inflated once with no parent and then reused on later resumes.
        if (quickTourTitle == null) {
            quickTourTitle = inflater.inflate(R.layout.manage_photos_title, null)
        }
        val quickTourTitleView = quickTourTitle!!.findViewById<CustomTextView>(R.id.title)
        quickTourTitleView.text = resources.getString(R.string.ln_feedback)
        // setPadding takes pixels, so this is a 30 px left inset.
        quickTourTitleView.setPadding(30, 0, 0, 0)
        if (actionBar != null) {
            // Assigning DISPLAY_SHOW_CUSTOM alone clears the other display flags, which hides the
            // standard title. The next call sets the home-as-up flag again.
            actionBar.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.customView = quickTourTitle
        }
    }
}
