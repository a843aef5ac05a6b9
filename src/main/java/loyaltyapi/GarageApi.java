package loyaltyapi;

/**
 * Missing from the first commit; written from its caller (app.di.modules.ViewModelFactory2, which
 * builds it on the garage backend and passes it on): the garage service.
 */
public interface GarageApi {
}
