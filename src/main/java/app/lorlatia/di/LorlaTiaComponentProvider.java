/*
 * Hands out the LorlaTiaInjector that fills the fragments' dependencies.
 */
package app.lorlatia.di;

public interface LorlaTiaComponentProvider {
    LorlaTiaInjector injector();
}
