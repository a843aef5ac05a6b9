/*
 * Abstract pair of a text label and an EntryState, both supplied by subclasses.
 */
package app.bootstrap;

import state.EntryState;

public abstract class ConfigEntry {
    public abstract String getLabel();

    public abstract EntryState getState();
}
