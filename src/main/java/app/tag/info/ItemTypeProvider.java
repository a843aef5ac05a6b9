/*
 * Contract for objects that report an integer item type code.
 */
package app.tag.info;

public interface ItemTypeProvider {
    int getItemType();
}
