/*
 * Contract for an object that flips its own checked state and reports the current value.
 */
package app.toggle;

public interface Toggleable {
    void toggle();

    boolean isChecked();
}
