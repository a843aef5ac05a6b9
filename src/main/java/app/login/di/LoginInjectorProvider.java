/*
 * Exposes createInjector, which returns a LoginInjector for filling login fragments.
 */
package app.login.di;

public interface LoginInjectorProvider {
    LoginInjector createInjector();
}
