/*
 * Lists the two kinds of action a common UI entry can carry, DEEP_LINK and UNKNOWN, and exposes
 * them in declaration order through getEntries, which reads the list built once in the static
 * block.
 */
package com.zaldetra.cart.commonui.entries.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommonUiEntryActionType
{
    DEEP_LINK,
    UNKNOWN;
    
    public static final Companion Companion;
    private static final EnumEntries<CommonUiEntryActionType> $ENTRIES;
    
    private CommonUiEntryActionType() {
    }
    
    public static EnumEntries<CommonUiEntryActionType> getEntries() {
        return CommonUiEntryActionType.$ENTRIES;
    }
    
    static {
        Companion = new Companion();
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static final class Companion
    {
    }
}
