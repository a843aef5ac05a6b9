/*
 * Enumerates three column styles, each pairing a variant name with four background resource ids
 * that it serves through PositionBackgroundProvider. EntryItemPosition.getBackgroundResId picks
 * one of the four from an item's place in a list, so a variant only supplies ids and never works
 * out the position itself.
 */
package com.zaldetra.cart.commonui.entries.model;

import app.cart.entries.PositionBackgroundProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColumnEntryDataVariant implements PositionBackgroundProvider
{
    /**
     * DEFAULT gives top, middle, bottom and single different ids; its single id is the number CARD
     * uses for all four positions, so a lone DEFAULT item gets the same background as any CARD
     * item.
     */
    DEFAULT("default", 2131230877, 2131230875, 2131230874, 2131230872),
    CARD("card", 2131230872, 2131230872, 2131230872, 2131230872),
    /**
     * CLEAR uses one id for all four positions, so an item's position has no effect on its
     * background.
     */
    CLEAR("clear", 2131230920, 2131230920, 2131230920, 2131230920);
    
    private final String variantName;
    private final int positionTopBackgroundRes;
    private final int positionMiddleBackgroundRes;
    private final int positionBottomBackgroundRes;
    private final int positionSingleBackgroundRes;
    public static final Companion Companion;
    private static final EnumEntries<ColumnEntryDataVariant> $ENTRIES;
    
    /**
     * Arguments run top, middle, bottom, single, and the constants above rely on that order;
     * swapping two parameters would swap those backgrounds with no error.
     */
    private ColumnEntryDataVariant(final String variantName, final int positionTopBackgroundRes, final int positionMiddleBackgroundRes, final int positionBottomBackgroundRes, final int positionSingleBackgroundRes) {
        this.variantName = variantName;
        this.positionTopBackgroundRes = positionTopBackgroundRes;
        this.positionMiddleBackgroundRes = positionMiddleBackgroundRes;
        this.positionBottomBackgroundRes = positionBottomBackgroundRes;
        this.positionSingleBackgroundRes = positionSingleBackgroundRes;
    }
    
    public static EnumEntries<ColumnEntryDataVariant> getEntries() {
        return ColumnEntryDataVariant.$ENTRIES;
    }
    
    @Override
    public int getPositionBottomBackgroundRes() {
        return this.positionBottomBackgroundRes;
    }
    
    @Override
    public int getPositionMiddleBackgroundRes() {
        return this.positionMiddleBackgroundRes;
    }
    
    @Override
    public int getPositionSingleBackgroundRes() {
        return this.positionSingleBackgroundRes;
    }
    
    @Override
    public int getPositionTopBackgroundRes() {
        return this.positionTopBackgroundRes;
    }
    
    public final String getVariantName() {
        return this.variantName;
    }
    
    static {
        Companion = new Companion();
        // $ENTRIES is built after the constants exist and lists them in declaration order;
        // getEntries returns this same list on every call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static final class Companion
    {
    }
}
