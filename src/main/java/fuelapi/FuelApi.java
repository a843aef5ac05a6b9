package fuelapi;

/**
 * Used by its caller (app.di.modules.ViewModelFactory2, which
 * builds it on the fuel backend and passes it on): the fuel service.
 */
public interface FuelApi {
}
