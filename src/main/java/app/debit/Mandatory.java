/*
 * Marks an item that reports whether it is mandatory.
 */
package app.debit;

public interface Mandatory {
    boolean isMandatory();

}
