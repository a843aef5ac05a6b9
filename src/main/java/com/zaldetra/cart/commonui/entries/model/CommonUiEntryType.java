/*
 * Names the component kinds a common UI entry can be, each carrying a componentName string;
 * getEntries returns them in declaration order from a list built once in the static block.
 */
package com.zaldetra.cart.commonui.entries.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommonUiEntryType
{
    /**
     * For every constant the componentName is spelled exactly like the constant's own name, so
     * name() and getComponentName give the same text.
     */
    SIMPLE_BANNER("SIMPLE_BANNER"),
    BANNER_CAROUSEL("BANNER_CAROUSEL"),
    SIMPLE_TITLE("SIMPLE_TITLE"),
    RICH_TEXT("RICH_TEXT"),
    DETAILS_LIST("DETAILS_LIST"),
    CARDS_LIST("CARDS_LIST"),
    SIMPLE_TEXT("SIMPLE_TEXT"),
    OPTION_CARD("OPTION_CARD"),
    DIVIDER("DIVIDER"),
    STEP_LIST("STEP_LIST"),
    FAQ("FAQ"),
    EXPANDABLE_LIST("EXPANDABLE_LIST"),
    CHAT_SUPPORT("CHAT_SUPPORT"),
    LOYALTY_CATEGORY("LOYALTY_CATEGORY"),
    LOYALTY_ITEMS("LOYALTY_ITEMS"),
    /**
     * UNKNOWN is an ordinary constant here; nothing in this enum maps an unmatched name to it, so
     * that choice rests with callers.
     */
    UNKNOWN("UNKNOWN");
    
    private final String componentName;
    public static final Companion Companion;
    private static final EnumEntries<CommonUiEntryType> $ENTRIES;
    
    private CommonUiEntryType(final String componentName) {
        this.componentName = componentName;
    }
    
    public static EnumEntries<CommonUiEntryType> getEntries() {
        return CommonUiEntryType.$ENTRIES;
    }
    
    public final String getComponentName() {
        return this.componentName;
    }
    
    static {
        Companion = new Companion();
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static final class Companion
    {
    }
}
