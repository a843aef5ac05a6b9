package app.ui.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/*
 * Used by the toll screens that call them.
 */

/** A screen title: announced as a heading and read first. */
fun View.setupAccessibility() {
    ViewCompat.setAccessibilityHeading(this, true)
    isFocusable = true
}

/**
 * The controller of the graph the feature host sits in (two fragment levels up: the feature's
 * NavHostFragment, then its host fragment), or this screen's own when it is not nested.
 */
fun Fragment.getNavController(): NavController =
    parentFragment?.parentFragment?.findNavController() ?: findNavController()
