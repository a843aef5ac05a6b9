package ui

import android.view.View
import app.navigation.NavControllerFinder

/** Focuses the view and asks for the soft keyboard (NavControllerFinder.showKeyboard). */
fun View.showKeyboard() {
    NavControllerFinder.showKeyboard(this)
}
