/*
 * Reports first and last visible list positions by comparing each child's on-screen coordinates
 * with the globally visible rectangle of its parent, so children covered by a collapsing app bar
 * count as off screen. All three find overrides go through findVisibleChild, scanning forward for
 * the first position and backward for the last. updateCollapsingToolbarBehaviour uses the
 * backward, completely-visible scan after a short delay to make the toolbar either fixed or
 * collapsible.
 */
package com.zaldetra.cart.mobile.ui.ordering.mobile

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Decides item visibility from the children's on-screen position against the
 * visible area of the parent, so items hidden under a collapsing app bar count as off screen.
 */
class CollapsingAppBarLayoutManager : LinearLayoutManager {

    /**
     * Only this four-argument constructor exists, so callers pass null attrs and zero styles, as
     * OrderingFragment does.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    override fun findFirstVisibleItemPosition(): Int {
        val child = findVisibleChild(0, childCount, false)
        return child?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        // Scans from the last child down; with no children the range is -1 to -1, the loop never
        // runs and NO_POSITION is returned.
        val child = findVisibleChild(childCount - 1, -1, true)
        return child?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun findLastVisibleItemPosition(): Int {
        val child = findVisibleChild(childCount - 1, -1, false)
        return child?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    /**
     * Walks child indices from fromIndex toward toIndex, exclusive, in whichever direction toIndex
     * lies, and returns the first child that is not outside the parent's visible rectangle, or
     * null if none qualifies.
     */
    fun findVisibleChild(fromIndex: Int, toIndex: Int, completelyVisible: Boolean): View? {
        val next = if (toIndex > fromIndex) 1 else -1
        var index = fromIndex
        while (index != toIndex) {
            val child = getChildAt(index) ?: break
            val location = IntArray(2)
            child.getLocationOnScreen(location)
            val parentView = child.parent as View
            val rect = Rect()
            parentView.getGlobalVisibleRect(rect)
            val bounds: Boolean
            if (orientation == RecyclerView.HORIZONTAL) {
                bounds = if (completelyVisible) {
                    location[0] < rect.left || location[0] + child.width > rect.right
                } else {
                    location[0] > rect.right || location[0] + child.width < rect.left
                }
            } else {
                // Example with a visible rect from top 200 to bottom 1000: a child at y 150 with
                // height 100 fails the complete test because 150 < 200. It passes the partial test
                // because 150 > 1000 and 250 < 200 are both false.
                bounds = if (completelyVisible) {
                    location[1] < rect.top || location[1] + child.height > rect.bottom
                } else {
                    location[1] > rect.bottom || location[1] + child.height < rect.top
                }
            }
            // bounds is true when the child lies outside, so the first child for which it is false
            // is the result.
            if (!bounds) return child
            index += next
        }
        return null
    }

    fun updateCollapsingToolbarBehaviour(
        lifecycleScope: LifecycleCoroutineScope,
        itemCount: Int,
        collapsingToolbarLayout: CollapsingToolbarLayout
    ) {
        lifecycleScope.launch {
            // Let the list lay out before checking which items are shown
            delay(100)
            val lastFullyVisibleItem = findLastCompletelyVisibleItemPosition()
            // With no items both sides are -1, so an empty list also counts as fully displayed and
            // the toolbar stays fixed.
            val areAllItemsDisplayed = lastFullyVisibleItem == (itemCount - 1)
            if (areAllItemsDisplayed) {
                // Everything fits on screen, so the toolbar must not collapse
                val scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = scrollFlags
                // Assigning the params back to the view is what makes the new scroll flags take
                // effect.
                collapsingToolbarLayout.layoutParams = params
            } else {
                val scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = scrollFlags
                collapsingToolbarLayout.layoutParams = params
            }
        }
    }

}
