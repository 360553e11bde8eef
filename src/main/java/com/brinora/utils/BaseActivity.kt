package com.brinora.utils

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.brinora.R

/**
 * Base of the settings screens: their layout's toolbar (id toolbar, title view toolbar_title)
 * becomes the action bar, with an up arrow that goes back.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        if (toolbar != null && supportActionBar == null) {
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    fun setToolbarTitle(title: String) {
        val titleView: TextView? = findViewById(R.id.toolbar_title)
        titleView?.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
