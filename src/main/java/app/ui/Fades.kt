package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Shows the view as the 250 ms fade to opaque starts. */
fun View.fadeIn() {
    animate().alpha(1f).setDuration(250L).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
        }
    }).start()
}

/** Hides the view (GONE) once the 250 ms fade to transparent ends. */
fun View.fadeOut() {
    animate().alpha(0f).setDuration(250L).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
        }
    }).start()
}
