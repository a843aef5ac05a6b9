package app.cart.entries;

import androidx.annotation.DrawableRes;

/**
 * Used to provide drawable res to be used in common ui entry
 * according to item position in the list
 */
public interface PositionBackgroundProvider {
    /**
     * Each getter returns a drawable resource id for one position of the entry in the list.
     */
    @DrawableRes
    int getPositionSingleBackgroundRes();

    @DrawableRes
    int getPositionTopBackgroundRes();

    @DrawableRes
    int getPositionMiddleBackgroundRes();

    @DrawableRes
    int getPositionBottomBackgroundRes();
}
