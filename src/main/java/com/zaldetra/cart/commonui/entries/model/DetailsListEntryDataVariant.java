/*
 * Describes three details list styles that carry horizontal and vertical padding resource ids as
 * well as the four position backgrounds served through PositionBackgroundProvider. The background
 * ids repeat exactly the numbers ColumnEntryDataVariant gives its same-named variants. A details
 * list and a column in the same style and position therefore get the same background, and only the
 * padding is particular to this enum.
 */
package com.zaldetra.cart.commonui.entries.model;

import app.cart.entries.PositionBackgroundProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DetailsListEntryDataVariant implements PositionBackgroundProvider
{
    /**
     * DEFAULT and CARD share both padding ids and differ only in their backgrounds.
     */
    DEFAULT("default", 2131166293, 2131166293, 2131230877, 2131230875, 2131230874, 2131230872),
    CARD("card", 2131166293, 2131166293, 2131230872, 2131230872, 2131230872, 2131230872),
    /**
     * CLEAR stores -1 in place of a horizontal padding id and has a vertical padding id of its
     * own. Code reading getPaddingHorizontalResId must check for -1 before treating the value as a
     * resource.
     */
    CLEAR("clear", -1, 2131166298, 2131230920, 2131230920, 2131230920, 2131230920);
    
    private final String variantName;
    private final int paddingHorizontalResId;
    private final int paddingVerticalResId;
    private final int positionTopBackgroundRes;
    private final int positionMiddleBackgroundRes;
    private final int positionBottomBackgroundRes;
    private final int positionSingleBackgroundRes;
    public static final Companion Companion;
    private static final EnumEntries<DetailsListEntryDataVariant> $ENTRIES;
    
    /**
     * Parameters run horizontal padding, vertical padding, then the top, middle, bottom and single
     * backgrounds; each constant's arguments follow this order, so reordering them would move
     * values into the wrong fields.
     */
    private DetailsListEntryDataVariant(final String variantName, final int paddingHorizontalResId, final int paddingVerticalResId, final int positionTopBackgroundRes, final int positionMiddleBackgroundRes, final int positionBottomBackgroundRes, final int positionSingleBackgroundRes) {
        this.variantName = variantName;
        this.paddingHorizontalResId = paddingHorizontalResId;
        this.paddingVerticalResId = paddingVerticalResId;
        this.positionTopBackgroundRes = positionTopBackgroundRes;
        this.positionMiddleBackgroundRes = positionMiddleBackgroundRes;
        this.positionBottomBackgroundRes = positionBottomBackgroundRes;
        this.positionSingleBackgroundRes = positionSingleBackgroundRes;
    }
    
    public static EnumEntries<DetailsListEntryDataVariant> getEntries() {
        return DetailsListEntryDataVariant.$ENTRIES;
    }
    
    public final int getPaddingHorizontalResId() {
        return this.paddingHorizontalResId;
    }
    
    public final int getPaddingVerticalResId() {
        return this.paddingVerticalResId;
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
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static final class Companion
    {
    }
}
