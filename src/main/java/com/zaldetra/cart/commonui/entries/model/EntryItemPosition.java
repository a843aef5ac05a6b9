/*
 * Classifies an item by where it sits in a list and turns that place into a background resource.
 * Companion.positionOf derives the position from an index and the list size, and
 * getBackgroundResId asks any PositionBackgroundProvider, such as the column or details list
 * variants, for the matching id.
 */
package com.zaldetra.cart.commonui.entries.model;

import app.cart.entries.PositionBackgroundProvider;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntryItemPosition
{
    START,
    MIDDLE,
    END,
    SINGLE;
    
    public static final Companion Companion;
    private static final EnumEntries<EntryItemPosition> $ENTRIES;
    
    private EntryItemPosition() {
    }
    
    public static EnumEntries<EntryItemPosition> getEntries() {
        return EntryItemPosition.$ENTRIES;
    }
    
    public final int getBackgroundResId(final PositionBackgroundProvider variant) {
        // START maps to the top background and END to the bottom one; none of the four constants
        // reaches the default branch.
        switch (this) {
            case START: {
                return variant.getPositionTopBackgroundRes();
            }
            case MIDDLE: {
                return variant.getPositionMiddleBackgroundRes();
            }
            case END: {
                return variant.getPositionBottomBackgroundRes();
            }
            case SINGLE: {
                return variant.getPositionSingleBackgroundRes();
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
    
    static {
        Companion = new Companion();
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static final class Companion
    {
        // Position of the item at the given index within the list.
        public static EntryItemPosition positionOf(final int n, final List<?> list) {
            // A one-element list gives SINGLE whatever n is; otherwise index 0 gives START, the
            // last index END and any other index MIDDLE. For a list of three, indices 0, 1 and 2
            // give START, MIDDLE and END.
            return (list.size() != 1) ? ((n == 0) ? EntryItemPosition.START : ((n == list.size() - 1) ? EntryItemPosition.END : EntryItemPosition.MIDDLE)) : EntryItemPosition.SINGLE;
        }
    }
}
