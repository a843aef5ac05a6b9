package com.zaldetra.cart.velmetro.sybevel.stationdetails.mobile

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens the system share sheet with the text, started from the given context. */
fun shareAction(text: String, context: Context, fragment: Fragment) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(intent, null))
}
