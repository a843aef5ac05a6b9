/*
 * Reports an item's enabled and selected flags as two separate booleans.
 */
package app.debit;

public interface Toggleable {
    boolean isEnabled();

    boolean isSelected();

}
