package modules;

/**
 * Used by its callers (GarageComponent, whose owner it is, and
 * the garage API factories): the garage feature's API module. It holds no state; the providers
 * pass it to the module methods that build the garage and recall services.
 */
public final class ApiModule {
}
