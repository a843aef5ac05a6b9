package notification

import android.net.Uri
import androidx.fragment.app.Fragment
import app.notification.FragmentUrisKt

/** Used by its callers: the deep link the fragment was opened with, if any. */
fun Fragment.getDeepLink(): Uri? = FragmentUrisKt.getDeepLink(this)
