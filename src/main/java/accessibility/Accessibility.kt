package accessibility

import android.view.View
import androidx.core.view.ViewCompat

/** Missing from the first commit; written from the toll screens: TalkBack announces the view as a heading. */
fun View.markAsAccessibilityHeading() {
    ViewCompat.setAccessibilityHeading(this, true)
}
