package notification

import android.net.Uri
import androidx.fragment.app.Fragment
import app.notification.FragmentUrisKt

/** The deep link a notification opened this fragment's activity with, if any. */
fun Fragment.getNotificationUri(): Uri? = FragmentUrisKt.getNotificationUri(this)
