/*
 * Supplies the GarageInjector that fills garage fragments' fields.
 */
package garage.injection;

public interface GarageInjectorProvider {
    GarageInjector getGarageInjector();
}
