// Stand-in for com.google.android.apps.auto.sdk.StatusBarController (old Android Auto SDK): the
// head unit's title bar state, kept in memory.
package com.google.android.apps.auto.sdk;

public class StatusBarController {
    private CharSequence title;
    private boolean titleVisible = true;
    private int dayNightStyle;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void showTitle() {
        titleVisible = true;
    }

    public void hideTitle() {
        titleVisible = false;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    /** One of DayNightStyle's values: 0 auto, 1 auto inverse, 2 force night, 3 force day. */
    public void setDayNightStyle(int style) {
        if (style < 0 || style > 3) throw new IllegalArgumentException("Unknown day/night style " + style);
        dayNightStyle = style;
    }

    public int getDayNightStyle() {
        return dayNightStyle;
    }
}
