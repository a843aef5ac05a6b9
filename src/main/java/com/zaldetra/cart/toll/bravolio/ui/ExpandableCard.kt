/*
 * Builds a collapsible card whose header text and optional body layout come from XML attributes. A
 * body is inflated once from a ViewStub during init and starts hidden. Tapping the header row
 * toggles the body, swaps the chevron icon and installs a new accessibility delegate. Half a
 * second later it scrolls the parent scroll view to the card. Without a body layout, taps do
 * nothing.
 */
package com.zaldetra.cart.toll.bravolio.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioContainerSwitchBinding
import app.ui.getLayoutInflater

class ExpandableCard(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * This is declared above the init block, so the inflated layout is already a child when init
     * looks up views by id.
     */
    private val binding = BravolioContainerSwitchBinding
        .bind(
            context.getLayoutInflater()
                .inflate(R.layout.bravolio_container_switch, this, false)
        ).also { addView(it.root) }

    /**
     * These are positions within the obtained styled attributes array, passed to getResourceId and
     * getText as indices.
     */
    internal var stylableCardName = 0
    internal var stylableExpandedLayout = 1

    lateinit var itemPendencySelector: ViewGroup
    lateinit var cardHeader: TextView
    lateinit var expandedLayout: ViewGroup
    lateinit var viewStub: ViewStub
    lateinit var dropdownButton: ImageView

    /**
     * This is optional; while it is null, the delayed scroll after a tap does nothing.
     */
    var parentScrollView: ScrollView? = null

    private val cardHeaderTextView: TextView
        get() = binding.cardHeaderTextView

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCard)
        val isPushLayout = styledAttributes.getResourceId(stylableExpandedLayout, 0)
        val cardName = styledAttributes.getText(stylableCardName)
        styledAttributes.recycle()

        itemPendencySelector = findViewById(R.id.item_pendency_selector)
        viewStub = findViewById(R.id.item_pendency_stub)
        cardHeader = findViewById(R.id.item_pendency_card_header)
        dropdownButton = findViewById(R.id.item_pendency_dropdown_button)

        // The card name attribute must be present in XML; if it is missing, the non-null assertion
        // throws during construction.
        setCard(cardName!!)
        setExpandedLayout(isPushLayout)
        setAccessibility(isExpanded = false)
    }

    private fun setAccessibility(isExpanded: Boolean) {
        ViewCompat.setAccessibilityDelegate(itemPendencySelector, CardAccessibilityDelegate(isExpanded))
    }

    private fun setCard(cardName: CharSequence) {
        itemPendencySelector.isClickable = true
        itemPendencySelector.setOnClickListener(this)
        cardHeader.text = cardName
    }

    private fun setExpanded(expanded: Boolean) {
        expandedLayout.visibility = if (expanded) View.VISIBLE else View.GONE
        if (expanded) {
            dropdownButton.setImageResource(R.drawable.ic_chevron_up)
        } else {
            dropdownButton.setImageResource(R.drawable.ic_dropdown_button)
        }
        setAccessibility(expanded)
    }

    private fun setExpandedLayout(isPushLayout: Int) {
        // A resource id of 0 means no body layout was given, so expandedLayout stays uninitialized
        // and onClick returns early.
        if (isPushLayout != 0) {
            viewStub.layoutResource = isPushLayout
            // The stub is replaced by the inflated layout and cannot be inflated again, so the
            // body can only be set up once.
            expandedLayout = viewStub.inflate() as ViewGroup
            expandedLayout.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (!::expandedLayout.isInitialized) return
        // The next state comes from the current visibility: a VISIBLE body collapses, and a GONE
        // body expands.
        setExpanded(!(expandedLayout.visibility == View.VISIBLE))
        // Scroll the card into view once the toggle has settled.
        Handler().postDelayed({ parentScrollView?.smoothScrollTo(0, top) }, 500)
    }
}
