/*
 * Lets a list element say whether another element is the same logical item; DiffItemCallback uses
 * it for identity while equals decides content.
 */
package app.dialog;

public interface DiffItem <T> {
    boolean isSameItem(T other);
}
