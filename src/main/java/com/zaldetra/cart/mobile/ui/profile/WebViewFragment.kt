package com.zaldetra.cart.mobile.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The web view the profile menu's terms row opens
 * (ProfileFragmentDirections.actionProfileFragmentToWebViewFragment: its title above the page at url).
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = requireArguments().getString("title") })
            addView(WebView(context).apply { loadUrl(requireArguments().getString("url").orEmpty()) })
        }
}
