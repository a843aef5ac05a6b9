/*
 * The two-column counterpart of the three-column row: a first view pinned to the start and a
 * second pinned to the end, both centered vertically. Both views come from subclass overrides and
 * get their ids from the base class's ids before the init block adds them. The create overrides
 * run during construction, before subclass fields exist, so they must work without subclass state.
 */
package app.layout.columns

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldetra.cart.legal.aldavo.components.GridCardView

public abstract class TwoColumnRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : GridCardView(context, attrs, 0) {

    public val firstColView: View = createFirstColView().apply {
        id = firstColId
        layoutParams = createFirstColLayoutParams()
    }

    public val secondColView: View = createSecondColView().apply {
        id = secondColId
        layoutParams = createSecondColLayoutParams()
    }

    public override fun getColsCount(): Int = 2

    /**
     * The base class's ids must hold at least two entries for these getters to return.
     */
    public open val firstColId: Int
        get() = ids[0]

    public open val secondColId: Int
        get() = ids[1]

    init {
        addContent(firstColView)
        addContent(secondColView)
    }

    // Children are fixed; views added from outside are ignored.
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?): Unit {
    }

    public abstract fun createFirstColView(): View

    public abstract fun createSecondColView(): View

    public open fun createFirstColLayoutParams(): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
        /* width = */ ConstraintLayout.LayoutParams.WRAP_CONTENT,
        /* height = */ ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }

    /**
     * This is the same margin accessor as in the three-column row; reassigning layoutParams is
     * what triggers a new layout.
     */
    public var col2StartMargin: Int
        get() = (secondColView.layoutParams as ConstraintLayout.LayoutParams).marginStart
        set(value) {
            secondColView.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = value
                }
            }
        }

    /**
     * Unlike the three-column middle column, this one wraps its content and is constrained only to
     * the parent's end, with no link to the first column, so the two columns are placed
     * independently of each other.
     */
    public open fun createSecondColLayoutParams(): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
        /* width = */ ConstraintLayout.LayoutParams.WRAP_CONTENT,
        /* height = */ ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }
}
