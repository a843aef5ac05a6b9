/*
 * Creates AppComponent instances, a main one and a secondary one.
 */
package app.di4;

public interface ComponentFactory {
    AppComponent createComponent();

    AppComponent createSecondaryComponent();
}
