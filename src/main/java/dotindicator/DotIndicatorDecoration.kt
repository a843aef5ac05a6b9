/*
 * Draws a centered row of dots under a horizontal RecyclerView, one per adapter item, and reserves
 * room for them through item offsets. getItemOffsets runs per child during layout. It can also
 * inset the first and last items so they center in the list, zeroing and later restoring their
 * margins from a cache. onDraw runs afterwards: it draws outlined inactive dots, then cross-fades
 * a highlight from the first visible item's dot into the next one as that item scrolls away. Both
 * passes share fillPaint, so its color and alpha are reset before each use.
 */
package dotindicator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Decoration for a horizontal RecyclerView that draws a row of dots below the items and highlights the first visible one
 */
internal class DotIndicatorDecoration(
    private val dotSize: Float,
    private val bottomOffset: Float,
    private val dotSpacing: Float,
    strokeWidth: Float,
    strokeColor: Int,
    private val inactiveColor: Int,
    private val activeColor: Int,
    private val showWhenSingle: Boolean,
    private val edgePadding: Boolean
) : RecyclerView.ItemDecoration() {

    private val interpolator = AccelerateDecelerateInterpolator()
    private val strokePaint = Paint()
    private val fillPaint = Paint()
    /**
     * Kept because drawDot shrinks each inactive dot's outline by this amount.
     */
    private val strokeWidth = strokeWidth
    /**
     * Holds a copy of each view's margins as first seen, keyed by the View instance. Because
     * recycled views keep their key, a view that was zeroed as first or last item gets its
     * original margins back when it is later bound as a middle item.
     */
    private val marginParamsCache = HashMap<View, ViewGroup.MarginLayoutParams>()

    init {
        strokePaint.color = strokeColor
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE

        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {

        super.getItemOffsets(outRect, view, parent, state)

        // Each part is truncated separately, so 10.6 and 8.6 reserve 18, not 19.
        outRect.bottom = dotSize.toInt() + bottomOffset.toInt()

        val widthView = view.layoutParams.width / 2
        // Inset that centers an item of the declared width. For example, a parent 1080 wide and an
        // item 800 wide give 540 - 400 = 140.
        val lastEdge = parent.measuredWidth / 2f - widthView
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
        margins?.let {
            // Copying only once keeps the original margins, not values this method has already
            // zeroed.
            if (marginParamsCache[view] == null) {
                marginParamsCache[view] = ViewGroup.MarginLayoutParams(it)
            }
        }

        // With a single item, position 0 matches the first branch, so only the start side is
        // inset.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                if (edgePadding) {
                    // The margin on the side facing the list edge is cleared, so the inset alone
                    // sets the centering; the other side keeps its cached margin.
                    margins?.let { it ->
                        marginParamsCache[view]?.let { params ->
                            it.marginStart = 0
                            it.marginEnd = params.marginEnd
                        }
                    }
                    outRect.left = lastEdge.toInt()
                }
            }
            state.itemCount - 1 -> {
                if (edgePadding) {
                    margins?.let { it ->
                        marginParamsCache[view]?.let { params ->
                            it.marginStart = params.marginStart
                            it.marginEnd = 0
                        }
                    }
                    outRect.right = lastEdge.toInt()
                }
            }
            else -> {
                margins?.let { it ->
                    marginParamsCache[view]?.let { params ->
                        it.marginStart = params.marginStart
                        it.marginEnd = params.marginEnd
                    }
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemAdapter = parent.adapter

        val itemCount = itemAdapter?.itemCount ?: 0
        // With no adapter the count is 0 and no dots appear. One item shows a dot only if
        // showWhenSingle is set.
        if (itemCount == 1 && !showWhenSingle) {
            return
        }

        // center horizontally, calculate width and subtract half from center
        val totalLength = dotSize * itemCount
        val paddingBetweenItems = kotlin.math.max(0, itemCount - 1) * dotSpacing
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // For example, dotSize 10, dotSpacing 6 and 4 items give 40 + 18 = 58, so in a parent 1080
        // wide the first dot starts at 511.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // place the dots at the bottom of the allotted space
        val indicatorPosY = parent.height - dotSize
        // The cast throws unless the list uses a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val positionFirst = layoutManager.findFirstVisibleItemPosition()

        // Setting the color also resets the alpha left over from the previous frame's cross-fade.
        fillPaint.color = inactiveColor
        val itemWidth = dotSize + dotSpacing

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount, itemWidth)

        if (positionFirst == -1) {
            return
        }

        val activeChild = layoutManager.findViewByPosition(positionFirst)
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0
        // Eased fraction of the first visible item scrolled past the left edge. A left of -200 on
        // a width of 800 gives 0.25 before easing.
        val progress = interpolator.getInterpolation((left * -1 / width.toFloat()))

        fillPaint.color = activeColor
        drawActiveDots(
            c, progress, indicatorStartX, positionFirst, itemWidth,
            indicatorPosY, itemCount
        )
    }

    /**
     * Draws the highlighted dot, fading it into the next one while scrolling
     */
    private fun drawActiveDots(c: Canvas, progress: Float,
                               mIndicatorStartX: Float,
                               highlightPosition: Int, itemWidth: Float,
                               indicatorPosY: Float, itemCount: Int) {
        // calculating position of the highlighted dot
        val highlightStart = mIndicatorStartX + itemWidth * highlightPosition
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            drawDot(c, highlightStart, indicatorPosY, false)
        } else {
            // calculating partial highlight
            fillPaint.color = activeColor
            // A progress of 0.25 gives alpha 191 here and 63 on the next dot.
            fillPaint.alpha = (255f * (1f - progress)).toInt()
            drawDot(c, highlightStart, indicatorPosY, false)

            // draw partial position
            // we can only draw the second dot if there is one
            if (highlightPosition < itemCount - 1) {
                val partialPosition = highlightStart + itemWidth
                fillPaint.alpha = (progress * 255).toInt()
                drawDot(c, partialPosition, indicatorPosY, false)
            }
        }
    }

    private fun drawInactiveDots(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int, itemWidth: Float) {
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw a dot for every item
            drawDot(c, start, indicatorPosY, true)
            start += itemWidth
        }
    }

    private fun drawDot(c: Canvas, left: Float, top: Float, inactive: Boolean) {
        val rect = RectF()
        rect.left = left
        rect.right = rect.left + dotSize
        rect.top = top
        rect.bottom = rect.top + dotSize

        // draw
        c.drawOval(rect, fillPaint)
        // Only inactive dots get an outline, drawn inside the fill by shrinking each side by
        // strokeWidth. Active dots are fill only, painted over the inactive ones.
        if (inactive) {
            rect.apply {
                this.left += strokeWidth
                right -= strokeWidth
                this.top += strokeWidth
                bottom -= strokeWidth
            }

            // draw the outline
            c.drawOval(rect, strokePaint)
        }
    }
}
