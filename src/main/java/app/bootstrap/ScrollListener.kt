package app.bootstrap

import androidx.core.widget.NestedScrollView

/**
 * Runs [onEndReached] each time a downward scroll reaches the end of the scroll view's content
 * (the billing list loads its next page this way).
 */
class ScrollListener(private val onEndReached: () -> Unit) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = v.getChildAt(0) ?: return
        if (scrollY > oldScrollY && scrollY >= content.measuredHeight - v.measuredHeight) {
            onEndReached()
        }
    }
}
