package notification

import android.net.Uri
import androidx.fragment.app.Fragment
import app.notification.FragmentUrisKt

/** Used by its callers: the deep link a notification put in the fragment's arguments. */
fun Fragment.getNotificationUri(): Uri? = FragmentUrisKt.getNotificationUri(this)
