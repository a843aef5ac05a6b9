/*
 * Exposes the FragmentInjector that callers use for fragment injection.
 */
package app.di3;

public interface InjectorProvider {
    FragmentInjector getInjector();
}
