/*
 * Lets an implementer report an integer screen id through a single getter.
 */
package app.ui.decor;

public interface HasScreenId {
    int getScreenId();
}
