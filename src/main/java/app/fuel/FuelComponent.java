/*
 * Exposes the fuel shell injector to code that holds this component.
 */
package app.fuel;

import app.di2.FuelShellInjector;

public interface FuelComponent {
    FuelShellInjector getFuelStore();
}
