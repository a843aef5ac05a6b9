/*
 * Builds the dependency graph for the app's phone and car screens on top of an AppComponent and a
 * set of feature modules, and injects activities and fragments through the FragmentInjector
 * methods. The constructor wires chains of javax.inject Provider objects, most often API to
 * repository to use case to view model, and keeps the view-model-level and widely shared links in
 * public final fields. viewModelFactory() puts 82 entries, nearly all of them these fields, into
 * an ImmutableMap keyed by view model class and wraps it in a ViewModelFactory that the inject
 * methods hand to fragments. Some screens skip the map: dashboardViewModel() and several inject
 * methods build their view models directly from AppComponent getters and the modules' static
 * provide methods. The nested classes adapt one AppComponent getter each to Provider, so the
 * getter runs on every get().
 */
package app.di.modules;

import app.device.provider.DeviceTypeProvider;
import accountfactories.AccountFactories;
import addressfactories.AddressFactories;
import alcohol.result.AlcoholResultFragmentProvider;
import app.analytics4.AnalyticsService;
import app.velmetro.alcohol.AlcoholComparisonViewModel;
import app.velmetro.alcohol.AlcoholComparisonViewModelProvider;
import notifications.NotificationNavigator;
import cardfactories.CardFactories;
import app.payment.card.CreditCardRepository;
import app.car.monitor.CarMonitor;
import app.presenter.ModelHolder;
import app.cart.remote.CardsApi;
import repository.factory.UserPaymentRepository;
import app.chat.session2.ChatLauncher;
import checkin.CheckinFactories;
import checkout.CheckoutFactory;
import checkoutcar.CheckoutCarViewModelFactory;
import checks.CollectionChecks;
import codefactories.CodeFactories;
import factories.BravoLioViewModelFactory;
import app.analytics3.AnalyticsContract;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.countdown.CodeResendViewModel;
import user.SecureUserRepository;
import notification.CarNotificationNavigator;
import app.flags.ui.FlagsViewModel;
import restaurant.orders.RestaurantOrdersApi;
import com.zaldetra.cart.food.foodcore.host.OnboardingViewModel;
import app.checkout.payment.FoodCartViewModelFactory;
import restaurantmap.RestaurantMapViewModel;
import foodmodule.FoodModule;
import app.fuel2.FuelStationsApi;
import ui.interactor.InteractorViewModel;
import cyredex.CyreDexViewModelFactory;
import fuelmap.FuelFactories;
import app.fuel.FuelMapViewModel;
import app.fuel.FuelMapViewModelFactory;
import fuelmodule.FuelModule;
import fuelpayfactories.FuelPaymentFactories;
import app.prefs.factory.PreferencesHolder;
import fuelprefs.FuelPreferencesFactories;
import app.data.RepositoryHolder;
import fuelstations.FuelStationFactories;
import fuelstations.FuelStationsFactory;
import app.di2.PumpCodeRepositoryFactory;
import app.helpcenter.HelpCenterViewModel;
import historyapi.HistoryApiFactory;
import historyapi.PumpCodeViewModelFactory;
import historymodule.WalletHistoryModule;
import homefactories.HomeFactories;
import app.creditcard2.CreditCardViewModel;
import invite.InviteFriendsViewModel;
import linkfactories.LinkFactories;
import listfactories.ListFactories;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationViewModel;
import analytics.MapUiSettings;
import app.cart.ui.VenueViewModel;
import menu.MenuFactories;
import menu.RestaurantMenuFactory;
import menudetail.MenuDetailFactories;
import network.ApiFactory;
import notificationfactories.NotificationsFactory;
import app.home.navigation.NotificationTokenViewModel;
import app.cart.CartViewModel;
import cart.order.ShoppingCartViewModel;
import orderdetails.OrderDetailsViewModelFactory;
import orderfactories.OrderFactories;
import ui.base.BaseStateViewModel;
import ordering.OrderingApiFactories;
import ordering.OrderingFactories;
import app.cyredex.viewmodel.CyreDexViewModel;
import pairfactories.PairFactories;
import parking.ParkingFactories;
import payfactories.PaymentFactories;
import paymentmethods.PaymentApiFactory;
import paymentmethods.PaymentMethodFactories;
import paymentmethods.PaymentMethodFactory;
import app.checkout.factory.ProcessingPaymentViewModelFactory;
import profilemodule.ProfileModule;
import javax.inject.Provider;
import provision.ScopedProviders;
import pumpapi.PumpApiFactory;
import com.zaldetra.cart.mobile.ui.register.RegisterCpfViewModel;
import restaurantlist.RestaurantListViewModelFactory;
import resume.ResumeFactories;
import signup.SignupViewModelFactory;
import toll.signup.ReadQrViewModel;
import singlefactories.SingleFactories;
import support.SupportModule;
import dordarel.DordaRelPaymentViewModelFactory;
import tolldashboard.TollDashboardViewModelFactory;
import tollfactories.BravoLioRepositoryFactory;
import tollfactories.TollApiFactories;
import tollfactories.TollFactories;
import tollfactories.TollRepositoryFactories;
import tollfactories.TollServiceFactories;
import tollfactories.TollStateFactory;
import tollfactories.TollStoreFactories;
import tollfactories.UserAddressRepositoryFactory;
import dashboard.TransactionHistoryViewModel;
import tollpayment.TollPaymentViewModel;
import app.dashboard2.CarDashboardViewModel;
import tripfactories.TripFactories;
import uifactories.UiFactories;
import app.di.providers.FaqRepositoryProvider;
import app.di.providers.OrderingsRepositoryProvider;
import usecases.WalletHistoryDetailUseCaseFactory;
import wallet.campaigns.CampaignRepository;
import app.wallet.history.WalletHistoryDetailViewModelFactory;
import walletfactories.WalletFactories;
import app.wallet.ui.WalletViewModel;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.deeplink.DeeplinkHolder;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartViewModel;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartViewModel;
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostViewModel;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.ItemDetailsViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel;
import com.zaldetra.cart.food.foodcore.order.checkin.OrderCheckinViewModel;
import com.zaldetra.cart.food.foodcore.order.checkout.ProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantListViewModel;
import com.zaldetra.cart.food.foodcore.resume.ResumeViewModel;
import com.zaldetra.cart.velmetro.shell.VelmetroViewModel;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelStationsListViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository;
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor;
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data.VelmetroPumpRepositoryImpl;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.mobile.auto.HomeAutomotiveActivity;
import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment;
import com.zaldetra.cart.mobile.data.repository.DashboardRepository;
import com.zaldetra.cart.mobile.data.repository.FaqRepository;
import com.zaldetra.cart.mobile.data.repository.OrderingsRepository;
import com.zaldetra.cart.mobile.domain.interactor.DashboardInteractor;
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor;
import com.zaldetra.cart.mobile.ui.dashboard.DashboardViewModel;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.LogoutAutomotiveInteractor;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailViewModel;
import com.zaldetra.cart.mobile.ui.flags.FeatureFlagsFragment;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment;
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadFragment;
import com.zaldetra.cart.mobile.ui.migration.MigrationViewModel;
import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel;
import com.zaldetra.cart.mobile.ui.ordering.mobile.OrderingFragment;
import com.zaldetra.cart.mobile.ui.profile.ProfileFragment;
import com.zaldetra.cart.mobile.ui.profile.ProfileViewModel;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataViewModel;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountViewModel;
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsViewModel;
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsViewModel;
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment;
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationViewModel;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountViewModel;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateViewModel;
import com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment;
import com.zaldetra.cart.mobile.ui.wallet.WalletFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailViewModel;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.PlanViewModel;
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingViewModel;
import com.zaldetra.cart.toll.bravolio.parkinglot.ParkingLotListViewModel;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.TagPaymentViewModel;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.UserAddressListViewModel;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.RouteSelectorViewModel;
import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.TagActivationDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.TalneVoCheckoutViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.TalneVoPaymentViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.TalneVoUnderstandingViewModel;
import com.zaldetra.cart.toll.bravolio.dordarel.details.DordaRelDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.DordaRelPaymentViewModel;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

/**
 * The inject methods assign fields on the activity or fragment they receive and return; the
 * component keeps no reference to any target. Each public final field is assigned exactly once, in
 * the constructor. Providers that only one other binding needs stay local to the constructor and
 * are reachable afterwards only through the binding that took them.
 */
public final class CartComponent implements FragmentInjector {
    /**
     * The source for every adapter below and for the direct builds in dashboardViewModel() and the
     * inject methods; every dependency that the modules do not supply comes from here.
     */
    public final AppComponent appComponent;
    public final MobileModule mobileModule;
    public final FuelModule fuelModule;
    public final FoodModule foodModule;
    /**
     * Field names describe the binding; the declared types are factory classes shared across
     * unrelated bindings. MenuFactories, for example, also backs the checkin use case, the menu
     * car view model, the plan and portability repositories and the constructor's local fuel
     * settings provider, each time with different arguments, so a field's type alone does not say
     * what it provides.
     */
    public final MenuFactories notificationsViewModelProvider;
    public final SessionManagerProvider sessionManagerProvider;
    public final DispatchersProvider dispatchersProvider;
    public final UserManagerProvider userManagerProvider;
    public final ApiFactoryProvider apiFactoryProvider;
    public final HomeFactories mainViewModelProvider;
    public final AnalyticsProvider analyticsProvider;
    public final GsonProvider gsonProvider;
    public final PairFactories migrationViewModelProvider;
    public final OrderingApiFactories foodApiProvider;
    public final MobileFactories orderingViewModelProvider;
    public final NavigationFactories profileUseCaseProvider;
    public final SingleFactories profileRepositoryProvider;
    public final LinkFactories profileViewModelProvider;
    public final PaymentFactories profileEditAccountViewModelProvider;
    public final FuelPaymentFactories profileDeleteAccountViewModelProvider;
    public final HomeFactories profileAccountContactsDataViewModelProvider;
    public final AuthRepositoryProvider authRepositoryProvider;
    public final OrderingFactories profileUpdateViewModelProvider;
    public final CodeFactories profileCodeConfirmationViewModelProvider;
    public final SingleFactories registerViewModelProvider;
    public final CampaignRepositoryProvider campaignRepositoryProvider;
    public final SingleFactories inviteViewModelProvider;
    public final ProfileFactories loginApiProvider;
    public final MobileFactories loginRepositoryProvider;
    public final DetailFactories loginValidationViewModelProvider;
    public final TripFactories campaignsRepositoryProvider;
    public final UserFactories campaignsUseCaseProvider;
    public final FuelStationFactories myCampaignsViewModelProvider;
    public final PairFactories campaignDetailsViewModelProvider;
    public final HistoryFactories walletHistoryApiProvider;
    public final UserFactories walletHistoryRepositoryProvider;
    public final SingleFactories walletHistoryViewModelProvider;
    public final QueryFactories walletDetailApiProvider;
    public final DetailFactories walletDetailRepositoryProvider;
    public final WalletFactories foodRepositoryProvider;
    public final PaymentMethodFactories tollApiProvider;
    public final HistoryFactories tollRepositoryProvider;
    public final AccountRepositoryProvider accountRepositoryProvider;
    public final HistoryApiFactory statementRepositoryProvider;
    public final UiFactories statementUseCaseProvider;
    public final WalletHistoryDetailUseCaseFactory walletHistoryDetailUseCaseProvider;
    public final ContextProvider contextProvider;
    public final ServiceFactories resourcesProvider;
    public final PaymentMethodFactories fuelPaymentApiProvider;
    public final WalletFactories fuelPaymentRepositoryProvider;
    public final PaymentMethodFactories fuelPaymentUseCaseProvider;
    public final ProfileFactories tollUseCaseProvider;
    public final QueryFactories statementDetailUseCaseProvider;
    public final WalletHistoryDetailViewModelFactory walletHistoryDetailViewModelProvider;
    public final PaymentMethodFactory featureFlagsViewModelProvider;
    public final CartLocationProviderProvider cartLocationProvider;
    public final ListFactories restaurantApiProvider;
    public final UiFactories restaurantsProvider;
    public final FuelStationFactories foodHomeViewModelProvider;
    public final ShoppingCartProvider shoppingCartProvider;
    public final PairFactories restaurantInteractorProvider;
    public final RestaurantListViewModelFactory restaurantListViewModelProvider;
    public final SharedPreferencesProvider sharedPreferencesProvider;
    public final TollFactories foodPreferencesProvider;
    public final DetailFactories foodHostViewModelProvider;
    public final PaymentMethodFactories foodCarRepositoryProvider;
    public final ProfileFactories foodCarViewModelProvider;
    public final ProfileFactories orderApiProvider;
    public final UserFactories orderStatusRepositoryProvider;
    public final OrderTrackerProvider orderTrackerProvider;
    public final OrderFactories orderStatusViewModelProvider;
    public final ResumeFactories resumeViewModelProvider;
    public final OrderingFactories foodCartCarViewModelProvider;
    public final TollApiFactories menuApiProvider;
    public final TollServiceFactories catalogApiProvider;
    public final FuelStationsFactory menuCatalogRepositoryProvider;
    public final PaymentMethodFactory menuUseCaseProvider;
    public final WalletFactories carVenueCatalogViewModelProvider;
    public final CardFactories carVenueProductsViewModelProvider;
    public final AppConfigProvider appConfigProvider;
    public final MenuDetailFactories menuDetailViewModelProvider;
    public final PaymentRepositoryProvider paymentRepositoryProvider;
    public final FuelFactories foodPaymentUseCaseProvider;
    public final RestaurantRepositoryProvider restaurantRepositoryProvider;
    public final MenuRepositoryProvider menuRepositoryProvider;
    public final OrderRepositoryProvider orderRepositoryProvider;
    public final CheckoutFactory checkoutProvider;
    public final ProcessingPaymentViewModelFactory processingPaymentViewModelProvider;
    public final CheckoutCarViewModelFactory checkoutCarViewModelProvider;
    public final MenuFactories checkinUseCaseProvider;
    public final CheckinFactories orderCheckinViewModelProvider;
    public final StateFactories orderHistoryViewModelProvider;
    public final FuelPreferencesFactories orderCarViewModelProvider;
    public final OrderDetailsViewModelFactory orderDetailsViewModelProvider;
    public final RestaurantMenuFactory restaurantMenuViewModelProvider;
    public final MenuFactories menuCarViewModelProvider;
    public final FuelStationsFactory menuDetailsViewModelProvider;
    public final FoodCartViewModelFactory foodCartViewModelProvider;
    public final PairFactories fuelHomeViewModelProvider;
    public final PumpCodeRepositoryFactory pumpCodeRepositoryProvider;
    public final FuelStationFactories fuelStationsInteractorProvider;
    public final FuelPreferencesFactories fuelPreferencesProvider;
    public final FuelMapViewModelFactory fuelMapViewModelProvider;
    public final PaymentMethodFactories fuelSettingsRepositoryProvider;
    public final FuelFactories velmetroViewModelProvider;
    public final DetailFactories fuelCarViewModelProvider;
    public final ListFactories fuelStationsListViewModelProvider;
    public final PumpCodeViewModelFactory pumpCodeViewModelProvider;
    public final FuelStationFactories fuelSupplyUseCaseProvider;
    public final FuelPaymentFactories typeOfFuelViewModelProvider;
    public final FuelFactories supplyViewModelProvider;
    public final PaymentFactories paymentViewModelProvider;
    public final CheckinFactories pixPaymentViewModelProvider;
    public final CardFactories successFailViewModelProvider;
    public final CyreDexViewModelFactory historyViewModelProvider;
    public final CyreDexViewModelFactory historyCarViewModelProvider;
    public final TollApiFactories bravoLioApiProvider;
    public final TollRepositoryFactories tollAccountApiProvider;
    public final BravoLioRepositoryFactory bravoLioRepositoryProvider;
    public final TripFactories tollPreferencesProvider;
    public final SingleFactories tollSessionProvider;
    public final AccountFactories accountInteractorProvider;
    public final BravoLioViewModelFactory bravoLioViewModelProvider;
    public final LinkFactories tollHomeViewModelProvider;
    public final PairFactories newOnboardingViewModelProvider;
    public final UiFactories licensePlateApiProvider;
    public final TollStateFactory signupApiProvider;
    public final TollRepositoryFactories vehicleApiProvider;
    public final FuelStationsFactory signupRepositoryProvider;
    public final ListFactories licensePlateRepositoryProvider;
    public final UserFactories licensePlateViewModelProvider;
    public final MobileFactories tagApiProvider;
    public final CardFactories tagRepositoryProvider;
    public final UserFactories tagUseCaseProvider;
    public final PairFactories tagActivationDetailsViewModelProvider;
    public final CheckinFactories tagPaymentViewModelProvider;
    public final TollServiceFactories addressApiProvider;
    public final ServiceFactories tollAddressRepositoryProvider;
    public final SignupViewModelFactory signupViewModelProvider;
    public final PaymentMethodFactories tagNumberRepositoryProvider;
    public final NavigationFactories tagNumberUseCaseProvider;
    public final ProfileFactories signupFlowViewModelProvider;
    public final QueryFactories tagNumberViewModelProvider;
    public final MenuFactories planRepositoryProvider;
    public final TollStoreFactories tollStatementApiProvider;
    public final SingleFactories tollStatementRepositoryProvider;
    public final FuelStationFactories tollDashboardUseCaseProvider;
    public final TollStoreFactories tollStoreProvider;
    public final TollDashboardViewModelFactory tollDashboardViewModelProvider;
    public final PaymentApiFactory bravoLioPlanViewModelProvider;
    public final TollFactories userAddressApiProvider;
    public final MenuDetailFactories userAddressRepositoryProvider;
    public final AddressFactories zipCodeApiProvider;
    public final AddressRepositoryProvider addressRepositoryProvider;
    public final UserAddressRepositoryFactory userAddressUseCaseProvider;
    public final PairFactories userAddressViewModelProvider;
    public final StateFactories tollProfileViewModelProvider;
    public final CodeFactories dordaRelDetailsViewModelProvider;
    public final LinkFactories tollPaymentViewModelProvider;
    public final MobileFactories statementViewModelProvider;
    public final PaymentMethodFactories planViewModelProvider;
    public final TollApiFactories deliveryApiProvider;
    public final OrderFactories deliveryRepositoryProvider;
    public final DordaRelPaymentViewModelFactory dordaRelPaymentViewModelProvider;
    public final ResumeFactories tollSettingsViewModelProvider;
    public final PaymentApiFactory userAddressListViewModelProvider;
    public final FuelPreferencesFactories addressOptionsViewModelProvider;
    public final PaymentMethodFactory tollHistoryViewModelProvider;
    public final TollRepositoryFactories portabilityApiProvider;
    public final MenuFactories portabilityRepositoryProvider;
    public final OrderingApiFactories tagAvailableViewModelProvider;
    public final DetailFactories portabilityCheckoutRepositoryProvider;
    public final FuelStationFactories talneVoCheckoutViewModelProvider;
    public final LinkFactories talneVoPaymentViewModelProvider;
    public final TollStateFactory talneVoUnderstandingViewModelProvider;
    public final ParkingFactories parkingApiProvider;
    public final DetailFactories parkingRepositoryProvider;
    public final QueryFactories parkingUseCaseProvider;
    public final TollStoreFactories routeApiProvider;
    public final PaymentMethodFactory routeRepositoryProvider;
    public final MobileFactories routeUseCaseProvider;
    public final OrderingFactories parkingLotListViewModelProvider;
    public final FuelStationFactories routeSelectorViewModelProvider;
    public final StateFactories tollCampaignsViewModelProvider;
    /**
     * The only two fields declared with a type argument; both take the result of
     * ScopedProviders.cache. carStatusProvider is also an input to the car manager, so the state
     * and manager links receive the same wrapper object.
     */
    public final Provider<ModelHolder> carStatusProvider;
    public final Provider<CarMonitor> carManagerProvider;

    /**
     * Statements run in dependency order: each binding takes already-built providers by reference,
     * and Java's definite-assignment check rejects reading a blank final field or local before it
     * is assigned, so a binding moved above one of its inputs does not compile. Two parameter
     * pairs share a type (profileModule and accountModule, walletModule and tollModule), so a
     * caller that swaps either pair still compiles and wires the wrong module.
     */
    public CartComponent(MobileModule mobileModule, SupportModule supportModule, ProfileModule profileModule,
            ProfileModule accountModule, ServicesModule walletModule, CarModule carModule, FoodModule foodModule,
            FuelModule fuelModule, WalletHistoryModule walletHistoryModule, ServicesModule tollModule,
            AppComponent appComponent) {
        // Only these four arguments are stored: dashboardViewModel() needs mobileModule and
        // fuelModule, and injectOrdering() needs foodModule. Every other module is reached after
        // construction only through the providers built from it here.
        this.appComponent = appComponent;
        this.mobileModule = mobileModule;
        this.fuelModule = fuelModule;
        this.foodModule = foodModule;
        // These three adapters are local because only the notifications factory reads them.
        // dashboardViewModel() calls firebaseMessaging() on the component directly instead.
        NotificationManagerProvider notificationManagerProvider = new NotificationManagerProvider(appComponent);
        TokenRepositoryProvider tokenRepositoryProvider = new TokenRepositoryProvider(appComponent);
        FirebaseMessagingProvider firebaseMessagingProvider = new FirebaseMessagingProvider(appComponent);
        NotificationsFactory notificationsFactory = new NotificationsFactory(2, firebaseMessagingProvider,
                notificationManagerProvider, tokenRepositoryProvider);
        // The notifications factory is wrapped once more before being stored; the result is what
        // viewModelFactory() maps to NotificationTokenViewModel.
        notificationsViewModelProvider = new MenuFactories(notificationsFactory, 7);
        // Four adapters that a large share of the bindings below take. Each get() goes back to the
        // AppComponent getter, so whether two bindings receive the same object is decided by
        // AppComponent, not here.
        sessionManagerProvider = new SessionManagerProvider(appComponent);
        dispatchersProvider = new DispatchersProvider(appComponent);
        userManagerProvider = new UserManagerProvider(appComponent);
        apiFactoryProvider = new ApiFactoryProvider(appComponent);
        // Card chain: the API from mobileModule and the API factory, a repository over it, then an
        // interactor that also takes the user manager. Only the resulting main view model provider
        // is kept; viewModelFactory() maps it to CreditCardViewModel.
        CardFactories cardApiProvider = new CardFactories(mobileModule, apiFactoryProvider, 1);
        NavigationFactories cardRepositoryProvider = new NavigationFactories(mobileModule, cardApiProvider, 0);
        PaymentApiFactory cardInteractorProvider = new PaymentApiFactory(userManagerProvider, cardRepositoryProvider, 7);
        mainViewModelProvider = new HomeFactories(4, sessionManagerProvider, dispatchersProvider, cardInteractorProvider);
        analyticsProvider = new AnalyticsProvider(appComponent);
        // Migration chain: the API from mobileModule, a repository that also takes Gson, then the
        // view model provider that adds analytics.
        UserFactories migrationApiProvider = new UserFactories(mobileModule, apiFactoryProvider, 0);
        gsonProvider = new GsonProvider(appComponent);
        LinkFactories migrationRepositoryProvider = new LinkFactories(migrationApiProvider, gsonProvider, 8);
        migrationViewModelProvider = new PairFactories(analyticsProvider, migrationRepositoryProvider, 2);
        // foodApiProvider is kept as a field because two bindings read it: the three-step ordering
        // chain here and foodRepositoryProvider further down, which the wallet history detail and
        // food payment bindings use. injectOrdering() builds its OrderingViewModel directly and
        // never goes through this chain.
        foodApiProvider = new OrderingApiFactories(foodModule, apiFactoryProvider, 6);
        MobileFactories orderingsRepositoryProvider = new MobileFactories(foodApiProvider, 10);
        MobileFactories orderingsUseCaseProvider = new MobileFactories(orderingsRepositoryProvider, 11);
        orderingViewModelProvider = new MobileFactories(orderingsUseCaseProvider, 4);
        // profileUseCaseProvider and profileRepositoryProvider are reused well beyond the profile
        // screens. The restaurant list, restaurant menu, BravoLio, onboarding, toll dashboard and
        // route selector bindings also take profileRepositoryProvider.
        profileUseCaseProvider = new NavigationFactories(7, dispatchersProvider);
        profileRepositoryProvider = new SingleFactories(3, profileModule);
        // The profile view model provider takes both the use case and the repository provider,
        // while the edit, delete and contacts bindings below take the use case or neither,
        // together with analytics, dispatchers or the user manager.
        profileViewModelProvider = new LinkFactories(profileUseCaseProvider, profileRepositoryProvider, 2);
        profileEditAccountViewModelProvider = new PaymentFactories(analyticsProvider, profileUseCaseProvider,
                dispatchersProvider, 1);
        profileDeleteAccountViewModelProvider = new FuelPaymentFactories(analyticsProvider, dispatchersProvider,
                userManagerProvider, 2);
        profileAccountContactsDataViewModelProvider = new HomeFactories(3, profileUseCaseProvider, dispatchersProvider,
                analyticsProvider);
        // authRepositoryProvider is shared by exactly two bindings, profile update and code
        // confirmation; each builds its provider from the same three inputs in a different
        // argument order.
        authRepositoryProvider = new AuthRepositoryProvider(appComponent);
        profileUpdateViewModelProvider = new OrderingFactories(authRepositoryProvider, dispatchersProvider,
                analyticsProvider, 5);
        profileCodeConfirmationViewModelProvider = new CodeFactories(analyticsProvider, authRepositoryProvider,
                dispatchersProvider, 0);
        // The register view model provider also takes profileRepositoryProvider, alongside the
        // bindings listed above.
        registerViewModelProvider = new SingleFactories(4, profileRepositoryProvider);
        campaignRepositoryProvider = new CampaignRepositoryProvider(appComponent);
        // campaignRepositoryProvider is read here and by the toll campaigns provider at the end of
        // the constructor; viewModelFactory() maps those two to InviteFriendsViewModel classes
        // from different packages.
        inviteViewModelProvider = new SingleFactories(5, campaignRepositoryProvider);
        // Login chain: the API from mobileModule, a repository over it, then the validation view
        // model provider; nothing outside this chain reads the API or repository fields.
        loginApiProvider = new ProfileFactories(mobileModule, apiFactoryProvider, 0);
        loginRepositoryProvider = new MobileFactories(mobileModule, loginApiProvider, 0);
        loginValidationViewModelProvider = new DetailFactories(5, loginRepositoryProvider);
        // Campaign repository from the user manager, a use case over it, and two view model
        // providers over that use case, one for the list and one for the details screen, each also
        // taking analytics.
        campaignsRepositoryProvider = new TripFactories(9, userManagerProvider);
        campaignsUseCaseProvider = new UserFactories(campaignsRepositoryProvider, 13);
        // The casts fix the static argument types, which is how Java picks among
        // FuelStationFactories' constructors; this class is built with several argument lists in
        // this constructor. The same cast pattern recurs for the TalneVo checkout and route
        // selector bindings.
        myCampaignsViewModelProvider = new FuelStationFactories((Object) campaignsUseCaseProvider,
                (Provider) analyticsProvider, 5);
        campaignDetailsViewModelProvider = new PairFactories(campaignsUseCaseProvider, analyticsProvider, 4);
        // Wallet history list: API from walletModule, a repository, then the view model provider.
        // The detail screen uses a separate API and repository built from the same module.
        walletHistoryApiProvider = new HistoryFactories(walletModule, apiFactoryProvider, 0);
        walletHistoryRepositoryProvider = new UserFactories(walletHistoryApiProvider, 11);
        walletHistoryViewModelProvider = new SingleFactories(11, walletHistoryRepositoryProvider);
        walletDetailApiProvider = new QueryFactories(walletModule, apiFactoryProvider, 0);
        walletDetailRepositoryProvider = new DetailFactories(walletModule, walletDetailApiProvider, 1);
        foodRepositoryProvider = new WalletFactories(3, foodApiProvider);
        // The toll API and repository are built here, before the toll section, because the wallet
        // history detail use case needs the toll repository; the tag payment binding later reuses
        // the same tollRepositoryProvider.
        tollApiProvider = new PaymentMethodFactories(tollModule, apiFactoryProvider, 6);
        tollRepositoryProvider = new HistoryFactories(tollModule, tollApiProvider, 3);
        // Statements come from the wallet history module's API factory, which also takes the
        // account repository, so every statement request passes through
        // AccountRepositoryProvider's check.
        accountRepositoryProvider = new AccountRepositoryProvider(appComponent);
        statementRepositoryProvider = new HistoryApiFactory(walletHistoryModule, apiFactoryProvider,
                accountRepositoryProvider, 0);
        statementUseCaseProvider = new UiFactories(6, statementRepositoryProvider);
        // The history detail use case joins four sources: wallet detail, food orders, toll and
        // statements. A detail screen can therefore draw on any of them through one use case.
        walletHistoryDetailUseCaseProvider = new WalletHistoryDetailUseCaseFactory(walletDetailRepositoryProvider,
                foodRepositoryProvider, tollRepositoryProvider, statementUseCaseProvider);
        contextProvider = new ContextProvider(appComponent);
        // Resources are built from the context and Gson providers; the only reader is the history
        // detail view model provider.
        resourcesProvider = new ServiceFactories(contextProvider, gsonProvider, 5);
        // Fuel payment chain from fuelModule: API, repository, use case. Its only reader here is
        // the history detail view model; the fuel screens use the pump code repository instead.
        fuelPaymentApiProvider = new PaymentMethodFactories(fuelModule, apiFactoryProvider, 1);
        fuelPaymentRepositoryProvider = new WalletFactories(fuelModule, fuelPaymentApiProvider, 1);
        fuelPaymentUseCaseProvider = new PaymentMethodFactories(11, fuelPaymentRepositoryProvider);
        tollUseCaseProvider = new ProfileFactories(10, tollRepositoryProvider);
        statementDetailUseCaseProvider = new QueryFactories(8, statementUseCaseProvider);
        // The detail view model takes the combined use case plus resources and the fuel payment,
        // toll and statement detail use cases. All five must exist first, so this binding cannot
        // move above any of those chains.
        walletHistoryDetailViewModelProvider = new WalletHistoryDetailViewModelFactory(
                walletHistoryDetailUseCaseProvider, resourcesProvider, fuelPaymentUseCaseProvider, tollUseCaseProvider,
                statementDetailUseCaseProvider);
        // The feature flags view model provider needs only dispatchers.
        featureFlagsViewModelProvider = new PaymentMethodFactory(4, dispatchersProvider);
        // The location adapter feeds the restaurant map, the restaurant list, both checkout view
        // models, the fuel map, the fuel station list, the pump code screen and the parking lot
        // list.
        cartLocationProvider = new CartLocationProviderProvider(appComponent);
        restaurantApiProvider = new ListFactories(foodModule, apiFactoryProvider, 5);
        // restaurantsProvider wraps the restaurant API and is read by the food home map, the
        // restaurant interactor, the car cart and both checkout view models as well as the phone
        // food cart.
        restaurantsProvider = new UiFactories(3, restaurantApiProvider);
        foodHomeViewModelProvider = new FuelStationFactories(cartLocationProvider, restaurantsProvider, 8);
        shoppingCartProvider = new ShoppingCartProvider(appComponent);
        // The restaurant interactor joins foodModule, the restaurants provider and the shopping
        // cart; the list view model over it adds location, the profile repository and analytics.
        restaurantInteractorProvider = new PairFactories(foodModule, restaurantsProvider, shoppingCartProvider);
        restaurantListViewModelProvider = new RestaurantListViewModelFactory(cartLocationProvider,
                restaurantInteractorProvider, profileRepositoryProvider, analyticsProvider);
        sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
        // Food preferences read the app's SharedPreferences through foodModule and back two
        // bindings: the food nav host view model and the food car repository behind
        // OnboardingViewModel.
        foodPreferencesProvider = new TollFactories(foodModule, sharedPreferencesProvider, 1);
        foodHostViewModelProvider = new DetailFactories(8, foodPreferencesProvider);
        foodCarRepositoryProvider = new PaymentMethodFactories(foodModule, foodPreferencesProvider, 8);
        foodCarViewModelProvider = new ProfileFactories(2, foodCarRepositoryProvider);
        orderApiProvider = new ProfileFactories(6, foodModule);
        // Order status uses its own order API from foodModule; the order tracker adapter is shared
        // by the order status binding and the resume binding, which also takes the shopping cart.
        orderStatusRepositoryProvider = new UserFactories(foodModule, orderApiProvider, 7);
        orderTrackerProvider = new OrderTrackerProvider(appComponent);
        orderStatusViewModelProvider = new OrderFactories(orderStatusRepositoryProvider, orderTrackerProvider, 1);
        resumeViewModelProvider = new ResumeFactories(shoppingCartProvider, orderTrackerProvider, 0);
        // Every food screen that shows or changes the cart, from the car cart here to the phone
        // food cart below, receives shoppingCartProvider. The adapter calls shoppingCart() on each
        // get(), so one cart object is shared only if AppComponent returns the same one.
        foodCartCarViewModelProvider = new OrderingFactories(shoppingCartProvider, sessionManagerProvider,
                restaurantsProvider, 4);
        // Menu chain: separate menu and catalog APIs from foodModule feed one catalog repository,
        // then a menu use case that the car catalog, car products, restaurant menu and menu car
        // bindings all read.
        menuApiProvider = new TollApiFactories(foodModule, apiFactoryProvider, 2);
        catalogApiProvider = new TollServiceFactories(foodModule, apiFactoryProvider, 1);
        menuCatalogRepositoryProvider = new FuelStationsFactory(foodModule, menuApiProvider, catalogApiProvider, 4);
        menuUseCaseProvider = new PaymentMethodFactory(foodModule, menuCatalogRepositoryProvider, 6);
        carVenueCatalogViewModelProvider = new WalletFactories(8, menuUseCaseProvider);
        carVenueProductsViewModelProvider = new CardFactories(menuUseCaseProvider, shoppingCartProvider, 2);
        appConfigProvider = new AppConfigProvider(appComponent);
        // The attachment view model (CarVenueAttachmentViewModel) combines session, shopping cart
        // and app config, with no menu use case.
        menuDetailViewModelProvider = new MenuDetailFactories(sessionManagerProvider, shoppingCartProvider,
                appConfigProvider, 3);
        paymentRepositoryProvider = new PaymentRepositoryProvider(appComponent);
        // The food payment use case joins analytics, the food order repository and the app's
        // payment repository. Four bindings read it: processing payment, car checkout, the checkin
        // use case and the order checkin view model.
        foodPaymentUseCaseProvider = new FuelFactories(analyticsProvider, foodRepositoryProvider,
                paymentRepositoryProvider);
        restaurantRepositoryProvider = new RestaurantRepositoryProvider(appComponent);
        menuRepositoryProvider = new MenuRepositoryProvider(appComponent);
        orderRepositoryProvider = new OrderRepositoryProvider(appComponent);
        // checkoutProvider draws restaurant, menu, order and payment repositories straight from
        // AppComponent, not from the food module chains above, and is shared by the processing
        // payment and phone food cart view models.
        checkoutProvider = new CheckoutFactory(restaurantRepositoryProvider, menuRepositoryProvider,
                orderRepositoryProvider, paymentRepositoryProvider, analyticsProvider, gsonProvider);
        // Processing payment takes eight providers and car checkout the first five of them in the
        // same order; only the phone flow also gets checkout, SharedPreferences and analytics.
        processingPaymentViewModelProvider = new ProcessingPaymentViewModelFactory(foodPaymentUseCaseProvider,
                cartLocationProvider, sessionManagerProvider, restaurantsProvider, shoppingCartProvider,
                checkoutProvider, sharedPreferencesProvider, analyticsProvider);
        checkoutCarViewModelProvider = new CheckoutCarViewModelFactory(foodPaymentUseCaseProvider,
                cartLocationProvider, sessionManagerProvider, restaurantsProvider, shoppingCartProvider);
        checkinUseCaseProvider = new MenuFactories(foodPaymentUseCaseProvider, 3);
        // Order checkin takes the food payment use case twice over: once directly and once wrapped
        // in the checkin use case.
        orderCheckinViewModelProvider = new CheckinFactories(foodPaymentUseCaseProvider, checkinUseCaseProvider,
                analyticsProvider, 0);
        // The order history, order car and order details bindings each take only the shopping
        // cart; in viewModelFactory() they map to BaseStateViewModel, CartViewModel and
        // ShoppingCartViewModel.
        orderHistoryViewModelProvider = new StateFactories(shoppingCartProvider, 1);
        orderCarViewModelProvider = new FuelPreferencesFactories(shoppingCartProvider, 1);
        orderDetailsViewModelProvider = new OrderDetailsViewModelFactory(shoppingCartProvider, 0);
        restaurantMenuViewModelProvider = new RestaurantMenuFactory(menuUseCaseProvider, profileRepositoryProvider,
                shoppingCartProvider, 0);
        menuCarViewModelProvider = new MenuFactories(menuUseCaseProvider, 0);
        // Same factory class as the menu catalog repository above, but with a two-argument
        // constructor over cart and session; it backs ItemDetailsViewModel.
        menuDetailsViewModelProvider = new FuelStationsFactory(shoppingCartProvider, sessionManagerProvider);
        foodCartViewModelProvider = new FoodCartViewModelFactory(shoppingCartProvider, sessionManagerProvider,
                restaurantsProvider, checkoutProvider, analyticsProvider, sharedPreferencesProvider);
        // Fuel home provider; viewModelFactory() maps it to app.wallet.fuel.WalletViewModel, not
        // to a fuel-named class.
        fuelHomeViewModelProvider = new PairFactories(dispatchersProvider, userManagerProvider);
        FuelStationsFactory fuelStationsApiProvider = new FuelStationsFactory(fuelModule, apiFactoryProvider, 0);
        WalletFactories fuelStationsRepositoryProvider = new WalletFactories(6, fuelStationsApiProvider);
        PumpApiFactory pumpApiProvider = new PumpApiFactory(fuelModule, apiFactoryProvider, 1);
        PaymentApiFactory fuelPaymentMethodsApiProvider = new PaymentApiFactory(fuelModule, apiFactoryProvider, 1);
        // The pump code repository joins the pump API, the fuel payment methods API and
        // SharedPreferences. It is the hub of the fuel flow: the stations interactor, the supply
        // use case and every fuel view model from pump code through history read it.
        pumpCodeRepositoryProvider = new PumpCodeRepositoryFactory(fuelModule, pumpApiProvider,
                fuelPaymentMethodsApiProvider, sharedPreferencesProvider);
        // The stations interactor joins the stations repository with the pump code repository, and
        // feeds both the fuel map and the fuel station list.
        fuelStationsInteractorProvider = new FuelStationFactories(fuelStationsRepositoryProvider,
                pumpCodeRepositoryProvider, 6);
        // fuelPreferencesProvider feeds two separate wrappers: the local fuelSettingsProvider used
        // only by the map, and the fuelSettingsRepositoryProvider field used by velmetro and the
        // fuel car screen.
        fuelPreferencesProvider = new FuelPreferencesFactories(sharedPreferencesProvider, 0);
        MenuFactories fuelSettingsProvider = new MenuFactories(fuelPreferencesProvider, 1);
        fuelMapViewModelProvider = new FuelMapViewModelFactory(dispatchersProvider, cartLocationProvider,
                fuelStationsInteractorProvider, fuelSettingsProvider);
        fuelSettingsRepositoryProvider = new PaymentMethodFactories(2, fuelPreferencesProvider);
        // Velmetro and the fuel car screen (InteractorViewModel in the map) read the settings
        // repository wrapper, not the map's local one.
        velmetroViewModelProvider = new FuelFactories(fuelSettingsRepositoryProvider, userManagerProvider,
                dispatchersProvider, 0);
        fuelCarViewModelProvider = new DetailFactories(2, fuelSettingsRepositoryProvider);
        fuelStationsListViewModelProvider = new ListFactories(cartLocationProvider, fuelStationsInteractorProvider, 3);
        pumpCodeViewModelProvider = new PumpCodeViewModelFactory(pumpCodeRepositoryProvider, cartLocationProvider,
                analyticsProvider, 2);
        // The supply use case joins fuelModule, the pump code repository and analytics. Type of
        // fuel, supply, payment and PIX payment each take it together with the pump code
        // repository, so these four screens share both inputs.
        fuelSupplyUseCaseProvider = new FuelStationFactories(fuelModule, pumpCodeRepositoryProvider,
                analyticsProvider, 0);
        typeOfFuelViewModelProvider = new FuelPaymentFactories(pumpCodeRepositoryProvider, analyticsProvider,
                fuelSupplyUseCaseProvider, 0);
        supplyViewModelProvider = new FuelFactories(fuelSupplyUseCaseProvider, pumpCodeRepositoryProvider,
                analyticsProvider);
        paymentViewModelProvider = new PaymentFactories(fuelSupplyUseCaseProvider, pumpCodeRepositoryProvider,
                analyticsProvider, 2);
        pixPaymentViewModelProvider = new CheckinFactories(fuelSupplyUseCaseProvider, pumpCodeRepositoryProvider,
                analyticsProvider, 1);
        successFailViewModelProvider = new CardFactories(pumpCodeRepositoryProvider, analyticsProvider, 13);
        // The phone and car history bindings are built from the same factory class and the same
        // two providers and differ only in their last integer; viewModelFactory() maps them to
        // HistoryViewModel and HistoryCarViewModel.
        historyViewModelProvider = new CyreDexViewModelFactory(pumpCodeRepositoryProvider, analyticsProvider, 1);
        historyCarViewModelProvider = new CyreDexViewModelFactory(pumpCodeRepositoryProvider, analyticsProvider,
                0);
        bravoLioApiProvider = new TollApiFactories(tollModule, apiFactoryProvider, 1);
        // The toll account API feeds the BravoLio repository, the tag repository and the plan
        // repository, so it backs account, tag and dashboard data alike.
        tollAccountApiProvider = new TollRepositoryFactories(tollModule, apiFactoryProvider, 0);
        // The BravoLio repository combines SharedPreferences, the BravoLio API, the toll account
        // API and analytics. User address, tag delivery details and toll payment bindings reuse
        // it.
        bravoLioRepositoryProvider = new BravoLioRepositoryFactory(tollModule, sharedPreferencesProvider,
                bravoLioApiProvider, tollAccountApiProvider, analyticsProvider);
        // tollPreferencesProvider is reachable only through tollSessionProvider. That session
        // provider is shared by the BravoLio, toll home and onboarding bindings.
        tollPreferencesProvider = new TripFactories(tollModule, sharedPreferencesProvider, 4);
        tollSessionProvider = new SingleFactories(tollModule, tollPreferencesProvider, 9);
        // The account interactor goes through AccountRepositoryProvider, so its repository also
        // passes that provider's check.
        accountInteractorProvider = new AccountFactories(accountRepositoryProvider, dispatchersProvider, 3);
        // The BravoLio view model gathers the BravoLio repository, the profile repository, the
        // toll session and the account interactor.
        bravoLioViewModelProvider = new BravoLioViewModelFactory(bravoLioRepositoryProvider,
                profileRepositoryProvider, tollSessionProvider, accountInteractorProvider);
        tollHomeViewModelProvider = new LinkFactories(tollSessionProvider, analyticsProvider, 5);
        newOnboardingViewModelProvider = new PairFactories(tollSessionProvider, profileRepositoryProvider, 5);
        licensePlateApiProvider = new UiFactories(4, tollModule);
        // The signup API feeds both the signup repository, together with the vehicle API, and the
        // tag number repository further down.
        signupApiProvider = new TollStateFactory(tollModule, apiFactoryProvider);
        vehicleApiProvider = new TollRepositoryFactories(tollModule, apiFactoryProvider, 2);
        signupRepositoryProvider = new FuelStationsFactory(tollModule, signupApiProvider, vehicleApiProvider, 3);
        // The license plate repository joins its own API with the signup repository; its view
        // model provider takes nothing else.
        licensePlateRepositoryProvider = new ListFactories(licensePlateApiProvider, signupRepositoryProvider, 1);
        licensePlateViewModelProvider = new UserFactories(licensePlateRepositoryProvider, 4);
        tagApiProvider = new MobileFactories(tollModule, apiFactoryProvider, 6);
        // tagUseCaseProvider is shared by tag activation details, the toll dashboard, the
        // BravoLio plan and the plan bindings.
        tagRepositoryProvider = new CardFactories(9, tagApiProvider, tollModule, tollAccountApiProvider);
        tagUseCaseProvider = new UserFactories(tagRepositoryProvider, 10);
        // Tag activation details pairs the tag use case with the session; tag payment takes the
        // session, the toll repository built for wallet history, and analytics.
        tagActivationDetailsViewModelProvider = new PairFactories(tagUseCaseProvider, sessionManagerProvider, 8);
        tagPaymentViewModelProvider = new CheckinFactories(sessionManagerProvider, tollRepositoryProvider,
                analyticsProvider);
        // addressApiProvider is read by three repositories: toll address, user address and
        // delivery.
        addressApiProvider = new TollServiceFactories(tollModule, apiFactoryProvider, 0);
        // Toll address repository over SharedPreferences, tollModule and the address API; its only
        // reader is the signup view model provider.
        tollAddressRepositoryProvider = new ServiceFactories(3, sharedPreferencesProvider, tollModule,
                addressApiProvider);
        signupViewModelProvider = new SignupViewModelFactory(tollAddressRepositoryProvider, sessionManagerProvider,
                dispatchersProvider, analyticsProvider);
        tagNumberRepositoryProvider = new PaymentMethodFactories(tollModule, signupApiProvider, 7);
        // One tag number use case backs two view models: the one mapped to ReadQrViewModel and the
        // one mapped to TagNumberViewModel.
        tagNumberUseCaseProvider = new NavigationFactories(tollModule, tagNumberRepositoryProvider, 4);
        signupFlowViewModelProvider = new ProfileFactories(8, tagNumberUseCaseProvider);
        tagNumberViewModelProvider = new QueryFactories(9, tagNumberUseCaseProvider);
        planRepositoryProvider = new MenuFactories(tollModule, tollAccountApiProvider, 4);
        tollStatementApiProvider = new TollStoreFactories(tollModule, apiFactoryProvider, 1);
        tollStatementRepositoryProvider = new SingleFactories(tollModule, tollStatementApiProvider, 10);
        // The dashboard use case joins the plan repository (over the toll account API) with the
        // statement repository. The toll dashboard view model, the statement view model mapped to
        // CarDashboardViewModel, and the history view model mapped to TransactionHistoryViewModel
        // all read it.
        tollDashboardUseCaseProvider = new FuelStationFactories(tollModule, planRepositoryProvider,
                tollStatementRepositoryProvider, 7);
        // tollStoreProvider is built from SharedPreferences alone and is shared by the toll
        // dashboard and route selector bindings.
        tollStoreProvider = new TollStoreFactories(sharedPreferencesProvider);
        tollDashboardViewModelProvider = new TollDashboardViewModelFactory(tollDashboardUseCaseProvider,
                profileRepositoryProvider, tagUseCaseProvider, dispatchersProvider, tollStoreProvider);
        bravoLioPlanViewModelProvider = new PaymentApiFactory(tagUseCaseProvider, dispatchersProvider, 4);
        userAddressApiProvider = new TollFactories(tollModule, apiFactoryProvider, 0);
        // The user address repository reads the user address API, the shared address API and the
        // BravoLio repository.
        userAddressRepositoryProvider = new MenuDetailFactories(tollModule, userAddressApiProvider,
                addressApiProvider, bravoLioRepositoryProvider);
        zipCodeApiProvider = new AddressFactories(2, tollModule);
        addressRepositoryProvider = new AddressRepositoryProvider(appComponent);
        // The user address use case adds the zip code API and the app's address repository; both
        // the address form and the address list view model providers take it with dispatchers.
        userAddressUseCaseProvider = new UserAddressRepositoryFactory(tollModule, userAddressRepositoryProvider,
                zipCodeApiProvider, addressRepositoryProvider);
        userAddressViewModelProvider = new PairFactories(userAddressUseCaseProvider, dispatchersProvider, 0);
        // The toll profile provider, mapped to app.creditcard.viewmodel2.CreditCardViewModel,
        // needs only the session.
        tollProfileViewModelProvider = new StateFactories(sessionManagerProvider, 4);
        dordaRelDetailsViewModelProvider = new CodeFactories(sessionManagerProvider, bravoLioRepositoryProvider,
                sharedPreferencesProvider, 2);
        // Toll payment pairs the plan repository with the BravoLio repository, so plan data and
        // BravoLio data reach the same screen.
        tollPaymentViewModelProvider = new LinkFactories(planRepositoryProvider, bravoLioRepositoryProvider, 1);
        statementViewModelProvider = new MobileFactories(tollDashboardUseCaseProvider, 9);
        planViewModelProvider = new PaymentMethodFactories(3, tagUseCaseProvider);
        deliveryApiProvider = new TollApiFactories(tollModule, apiFactoryProvider, 0);
        // Delivery repository over the delivery API and the shared address API; the DordaRel
        // payment view model adds session, the app's payment repository and analytics.
        deliveryRepositoryProvider = new OrderFactories(tollModule, deliveryApiProvider, addressApiProvider);
        dordaRelPaymentViewModelProvider = new DordaRelPaymentViewModelFactory(sessionManagerProvider,
                deliveryRepositoryProvider, paymentRepositoryProvider, analyticsProvider);
        // The toll settings provider, mapped to app.creditcard.viewmodel.CreditCardViewModel,
        // takes session and SharedPreferences.
        tollSettingsViewModelProvider = new ResumeFactories(sessionManagerProvider, sharedPreferencesProvider, 1);
        userAddressListViewModelProvider = new PaymentApiFactory(dispatchersProvider, userAddressUseCaseProvider, 3);
        addressOptionsViewModelProvider = new FuelPreferencesFactories(dispatchersProvider, 2);
        tollHistoryViewModelProvider = new PaymentMethodFactory(2, tollDashboardUseCaseProvider);
        portabilityApiProvider = new TollRepositoryFactories(tollModule, apiFactoryProvider, 1);
        // Portability repository over its own API; the tag available and TalneVo payment bindings
        // both read it. TalneVo checkout instead uses a checkout repository built on the tag API.
        portabilityRepositoryProvider = new MenuFactories(tollModule, portabilityApiProvider, 5);
        tagAvailableViewModelProvider = new OrderingApiFactories(dispatchersProvider, portabilityRepositoryProvider,
                4);
        portabilityCheckoutRepositoryProvider = new DetailFactories(tollModule, tagApiProvider, 6);
        talneVoCheckoutViewModelProvider = new FuelStationFactories(
                (Object) portabilityCheckoutRepositoryProvider, (Provider) sessionManagerProvider, 1);
        talneVoPaymentViewModelProvider = new LinkFactories(sessionManagerProvider,
                portabilityRepositoryProvider, 3);
        // TalneVoUnderstandingViewModel needs only dispatchers; it shares its factory class with
        // the signup API, which has a two-argument constructor.
        talneVoUnderstandingViewModelProvider = new TollStateFactory(dispatchersProvider);
        parkingApiProvider = new ParkingFactories(tollModule, apiFactoryProvider, 3);
        // Parking chain: API, repository, use case. The parking lot list view model joins it with
        // location and the route use case built next.
        parkingRepositoryProvider = new DetailFactories(tollModule, parkingApiProvider, 7);
        parkingUseCaseProvider = new QueryFactories(4, parkingRepositoryProvider);
        routeApiProvider = new TollStoreFactories(tollModule, apiFactoryProvider, 0);
        routeRepositoryProvider = new PaymentMethodFactory(tollModule, routeApiProvider, 5);
        // Route chain: API, repository, use case; its only reader is the parking lot list binding,
        // whose statement follows it.
        routeUseCaseProvider = new MobileFactories(tollModule, routeRepositoryProvider, 5);
        parkingLotListViewModelProvider = new OrderingFactories(cartLocationProvider, parkingUseCaseProvider,
                routeUseCaseProvider, 6);
        // The route selector reads the profile repository and the toll store only, not the route
        // chain.
        routeSelectorViewModelProvider = new FuelStationFactories((Object) profileRepositoryProvider,
                (Provider) tollStoreProvider, 4);
        tollCampaignsViewModelProvider = new StateFactories(campaignRepositoryProvider, 2);
        // The car chain is the only one wrapped in ScopedProviders.cache, and every link is
        // wrapped: status, state, link, session and manager. Status feeds state; state and the car
        // connection adapter feed link; link feeds session; session and status feed the manager.
        carStatusProvider = ScopedProviders.cache(new DetailFactories(0, carModule));
        Provider carStateProvider = ScopedProviders.cache(new StateFactories(carModule, carStatusProvider));
        CarConnectionProvider carConnectionProvider = new CarConnectionProvider(appComponent);
        Provider carLinkProvider = ScopedProviders.cache(new CarLinkFactory(carModule, carStateProvider,
                carConnectionProvider));
        Provider carSessionProvider = ScopedProviders.cache(new CarSessionFactory(carModule, carLinkProvider));
        // carManagerProvider's only reader is injectHomeCar(), which calls get() while injecting.
        carManagerProvider = ScopedProviders.cache(new ServiceFactories(0, carSessionProvider, carModule,
                carStatusProvider));
    }

    /**
     * Builds a new DashboardViewModel on every call by calling AppComponent getters and the static
     * provide methods directly; no provider field is used. injectDashboard() and
     * injectDashboardCar() each call it, so each fragment gets its own view model and its own
     * repositories and interactors.
     */
    public final DashboardViewModel dashboardViewModel() {
        AppComponent component = appComponent;
        SecureUserRepository dispatchers = component.dispatchers();
        CreditCardRepository sessionManager = component.sessionManager();
        com.zaldetra.cart.location.CartLocationProvider locationProvider = component.locationProvider();
        CampaignRepository userManager = component.userManager();
        ApiFactory apiFactory = component.apiFactory();
        // The card interactor mirrors the constructor's card chain: API from mobileModule, a
        // UserPaymentRepository over it, then an interactor over the user manager and that
        // repository.
        CardsApi cardsApi = CardFactories.provideCardsApi(mobileModule, apiFactory);
        UserPaymentRepository creditCardRepository = new UserPaymentRepository(cardsApi);
        UserCreditCardInteractor interactor = new UserCreditCardInteractor(userManager, creditCardRepository);
        // A second CardsApi, made through ApiFactory.create with its own fixed base address and
        // arguments instead of provideCardsApi, backs the dashboard repository. The card
        // interactor keeps the instance made above, so the two repositories talk to separately
        // created API objects.
        CardsApi dashboardApi = (CardsApi) ApiFactory.create(component.apiFactory(), CardsApi.class,
                "https://api.example/", null, false, 28);
        FoodModule.checkApi(dashboardApi);
        Gson gson = component.gson();
        AnalyticsContract analyticsService = component.analytics();
        DashboardRepository dashboardRepository = new DashboardRepository(dashboardApi, gson, analyticsService);
        SecureUserRepository repositoryDispatchers = component.dispatchers();
        DeviceTypeProvider accountRepository = component.accountRepository();
        // Every accountRepository() result in this file passes through FoodModule.checkProvided
        // before use: here, for the flags argument below, and in AccountRepositoryProvider.get().
        FoodModule.checkProvided(accountRepository);
        DashboardInteractor dashboardInteractor = new DashboardInteractor(dashboardRepository, repositoryDispatchers,
                accountRepository);
        // This flags service is created per view model; the DashboardFragment's own
        // featureFlagsService is another new instance set in injectDashboard().
        CartFlagsService service = new CartFlagsService();
        DeviceTypeProvider flagsAccountRepository = component.accountRepository();
        FoodModule.checkProvided(flagsAccountRepository);
        AnalyticsContract dashboardAnalytics = component.analytics();
        AuthRepository authRepository = component.authRepository();
        SharedPreferences preferences = component.sharedPreferences();
        FirebaseMessaging messaging = component.firebaseMessaging();
        AnalyticsService appConfig = component.appConfig();
        ShoppingCart cart = component.shoppingCart();
        Context context = component.context();
        // The logout interactor receives auth, SharedPreferences, Firebase messaging, app config,
        // the cart and the context, each fetched from AppComponent just above.
        LogoutAutomotiveInteractor logoutInteractor = new LogoutAutomotiveInteractor(authRepository, preferences,
                messaging, appConfig, cart, context);
        ApiFactory fuelApiFactory = component.apiFactory();
        // The fuel part takes the same inputs as the constructor's stations chain (fuelModule, the
        // API factory, SharedPreferences) but builds a new stations repository and pump repository
        // for each dashboard view model.
        FuelStationsApi fuelStationsApi = FuelStationsFactory.provideFuelStationsApi(fuelModule, fuelApiFactory);
        FuelStationsRepository fuelStationsRepository = new FuelStationsRepository(fuelStationsApi);
        VelmetroPumpRepositoryImpl pumpRepository = PumpCodeRepositoryFactory.providePumpCodeRepository(fuelModule,
                PumpApiFactory.providePumpApi(fuelModule, component.apiFactory()),
                PaymentApiFactory.providePaymentApi(fuelModule, component.apiFactory()), component.sharedPreferences());
        FuelStationsInteractor fuelStationsInteractor = new FuelStationsInteractor(fuelStationsRepository,
                pumpRepository);
        CampaignRepository fuelUserManager = component.userManager();
        SharedPreferences fuelSharedPreferences = component.sharedPreferences();
        // Fuel settings read SharedPreferences through a PreferencesHolder wrapped in a
        // RepositoryHolder.
        PreferencesHolder fuelPreferences = new PreferencesHolder(fuelSharedPreferences);
        RepositoryHolder fuelSettingsRepository = new RepositoryHolder(fuelPreferences);
        // Twelve positional arguments; their order must match the DashboardViewModel constructor,
        // since the compiler flags a swap only where the two types differ.
        return new DashboardViewModel(dispatchers, sessionManager, locationProvider, interactor, dashboardInteractor,
                service, flagsAccountRepository, dashboardAnalytics, logoutInteractor, fuelStationsInteractor,
                fuelUserManager, fuelSettingsRepository);
    }

    /**
     * Builds a new map and a new ViewModelFactory on every call. The map values are the
     * component's provider fields, so factories handed to different fragments share the same
     * provider objects.
     */
    public final ViewModelFactory viewModelFactory() {
        // 82 matches the number of put calls below. Guava treats the expected size as a capacity
        // hint, so adding an entry without updating it still builds; checkNonnegative rejects only
        // a negative size.
        CollectionChecks.checkNonnegative(82, "expectedSize");
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(82);
        // Keys are view model classes and values are providers. Simple names repeat across
        // packages (several CreditCardViewModel, OnboardingViewModel, InviteFriendsViewModel and
        // DashboardViewModel classes), and fully qualified keys keep them distinct for
        // buildOrThrow.
        builder.put(NotificationTokenViewModel.class, notificationsViewModelProvider);
        builder.put(CreditCardViewModel.class, mainViewModelProvider);
        builder.put(MigrationViewModel.class, migrationViewModelProvider);
        builder.put(OrderingViewModel.class, orderingViewModelProvider);
        builder.put(ProfileViewModel.class, profileViewModelProvider);
        builder.put(ProfileEditAccountViewModel.class, profileEditAccountViewModelProvider);
        builder.put(ProfileDeleteAccountViewModel.class, profileDeleteAccountViewModelProvider);
        builder.put(ProfileAccountContactsDataViewModel.class, profileAccountContactsDataViewModelProvider);
        builder.put(ProfileUpdateViewModel.class, profileUpdateViewModelProvider);
        builder.put(ProfileCodeConfirmationViewModel.class, profileCodeConfirmationViewModelProvider);
        builder.put(RegisterCpfViewModel.class, registerViewModelProvider);
        builder.put(InviteFriendsViewModel.class, inviteViewModelProvider);
        builder.put(LoginValidationViewModel.class, loginValidationViewModelProvider);
        builder.put(MyCampaignsViewModel.class, myCampaignsViewModelProvider);
        builder.put(CampaignDetailsViewModel.class, campaignDetailsViewModelProvider);
        builder.put(WalletHistoryViewModel.class, walletHistoryViewModelProvider);
        builder.put(WalletHistoryDetailViewModel.class, walletHistoryDetailViewModelProvider);
        builder.put(FlagsViewModel.class, featureFlagsViewModelProvider);
        builder.put(RestaurantMapViewModel.class, foodHomeViewModelProvider);
        builder.put(RestaurantListViewModel.class, restaurantListViewModelProvider);
        builder.put(FoodCoreNavHostViewModel.class, foodHostViewModelProvider);
        builder.put(OnboardingViewModel.class, foodCarViewModelProvider);
        builder.put(CyreDexViewModel.class, orderStatusViewModelProvider);
        builder.put(ResumeViewModel.class, resumeViewModelProvider);
        builder.put(CarCartViewModel.class, foodCartCarViewModelProvider);
        builder.put(CarVenueCatalogViewModel.class, carVenueCatalogViewModelProvider);
        builder.put(CarVenueProductsViewModel.class, carVenueProductsViewModelProvider);
        builder.put(CarVenueAttachmentViewModel.class, menuDetailViewModelProvider);
        builder.put(ProcessingPaymentViewModel.class, processingPaymentViewModelProvider);
        builder.put(CarProcessingPaymentViewModel.class, checkoutCarViewModelProvider);
        builder.put(OrderCheckinViewModel.class, orderCheckinViewModelProvider);
        builder.put(BaseStateViewModel.class, orderHistoryViewModelProvider);
        builder.put(CartViewModel.class, orderCarViewModelProvider);
        builder.put(ShoppingCartViewModel.class, orderDetailsViewModelProvider);
        builder.put(RestaurantMenuViewModel.class, restaurantMenuViewModelProvider);
        builder.put(VenueViewModel.class, menuCarViewModelProvider);
        builder.put(ItemDetailsViewModel.class, menuDetailsViewModelProvider);
        builder.put(FoodCartViewModel.class, foodCartViewModelProvider);
        // Fully qualified because the imported WalletViewModel, from app.wallet.ui, is a different
        // class that injectWallet() builds by hand.
        builder.put(app.wallet.fuel.WalletViewModel.class, fuelHomeViewModelProvider);
        builder.put(FuelMapViewModel.class, fuelMapViewModelProvider);
        builder.put(VelmetroViewModel.class, velmetroViewModelProvider);
        builder.put(InteractorViewModel.class, fuelCarViewModelProvider);
        builder.put(FuelStationsListViewModel.class, fuelStationsListViewModelProvider);
        builder.put(PumpCodeViewModel.class, pumpCodeViewModelProvider);
        builder.put(TypeOfFuelViewModel.class, typeOfFuelViewModelProvider);
        builder.put(SupplyViewModel.class, supplyViewModelProvider);
        builder.put(PaymentViewModel.class, paymentViewModelProvider);
        builder.put(PixPaymentViewModel.class, pixPaymentViewModelProvider);
        builder.put(SuccessFailViewModel.class, successFailViewModelProvider);
        // These two entries take singleton INSTANCE holders rather than fields, so they hold
        // nothing from this component.
        builder.put(AlcoholComparisonViewModel.class, AlcoholComparisonViewModelProvider.Holder.INSTANCE);
        builder.put(AlcoholResultViewModel.class, AlcoholResultFragmentProvider.InstanceHolder.INSTANCE);
        builder.put(HistoryViewModel.class, historyViewModelProvider);
        builder.put(HistoryCarViewModel.class, historyCarViewModelProvider);
        builder.put(BravoLioViewModel.class, bravoLioViewModelProvider);
        // A different class from the imported foodcore OnboardingViewModel mapped earlier to the
        // food car provider.
        builder.put(onboarding4.OnboardingViewModel.class, tollHomeViewModelProvider);
        builder.put(NewOnboardingViewModel.class, newOnboardingViewModelProvider);
        builder.put(LicensePlateViewModel.class, licensePlateViewModelProvider);
        builder.put(TagActivationDetailsViewModel.class, tagActivationDetailsViewModelProvider);
        builder.put(TagPaymentViewModel.class, tagPaymentViewModelProvider);
        builder.put(SignupViewModel.class, signupViewModelProvider);
        builder.put(ReadQrViewModel.class, signupFlowViewModelProvider);
        builder.put(TagNumberViewModel.class, tagNumberViewModelProvider);
        // The toll dashboard class; the imported mobile DashboardViewModel is not in this map and
        // comes only from dashboardViewModel().
        builder.put(com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel.class,
                tollDashboardViewModelProvider);
        builder.put(BravoLioPlanViewModel.class, bravoLioPlanViewModelProvider);
        builder.put(UserAddressViewModel.class, userAddressViewModelProvider);
        builder.put(app.creditcard.viewmodel2.CreditCardViewModel.class, tollProfileViewModelProvider);
        builder.put(DordaRelDetailsViewModel.class, dordaRelDetailsViewModelProvider);
        builder.put(TollPaymentViewModel.class, tollPaymentViewModelProvider);
        builder.put(CarDashboardViewModel.class, statementViewModelProvider);
        builder.put(PlanViewModel.class, planViewModelProvider);
        builder.put(DordaRelPaymentViewModel.class, dordaRelPaymentViewModelProvider);
        // Along with the viewmodel2 class above and the imported app.creditcard2 class, this makes
        // three distinct CreditCardViewModel keys bound to three different providers.
        builder.put(app.creditcard.viewmodel.CreditCardViewModel.class, tollSettingsViewModelProvider);
        builder.put(UserAddressListViewModel.class, userAddressListViewModelProvider);
        builder.put(AddressOptionsViewModel.class, addressOptionsViewModelProvider);
        builder.put(TransactionHistoryViewModel.class, tollHistoryViewModelProvider);
        builder.put(TagAvailableViewModel.class, tagAvailableViewModelProvider);
        builder.put(TalneVoCheckoutViewModel.class, talneVoCheckoutViewModelProvider);
        builder.put(TalneVoPaymentViewModel.class, talneVoPaymentViewModelProvider);
        builder.put(TalneVoUnderstandingViewModel.class, talneVoUnderstandingViewModelProvider);
        builder.put(ParkingLotListViewModel.class, parkingLotListViewModelProvider);
        builder.put(RouteSelectorViewModel.class, routeSelectorViewModelProvider);
        // Pairs with invite.InviteFriendsViewModel near the top of the map; both bindings read
        // campaignRepositoryProvider.
        builder.put(app.toll.invite.InviteFriendsViewModel.class, tollCampaignsViewModelProvider);
        // Fails on duplicate keys.
        ImmutableMap map = builder.buildOrThrow();
        // Callers that need one factory for several uses must keep this instance, because the next
        // call returns a new one.
        return new ViewModelFactory(map);
    }

    /**
     * The help center view model is built directly over a new FaqRepository on
     * FirebaseFirestore.getInstance(), the app's default Firestore instance, so each injection
     * gets its own repository and provider wrapper.
     */
    @Override
    public final void injectHelpCenterList(HelpCenterListFragment fragment) {
        AppComponent component = appComponent;
        fragment.viewModel = new HelpCenterViewModel(
                new FaqRepositoryProvider(new FaqRepository(FirebaseFirestore.getInstance())), component.context(),
                component.dispatchers());
        fragment.logService = component.analytics();
        fragment.chatHelper = new ChatLauncher();
        fragment.featureFlagsService = new CartFlagsService();
    }

    /**
     * The fragment's field named dependency receives a new ViewModelFactory.
     */
    @Override
    public final void injectProfile(ProfileFragment fragment) {
        fragment.dependency = viewModelFactory();
    }

    @Override
    public final void injectMigrationAppsDownload(MigrationAppsDownloadFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * Alongside the factory, the deep link holder is built over the component's dispatchers on
     * each injection.
     */
    @Override
    public final void injectCampaignDetails(CampaignDetailsFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
        fragment.setupDeepLinkUseCase = new DeeplinkHolder(appComponent.dispatchers());
    }

    @Override
    public final void injectLoginValidation(LoginValidationFragment fragment) {
        fragment.factory = viewModelFactory();
    }

    /**
     * The view model comes from dashboardViewModel(), so a newly injected fragment gets a new view
     * model graph rather than one shared with other fragments.
     */
    @Override
    public final void injectDashboard(DashboardFragment fragment) {
        fragment.viewModel = dashboardViewModel();
        new ChatLauncher();
        fragment.featureFlagsService = new CartFlagsService();
        AppComponent component = appComponent;
        fragment.logService = component.analytics();
        component.analytics();
    }

    @Override
    public final void injectHomeCarNavHost(HomeCarNavHostFragment fragment) {
        fragment.factory = viewModelFactory();
    }

    /**
     * WalletViewModel is built directly from four AppComponent getters; it has no entry in the
     * map.
     */
    @Override
    public final void injectWallet(WalletFragment fragment) {
        AppComponent component = appComponent;
        fragment.viewModel = new WalletViewModel(component.userManager(), component.appConfig(),
                component.analytics(), component.dispatchers());
    }

    @Override
    public final void injectProfileDeleteAccount(ProfileDeleteAccountFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * The activity's appSettings field receives a new ViewModelFactory, alongside a new
     * notification navigator and the analytics service.
     */
    @Override
    public final void injectHome(HomeActivity activity) {
        activity.notificationNavigator = new NotificationNavigator();
        activity.appSettings = viewModelFactory();
        activity.logService = appComponent.analytics();
    }

    @Override
    public final void injectMyCampaigns(MyCampaignsFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * Builds the same chain the ordering provider fields describe (food API from foodModule,
     * repository, use case, view model) by hand, so this fragment's OrderingViewModel never comes
     * from viewModelFactory().
     */
    @Override
    public final void injectOrdering(OrderingFragment fragment) {
        ApiFactory apiFactory = appComponent.apiFactory();
        RestaurantOrdersApi foodApi = OrderingApiFactories.provideFoodApi(foodModule, apiFactory);
        OrderingsRepository repository = new OrderingsRepository(foodApi);
        OrderingsRepositoryProvider useCase = new OrderingsRepositoryProvider(repository);
        fragment.viewModel = new OrderingViewModel(useCase);
    }

    /**
     * Like injectDashboard(), a new dashboard view model per injection; MapUiSettings receives the
     * component's analytics, fetched by its own call.
     */
    @Override
    public final void injectDashboardCar(DashboardCarFragment fragment) {
        fragment.viewModel = dashboardViewModel();
        AppComponent component = appComponent;
        fragment.logService = component.analytics();
        fragment.analytics = new MapUiSettings(component.analytics());
    }

    @Override
    public final void injectProfileAccount(ProfileAccountFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * The anonymous storage.Preferences has an empty body, so it compiles only while that type
     * leaves nothing abstract, and its behavior is entirely the type's own. CodeResendViewModel is
     * created here rather than through the factory.
     */
    @Override
    public final void injectProfileCodeConfirmation(ProfileCodeConfirmationFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
        fragment.preferences = new storage.Preferences() { };
        fragment.analytics = appComponent.analytics();
        fragment.codeViewModel = new CodeResendViewModel();
    }

    /**
     * Only this activity receives the car manager; HomeAutomotiveActivity gets the navigator,
     * flags service and analytics but no cartCarManager. get() runs during injection, so the car
     * chain is reached at that point.
     */
    @Override
    public final void injectHomeCar(HomeCarActivity activity) {
        activity.carNotificationNavigator = new CarNotificationNavigator();
        activity.cartCarManager = carManagerProvider.get();
        activity.featureFlagsService = new CartFlagsService();
        activity.logService = appComponent.analytics();
    }

    @Override
    public final void injectProfileUpdateUserEmail(ProfileUpdateUserEmailFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * The fragment's field named analytics receives the ViewModelFactory, not an analytics
     * service.
     */
    @Override
    public final void injectProfileAccountContactsData(ProfileAccountContactsDataFragment fragment) {
        fragment.analytics = viewModelFactory();
    }

    /**
     * Same construction as the help center: a new FaqRepository on the default Firestore instance,
     * plus dispatchers but no context.
     */
    @Override
    public final void injectArticleDetail(ArticleDetailFragment fragment) {
        AppComponent component = appComponent;
        fragment.viewModel = new ArticleDetailViewModel(
                new FaqRepositoryProvider(new FaqRepository(FirebaseFirestore.getInstance())),
                component.dispatchers());
        fragment.navigator = new ChatLauncher();
        fragment.logService = component.analytics();
        fragment.featureFlagsService = new CartFlagsService();
    }

    /**
     * The field named tracker receives the ViewModelFactory; navigator gets a new ChatLauncher.
     */
    @Override
    public final void injectProfileEditAccount(ProfileEditAccountFragment fragment) {
        fragment.tracker = viewModelFactory();
        fragment.navigator = new ChatLauncher();
    }

    /**
     * The field named analytics receives appConfig(), not analytics().
     */
    @Override
    public final void injectInviteFriends(InviteFriendsFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
        fragment.analytics = appComponent.appConfig();
    }

    @Override
    public final void injectHomeAutomotive(HomeAutomotiveActivity activity) {
        activity.carNotificationNavigator = new CarNotificationNavigator();
        activity.featureFlagsService = new CartFlagsService();
        activity.logService = appComponent.analytics();
    }

    /**
     * The fields named injectedComponent here and reporter in injectWalletHistoryDetail() both
     * receive a ViewModelFactory.
     */
    @Override
    public final void injectWalletHistory(WalletHistoryFragment fragment) {
        fragment.injectedComponent = viewModelFactory();
    }

    @Override
    public final void injectFeatureFlags(FeatureFlagsFragment fragment) {
        fragment.factory = viewModelFactory();
    }

    @Override
    public final void injectWalletHistoryDetail(WalletHistoryDetailFragment fragment) {
        fragment.reporter = viewModelFactory();
    }

    /**
     * The lambda looks up the NavController each time it runs, not at injection.
     * NavHostFragment.findNavController throws IllegalStateException if the fragment is not hosted
     * in a NavHost when the callback fires.
     */
    @Override
    public final void injectRegisterCpf(RegisterCpfFragment fragment) {
        fragment.navigation = () -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        fragment.factory = viewModelFactory();
    }

    /**
     * Pattern for every adapter in this file: hold the AppComponent and call one of its getters on
     * each get(), with no caching. The adapters call nothing on AppComponent before get(). These
     * first three serve only the notifications factory.
     */
    public static final class NotificationManagerProvider implements Provider {
        public final AppComponent appComponent;

        public NotificationManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.notificationManager();
        }
    }

    public static final class TokenRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public TokenRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.tokenRepository();
        }
    }

    public static final class FirebaseMessagingProvider implements Provider {
        public final AppComponent appComponent;

        public FirebaseMessagingProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.firebaseMessaging();
        }
    }

    /**
     * The session adapter is the most widely shared input in the toll flow and also feeds the food
     * cart, checkout and menu detail bindings.
     */
    public static final class SessionManagerProvider implements Provider {
        public final AppComponent appComponent;

        public SessionManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.sessionManager();
        }
    }

    public static final class DispatchersProvider implements Provider {
        public final AppComponent appComponent;

        public DispatchersProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.dispatchers();
        }
    }

    public static final class UserManagerProvider implements Provider {
        public final AppComponent appComponent;

        public UserManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.userManager();
        }
    }

    /**
     * Every API-level binding in the constructor takes this adapter along with its feature module.
     */
    public static final class ApiFactoryProvider implements Provider {
        public final AppComponent appComponent;

        public ApiFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.apiFactory();
        }
    }

    public static final class AnalyticsProvider implements Provider {
        public final AppComponent appComponent;

        public AnalyticsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.analytics();
        }
    }

    public static final class GsonProvider implements Provider {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.gson();
        }
    }

    public static final class AuthRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public AuthRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.authRepository();
        }
    }

    public static final class CampaignRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public CampaignRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.campaignRepository();
        }
    }

    /**
     * The only adapter that does more than forward: it runs FoodModule.checkProvided on the
     * account repository before returning it, which the statement repository and the account
     * interactor both rely on.
     */
    public static final class AccountRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public AccountRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DeviceTypeProvider accountRepository = appComponent.accountRepository();
            FoodModule.checkProvided(accountRepository);
            return accountRepository;
        }
    }

    public static final class ContextProvider implements Provider {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.context();
        }
    }

    public static final class CartLocationProviderProvider implements Provider {
        public final AppComponent appComponent;

        public CartLocationProviderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.locationProvider();
        }
    }

    /**
     * Called on each get() by every food cart, checkout, menu and order binding, so they share one
     * cart only if AppComponent's shoppingCart() returns the same object.
     */
    public static final class ShoppingCartProvider implements Provider {
        public final AppComponent appComponent;

        public ShoppingCartProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.shoppingCart();
        }
    }

    /**
     * Read by food and fuel preferences, the pump code repository, both checkouts, the BravoLio
     * and toll preferences chains, the toll address repository, the toll store, DordaRel details
     * and toll settings.
     */
    public static final class SharedPreferencesProvider implements Provider {
        public final AppComponent appComponent;

        public SharedPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.sharedPreferences();
        }
    }

    public static final class OrderTrackerProvider implements Provider {
        public final AppComponent appComponent;

        public OrderTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.orderTracker();
        }
    }

    public static final class AppConfigProvider implements Provider {
        public final AppComponent appComponent;

        public AppConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.appConfig();
        }
    }

    public static final class PaymentRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public PaymentRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.paymentRepository();
        }
    }

    public static final class RestaurantRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public RestaurantRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.restaurantRepository();
        }
    }

    public static final class MenuRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public MenuRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.menuRepository();
        }
    }

    public static final class OrderRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public OrderRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.orderRepository();
        }
    }

    public static final class AddressRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public AddressRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.addressRepository();
        }
    }

    /**
     * The car connection adapter's only reader is the cached car link binding in the constructor,
     * so this getter runs only when that chain asks for it.
     */
    public static final class CarConnectionProvider implements Provider {
        public final AppComponent appComponent;

        public CarConnectionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.carConnection();
        }
    }

    /** The app component's HTTP manager, read by the API providers through {@code component}. */
    public static final class AppScope implements Provider {
        public final AppComponent component;

        public AppScope(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Calls httpManager() again on every get(); nothing is held between calls.
            return component.httpManager();
        }
    }

    /** The app component's analytics contract (the campaigns screens' tracker). */
    public static final class FirebaseProvider implements Provider {
        public final AppComponent appComponent;

        public FirebaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Calls analyticsContract(), a different getter from the analytics() that
            // AnalyticsProvider uses.
            return appComponent.analyticsContract();
        }
    }

    /** The app component's Gson, for the profile providers. */
    public static final class ProfileProvider implements Provider {
        public final AppComponent appComponent;

        public ProfileProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.gson();
        }
    }

    /** Holds the app component for the wallet use case; get() hands on the wallet's user repository. */
    public static final class ViewScope implements Provider {
        public final AppComponent component;

        public ViewScope(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Returns walletInteractor() from the component on each call.
            return component.walletInteractor();
        }
    }

    /** The app component's cart repository, the cart interactor's data source. */
    public static final class DataSourceProvider implements Provider {
        public final AppComponent appComponent;

        public DataSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Forwards to getCartRepository(); no cart adapter in this file calls it.
            return appComponent.getCartRepository();
        }
    }

    /** The app component's campaign repository, for the wallet and loyalty holders. */
    public static final class ConnectivityProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public ConnectivityProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Uses getCampaignRepository(), a separate accessor from the campaignRepository() that
            // CampaignRepositoryProvider calls.
            return this.appComponent.getCampaignRepository();
        }
    }

    /** The app component's user repository (its session service), for the token holders. */
    public static final class TokenProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public TokenProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns getShService() from the component on each call.
            return this.appComponent.getShService();
        }
    }

    /** The app component's HTTP manager; the callers read it through either field. */
    public static final class PreferencesProvider implements Provider<Object> {
        public final AppComponent appComponent;
        /**
         * Both fields hold the same AppComponent reference; get() reads through appComponent.
         */
        public final AppComponent component;

        public PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }
}
