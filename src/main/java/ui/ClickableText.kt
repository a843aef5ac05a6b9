package ui

import android.text.SpannableString
import android.widget.TextView
import app.ui.ViewExtensionsKt

/**
 * Used by LoginInviteFormFragment: app.ui's clickable text by
 * the names the screen gives its arguments (the text, the part that becomes the link, its action).
 */
fun TextView.setClickableText(link: String, firstText: SpannableString, onTextClicked: () -> Unit) =
    ViewExtensionsKt.setClickableText(this, link, firstText) { onTextClicked() }
