package loyaltyapi;

/**
 * Used by its caller (app.di.modules.ViewModelFactory2, which
 * builds it on the garage backend and passes it on): the garage service.
 */
public interface GarageApi {
}
