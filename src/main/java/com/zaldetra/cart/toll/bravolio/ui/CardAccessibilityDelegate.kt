/*
 * Makes a card header read as a button to accessibility services, offering collapse when the card
 * is open and expand when it is closed.
 */
package com.zaldetra.cart.toll.bravolio.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CardAccessibilityDelegate(private val isExpanded: Boolean): AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = "android.widget.Button"
        // The state is fixed at construction, so the card sets a new delegate on every toggle.
        val actionToExpand = if (isExpanded) AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE else AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND
        info.addAction(actionToExpand)
    }
}
