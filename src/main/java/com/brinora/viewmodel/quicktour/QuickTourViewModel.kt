package com.brinora.viewmodel.quicktour

import android.view.View

import java.util.Observable

/**
 * Click target of the quick tour, feedback and delete account bindings: each click is passed on to
 * the observing screen as the clicked View.
 */
class QuickTourViewModel : Observable() {

    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }
}
