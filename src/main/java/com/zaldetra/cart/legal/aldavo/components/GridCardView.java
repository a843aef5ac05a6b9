/*
 * An abstract MaterialCardView that wraps one full-size ConstraintLayout and routes children into
 * it through addContent, while the inherited addView does nothing. A static array of generated
 * view ids is shared by every subclass and grown during construction to cover getColsCount
 * columns, keeping the ids it already holds. Passing null to setOnClickListener also turns
 * clickability off.
 */
package com.zaldetra.cart.legal.aldavo.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class GridCardView extends MaterialCardView {

    public static Integer[] ids = new Integer[0];
    public final ConstraintLayout content;

    public GridCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static Integer[] getIDS() {
        return ids;
    }

    public static void setIDS(Integer[] integers) {
        ids = integers;
    }

    public GridCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        content = new ConstraintLayout(context, attributeSet);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.setClickable(false);
        content.setFocusable(false);

        // The call goes to the superclass directly, since this class's own three-argument addView
        // discards every view.
        super.addView(content, -1, content.getLayoutParams());

        // Shared column ids are extended when a card needs more columns than already known
        int colsCount = getColsCount();
        // getColsCount is abstract and runs here, before subclass fields are initialised, so it
        // must not depend on them. The array never shrinks. For example, 2 known ids and 4 columns
        // keep the first two and generate two more.
        if (ids.length == 0 || colsCount > ids.length) {
            Integer[] newIds = new Integer[colsCount];
            for (int j = 0; j < colsCount; j++) {
                newIds[j] = (j < ids.length) ? ids[j] : View.generateViewId();
            }
            ids = newIds;
        }
    }

    public abstract int getColsCount();

    /**
     * Throws IllegalStateException when the view has no layout params, since they are passed on
     * unchanged to the inner layout.
     */
    public final void addContent(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            content.addView(view, -1, lp);
        } else {
            String msg = "layoutParams must not be null";
            throw new IllegalStateException(msg.toString());
        }
    }

    // Children go into the inner layout through addContent
    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams lp) {
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // View.setOnClickListener already makes the view clickable for a non-null listener, so
        // only null needs the explicit reset.
        if (onClickListener == null) {
            setClickable(false);
        }
    }

    @Override
    public void setRippleColor(ColorStateList rippleColor) {
        super.setRippleColor(rippleColor);
    }
}
