/*
 * Holds the System.currentTimeMillis value of the last event ThrottledClickListener acted on; it
 * is zero before the first.
 */
package ui.support;

public final class ClickThrottle {

    public long lastClickTime;
}
