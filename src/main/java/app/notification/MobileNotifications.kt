package app.notification

import androidx.annotation.DrawableRes

/** [MobileNotificationParams] for Kotlin callers: a notification with [text] and the icon [position], opening nothing. */
fun MobileNotificationParams(title: String, text: String, @DrawableRes position: Int): MobileNotificationParams =
    MobileNotificationParams(title, text, position, null)
