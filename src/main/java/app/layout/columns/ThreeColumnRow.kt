/*
 * A base card row that places three child views side by side using ConstraintLayout params. The
 * first column is pinned to the start, the third to the end, and the second stretches between
 * them. Subclasses supply the views through the create methods. Each view gets its id from the
 * base class's ids and its layout params as a property initializer, and the init block then adds
 * all three through addContent. Initializers run in declaration order during construction, so the
 * create and layout-param overrides run before any subclass field is set and must not read
 * subclass state.
 */
package app.layout.columns

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldetra.cart.legal.aldavo.components.GridCardView

public abstract class ThreeColumnRow @JvmOverloads constructor(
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

    public val thirdColView: View = createThirdColView().apply {
        id = thirdColId
        layoutParams = createThirdColLayoutParams()
    }

    public override fun getColsCount(): Int = 3

    /**
     * These getters read the base class's ids, which must hold at least three entries; overriding
     * them changes both the views' ids and the constraints that point at those ids.
     */
    public open val firstColId: Int
        get() = ids[0]

    public open val secondColId: Int
        get() = ids[1]

    public open val thirdColId: Int
        get() = ids[2]

    init {
        addContent(firstColView)
        addContent(secondColView)
        addContent(thirdColView)
    }

    // Children are fixed; views added from outside are ignored.
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?): Unit {
    }

    public abstract fun createFirstColView(): View

    public abstract fun createSecondColView(): View

    /**
     * The third column must be an AppCompatImageView, while the other two may be any View.
     */
    public abstract fun createThirdColView(): AppCompatImageView

    public open fun createFirstColLayoutParams(): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
        /* width = */ ConstraintLayout.LayoutParams.WRAP_CONTENT,
        /* height = */ ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }

    /**
     * The setter reassigns layoutParams instead of only mutating them, and that reassignment is
     * what makes the view request a new layout.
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

    public open fun createSecondColLayoutParams(): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
        /* width = */ ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        /* height = */ ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // The second column is constrained between the other two with MATCH_CONSTRAINT width, so
        // it takes the width left over: on a 360px row with 48px side columns it gets 264px, less
        // any margins.
        startToEnd = firstColId
        endToStart = thirdColId
    }

    public open fun createThirdColLayoutParams(): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
        /* width = */ ConstraintLayout.LayoutParams.WRAP_CONTENT,
        /* height = */ ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }
}
