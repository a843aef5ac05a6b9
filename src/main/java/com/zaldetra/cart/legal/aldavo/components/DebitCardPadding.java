/*
 * Computes the four paddings that DebitCardView.applyLayout passes to setPadding, from the row
 * orientation and the view's current mode, reading the spacing dimensions through the view's
 * static accessors.
 */
package com.zaldetra.cart.legal.aldavo.components;

public final class DebitCardPadding {
    public final int paddingTop;
    public final int paddingBottom;
    public final int paddingStart;
    public final int paddingEnd;

    public DebitCardPadding(boolean isHorizontal, DebitCardView view) {
        boolean useStatusMark = false;

        if (!isHorizontal) {
            int mode = view.getMode();
            if (mode < 0 || mode >= 3) {
                useStatusMark = false;
            } else {
                useStatusMark = true;
            }
        } else {
            useStatusMark = true;
        }

        float top = isHorizontal ? DebitCardView.spacingAutoXTinyOf(view) : DebitCardView.spacingNormalOf(view);
        float bottom = isHorizontal ? DebitCardView.spacingNormalOf(view) : DebitCardView.spacingNormalOf(view);

        this.paddingTop = (int)top;
        // Without the status mark (a vertical row whose mode is outside 0..2), bottom shrinks to
        // the tiny spacing and start drops to 0. Otherwise bottom mirrors top and start equals the
        // normal spacing, as end always does.
        this.paddingBottom = useStatusMark ? this.paddingTop : (int)DebitCardView.spacingTinyOf(view);
        this.paddingStart = useStatusMark ? (int)bottom : 0;
        this.paddingEnd = (int)bottom;
    }
}
