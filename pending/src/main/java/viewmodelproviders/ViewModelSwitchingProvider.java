/*
 * Serves as one provider class for four view models. get reads kind, casts the three injected
 * providers to the concrete provider or component-getter types that branch expects, pulls each
 * dependency from them, and constructs a new view model on every call. The role of each position
 * differs per branch: first supplies the fuel type source in branch 0 but the resource provider in
 * branches 1 and 2. A provider whose type does not match the branch fails with ClassCastException
 * at the cast.
 */
package viewmodelproviders;

import account.AccountRepository;

import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.AldavoGarageInteractor;
import com.zaldetra.cart.location.LocationService;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersViewModel;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountViewModel;

import core.ResourceProvider;

import dealerdi.DealersRepositoryProvider;

import dealers.DealersRepository;

import fuelproviders.FuelTypeSourceProvider;
import fuelproviders.StationSourceProvider;

import fueltypes.FuelTypeSource;

import injection.ValueProvider;

import loyaltydi.LoyaltyComponent;

import profiledi.ProfileComponent;

import session.SessionManager;

import stations.StationSource;

import tracking.Tracker;

import app.settings.AldavoComponent;

import zapaydi.AldavoInteractorProvider;

/** Builds one of several view models; {@link #kind} selects which one. */
public final class ViewModelSwitchingProvider implements ValueProvider {
    /**
     * Selects the view model to build: 0 gives the type-of-fuel one, 1 the loyalty dealers one, 2
     * the profile delete-account one, and any other value the Aldavo garage one. What first, second
     * and third must be depends on this value.
     */
    public final int kind;
    /**
     * Fuel type source provider for 0, resource provider getter of the loyalty or profile
     * component for 1 and 2, and the garage interactor provider otherwise.
     */
    public final ValueProvider first;
    /**
     * Resource provider for 0, dealers repository provider for 1, session getter for 2, tracker
     * getter otherwise.
     */
    public final ValueProvider second;
    /**
     * Station source provider for 0, location service getter for 1, account repository provider
     * for 2, session getter otherwise.
     */
    public final ValueProvider third;

    public ViewModelSwitchingProvider(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    FuelTypeSource fuelTypeSource = (FuelTypeSource) ((FuelTypeSourceProvider) first).get();
                    ResourceProvider resourceProvider = (ResourceProvider) second.get();
                    StationSource stationSource = (StationSource) ((StationSourceProvider) third).get();
                    // The constructor takes station source, resource provider and fuel type
                    // source, the reverse of the order they are fetched from first, second and
                    // third.
                    return new TypeOfFuelViewModel(stationSource, resourceProvider, fuelTypeSource);
                }
            case 1:
                {
                    // Here the getter's component is queried directly instead of calling get, so
                    // the resource provider comes straight from the loyalty component.
                    ResourceProvider resourceProvider = ((LoyaltyComponent.ResourceProviderGetter) first).component.resourceProvider();
                    DealersRepository dealersRepository = (DealersRepository) ((DealersRepositoryProvider) second).get();
                    LocationService locationService = ((LoyaltyComponent.LocationServiceGetter) third).component.locationService();
                    return new LoyaltyDealersViewModel(resourceProvider, dealersRepository, locationService);
                }
            case 2:
                {
                    ResourceProvider resourceProvider = ((ProfileComponent.ResourceProviderGetter) first).component.resourceProvider();
                    SessionManager sessionManager = ((ProfileComponent.SessionGetter) second).component.sessionManager();
                    AccountRepository accountRepository = (AccountRepository) ((ProfileComponent.AccountRepositoryProvider) third).get();
                    return new ProfileDeleteAccountViewModel(resourceProvider, sessionManager, accountRepository);
                }
            // Any kind other than 0 to 2 lands here, so an unexpected kind builds the Aldavo garage
            // view model instead of failing.
            default:
                {
                    AldavoGarageInteractor interactor = (AldavoGarageInteractor) ((AldavoInteractorProvider) first)
                            .get();
                    Tracker tracker = ((AldavoComponent.TrackerGetter) second).component.tracker();
                    SessionManager sessionManager = ((AldavoComponent.SessionGetter) third).component.sessionManager();
                    return new AldavoGarageViewModel(interactor, tracker, sessionManager);
                }
        }
    }
}
