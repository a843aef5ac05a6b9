/*
 * Enumerates the action slugs attached to analytics events, grouped into navigation, submit and
 * other actions, toggles, checkboxes, copy and share; each constant stores a lower-case hyphenated
 * string that getSlug returns.
 */
package com.zaldetra.cart.log.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Slug {
    // Navigation slugs
    NAVIGATION("navigation"),
    BACK("go-back"),
    NEXT_STEP("next-step"),
    PREVIOUS_STEP("previous-step"),

    // Action slugs
    SUBMIT_INTENT("submit-intent"),
    SUBMIT_SUCCESS("submit-success"),
    SUBMIT_ERROR("submit-error"),
    PRINT("print"),
    CLEAR_FILTERS("clear-filters"),
    SCROLL_SHOW("scroll-show"),
    SCROLL_HIDE("scroll-hide"),
    ITEM_SELECTION("item-selection"),

    // Toggle view
    TOGGLE_VIEW_OPEN("toggle-view-open"),
    TOGGLE_VIEW_CLOSE("toggle-view-close"),

    // Additional info
    ADDITIONAL_INFO("additional-info"),

    // Checkbox
    CHECKBOX_CHECK("checkbox-check"),
    CHECKBOX_UNCHECK("checkbox-uncheck"),

    // Copy
    COPY("copy"),

    // Share
    SHARE("share");

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String slug;

    /**
     * The argument is the slug string itself, stored unchanged.
     */
    Slug(String status) {
        this.slug = status;
    }

    public static EnumEntries<Slug> getEntries() {
        return $ENTRIES;
    }

    /**
     * Value of slug
     *
     * @return slug
     */
    public final String getSlug() {
        return slug;
    }
}
