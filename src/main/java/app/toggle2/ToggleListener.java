/*
 * Callback that is handed a BooleanToggle instance to react to.
 */
package app.toggle2;

public interface ToggleListener {
    void onChanged(BooleanToggle toggle);
}
