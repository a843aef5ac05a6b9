package permissions

import androidx.fragment.app.Fragment
import app.ui.isFineLocationGranted

/** Whether the user granted precise location (the car dashboard checks it before navigating). */
fun Fragment.isFineLocationGranted(): Boolean = requireContext().isFineLocationGranted()
