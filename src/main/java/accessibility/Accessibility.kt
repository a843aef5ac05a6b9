package accessibility

import android.view.View
import androidx.core.view.ViewCompat

/** Used by the toll screens: TalkBack announces the view as a heading. */
fun View.markAsAccessibilityHeading() {
    ViewCompat.setAccessibilityHeading(this, true)
}
