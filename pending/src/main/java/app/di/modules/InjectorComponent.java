package app.di.modules;

/**
 * Callers reach the per-screen injection methods only through getInjector.
 */
public interface InjectorComponent {
    FragmentInjector getInjector();
}
