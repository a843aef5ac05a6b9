package notification

import android.net.Uri
import androidx.fragment.app.Fragment
import app.notification.FragmentUrisKt

/** Missing from the first commit; written from its callers: the deep link the fragment was opened with, if any. */
fun Fragment.getDeepLink(): Uri? = FragmentUrisKt.getDeepLink(this)
