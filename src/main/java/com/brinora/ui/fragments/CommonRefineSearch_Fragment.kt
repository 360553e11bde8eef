package com.brinora.ui.fragments

import android.content.Context

/** The list picker opened for type 118; it takes its listener from the activity it is attached to. */
class CommonRefineSearch_Fragment : CommonRefineSearchNewFragment() {

    interface CommonRefineSearchFragmentListener : CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        refineListener = context as? CommonRefineSearchFragmentListener
    }
}
