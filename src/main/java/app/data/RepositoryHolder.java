/*
 * Immutable wrapper that holds one PreferencesHolder, fixed at construction, in a public field.
 */
package app.data;

import app.prefs.factory.PreferencesHolder;

public final class RepositoryHolder {
    public final PreferencesHolder repository;

    public RepositoryHolder(PreferencesHolder repository) {
        this.repository = repository;
    }
}
