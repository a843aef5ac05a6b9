/*
 * Wires the toll feature's object graph by hand and injects its screens. The constructor builds
 * its providers once, in dependency order, from the app-wide AppComponent, the AppHelpers module
 * and a feature flag module, and stores them in final fields so later calls share the same
 * provider instances. Each inject method writes into a screen's public fields, usually a view
 * model factory from getViewModelFactory plus a log or analytics service read straight from
 * appComponent. getViewModelFactory maps view model classes to the stored providers and wraps that
 * map in a new ViewModelFactory on every call. The nested classes each adapt one AppComponent
 * getter to javax.inject.Provider.
 */
package app.di3;

import addcard.di.CartServiceProvider;
import addcard.di.MarketingServiceProvider;
import addcard.di.ViewModelProvider;
import base.ComponentModule;
import app.dashboard2.CarDashboardViewModel;
import app.chat.session2.ChatLauncher;
import app.dashboard.DashboardViewModelProvider;
import tollpayment.TollPaymentViewModel;
import app.device.provider.DeviceTypeProvider;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import factories.BravoLioViewModelFactory;
import app.di2.own.FeatureProviderFactory;
import garage.DealerDependencyProvider;
import app.toll.invite.InviteFriendsViewModel;
import app.loyalty.LoyaltyProviderFactory;
import app.di.modules.AppHelpers;
import app.di.modules.CoreProviderFactory;
import app.di.modules.DataProviderFactory;
import app.di.modules.HandlerFactory;
import app.di.modules.RepositoryProviderFactory;
import app.di.modules.ServiceFactory;
import app.di.modules.ViewModelFactory2;
import app.network.providers.FeatureServiceProvider;
import app.parking.map.ParkingMapFragment;
import app.renavam.RenavamModuleProvider;
import app.lorlatia.scheduling.IntegratedServicesModule;
import signup.SignupViewModelFactory;
import toll.signup.ReadQrViewModel;
import onboarding2.SwitchingProvider;
import analyzer.TagImageAnalyzer;
import dordarel.DordaRelPaymentViewModelFactory;
import checkin.CheckinFactories;
import dashboard.TransactionHistoryViewModel;
import bindings.FeatureFlagsModule;

import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment;
import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment;
import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.BravoLioTransactionHistory;
import com.zaldetra.cart.toll.bravolio.map.data.BravoLioParkingRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor;
import com.zaldetra.cart.toll.bravolio.map.mobile.MapFragment;
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.OnboardingFragment;
import com.zaldetra.cart.toll.bravolio.parkinglot.ParkingLotListViewModel;
import com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailPaymentFragment;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.mobile.TagPaymentFragment;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.UserAddressListViewModel;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.RouteSelectorViewModel;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.mobile.RouteSelectorFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.TagActivationDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile.TagCameraFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.TalneVoCheckoutViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.mobile.TalneVoPaymentFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile.TalneVoUnderstandingFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.DordaRelDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.mobile.DordaRelPaymentFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.success.mobile.DordaRelPaymentSuccessFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements FragmentInjector with one inject method per screen type. Every field is public final
 * and assigned exactly once in the constructor, so the whole graph exists before any inject or
 * getViewModelFactory call can run.
 */
public final class BravoLioComponent implements FragmentInjector {
  public final AppHelpers mapModule;

  /**
   * The inject methods read services from this on every call rather than caching them in fields,
   * so each screen gets whatever the AppComponent getter returns at that moment.
   */
  public final AppComponent appComponent;

  public final SessionProvider sessionProvider;

  public final ConfigProvider configProvider;

  public final TollApiProvider dataProvider;

  /**
   * Its get() returns the log service (see StorageProvider), and five consumers receive this one
   * instance: cartRepository and the payment, tag payment, signup and DordaRel payment view model
   * providers.
   */
  public final StorageProvider storageProvider;

  public final MultiProvider cartRepository;

  public final SwitchingProvider tokenProvider;

  /**
   * Passed to nine of the constructor's providers, from the onboarding validator down to
   * talneVoUnderstandingProvider. Each get() reads getNotificationRepository again.
   */
  public final AccountProvider accountProvider;

  public final BravoLioViewModelFactory viewModelFactory;

  public final linkfactories.LinkFactories paymentViewModelProvider;

  public final viewmodelfactory.own.ViewModelProviderFactory newOnboardingProvider;

  public final TalneVoUnderstandingProvider tagRepository;

  public final CoreProviderFactory licensePlateProvider;

  /**
   * Shared by the dispatch dependency behind tagActivationProvider and by talneVoCheckoutProvider,
   * so both paths sit over this one RepositoryProviderFactory instance.
   */
  public final RepositoryProviderFactory userModule;

  public final CoreProviderFactory tagActivationProvider;

  /**
   * This one instance goes to nine providers, among them the tag activation, tag payment, signup,
   * credit card, DordaRel and TalneVo providers. Each get() asks AppComponent for the card
   * repository again.
   */
  public final NetworkProvider networkProvider;

  public final viewmodelfactory.own.ViewModelProviderFactory tagActivationDetailsProvider;

  public final MarketingServiceProvider tagPaymentProvider;

  public final DataProviderFactory tagPaymentModule;

  public final CheckinFactories tagPaymentViewModelProvider;

  /**
   * Shared by parkingProvider, historyRepository and dordaRelPaymentRepository, so all three
   * receive this same FoodApiProvider.
   */
  public final FoodApiProvider mapRepository;

  public final app.di.modules.ViewModelFactory parkingProvider;

  public final SignupViewModelFactory signupViewModelProvider;

  public final MarketingServiceProvider dashboardProvider;

  /**
   * Read three ways: by tagNumberProvider, by tagNumberViewModelProvider, and directly by the
   * TagCameraViewModel provider in getViewModelFactory. That last one casts its get() result to
   * TagNumberInteractor, so the result must have that type.
   */
  public final app.di.modules.ServiceProviderFactory dashboardModule;

  public final app.di.modules.ViewModelProviderFactory tagNumberProvider;

  public final ViewModelFactory2 tagNumberViewModelProvider;

  /**
   * Used by dashboardViewModelProvider and dordaRelViewModelProvider, and read directly by the
   * CarTagSelectorViewModel provider, which casts its get() result to HomeFlowSource.
   */
  public final app.cart.ui.ServiceProviderFactory nordeNixProvider;

  public final AuthApiProvider planRepository;

  public final SwitchingProvider planProvider;

  public final FeatureProviderFactory dashboardViewModelProvider;

  /**
   * Built from sessionProvider alone through the one-argument AuthApiProvider constructor. It
   * feeds dashboardViewModelHolder and routeSelectorViewModelProvider.
   */
  public final AuthApiProvider planViewModelProvider;

  public final DashboardViewModelProvider dashboardViewModelHolder;

  public final ViewModelProvider nordeNixViewModelProvider;

  public final BravoLioApiProvider historyProvider;

  public final DealerDependencyProvider historyRepository;

  public final RenavamModuleProvider historyClientProvider;

  public final UserProvider contextHolder;

  /**
   * Both the address view model provider and the address list provider are built over this one
   * instance.
   */
  public final UserAddressProvider userAddressProvider;

  public final viewmodelfactory.own.ViewModelProviderFactory userAddressViewModelProvider;

  public final HandlerFactory addressOptionsProvider;

  public final codefactories.CodeFactories dordaRelDetailsProvider;

  public final linkfactories.LinkFactories dordaRelViewModelProvider;

  /**
   * Registered under CarDashboardViewModel in getViewModelFactory, but that entry is later
   * overwritten by a lambda that calls this provider's get() and unwraps the result.
   */
  public final RepositoryProviderFactory dordaRelProvider;

  public final MarketingServiceProvider nordeNixFragmentProvider;

  public final ServiceApiProvider dordaRelRepository;

  public final provider.ProviderFactory dordaRelPaymentRepository;

  public final TagRepositoryProvider dordaRelPaymentHolder;

  public final DordaRelPaymentViewModelFactory dordaRelPaymentViewModelProvider;

  public final app.factory2.ProviderFactory dordaRelCheckoutProvider;

  public final ViewModelProvider userAddressListProvider;

  public final app.prefs.factory.ServiceFactory addressOptionsViewModelProvider;

  public final CartServiceProvider tagTypeProvider;

  public final TollApiProvider talneVoRepository;

  public final app.cart.ui.ServiceProviderFactory talneVoProvider;

  public final app.ui.callbacks2.ProviderFactory tagAvailableProvider;

  public final ServiceFactory talneVoCheckoutProvider;

  public final FeatureProviderFactory talneVoCheckoutViewModelProvider;

  public final linkfactories.LinkFactories talneVoPaymentViewModelProvider;

  public final TalneVoUnderstandingProvider talneVoUnderstandingProvider;

  public final ContextProvider parkingContextProvider;

  public final IntegratedServicesModule parkingRepository;

  public final ServiceFactory parkingLotProvider;

  public final ViewModelFactory2 parkingLotListProvider;

  public final AuthApiProvider parkingStorageProvider;

  public final CartServiceProvider parkingSettingsProvider;

  public final RepositoryProviderFactory parkingModule;

  public final app.ui.callbacks2.ViewModelFactory parkingLotViewModelFactory;

  public final FeatureProviderFactory routeSelectorViewModelProvider;

  public final SettingsProvider clientProvider;

  public final HandlerFactory clientViewModelProvider;

  /**
   * The body runs strictly in dependency order: each provider is created only after everything it
   * receives. The fields are final and read by simple name, so moving a read above its assignment
   * is a compile error, not a null at run time.
   */
  public BravoLioComponent(AppHelpers appHelpers, ComponentModule componentModule,
      FeatureFlagsModule featureFlagsModule, AppComponent appComponentParam) {
    // These are kept for after construction. The inject methods read services from appComponent,
    // and the map fragments pass mapModule to IntegratedServicesModule.provideBravoLioApi.
    this.appComponent = appComponentParam;
    this.mapModule = appHelpers;

    // The nested providers built here and below only store appComponentParam. Their get() calls
    // the matching AppComponent getter later, so nothing is fetched from the app component during
    // construction.
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    // Kept as a local because only cartRepository receives it. The ServiceApiProvider built later
    // as dordaRelRepository is a separate instance with a different last argument.
    ServiceApiProvider proposalRepository = new ServiceApiProvider(appHelpers, configProvider, 1);
    // TollApiProvider is built three times over the same appHelpers and configProvider: here, as
    // licensePlateRepository and as talneVoRepository. Each is a separate instance, and only the
    // last argument differs.
    this.dataProvider = new TollApiProvider(appHelpers, configProvider, 0);
    this.storageProvider = new StorageProvider(appComponentParam);
    // This one cartRepository instance is shared by viewModelFactory, historyRepository,
    // dordaRelDetailsProvider and dordaRelViewModelProvider.
    this.cartRepository = new MultiProvider(appHelpers, sessionProvider, proposalRepository, dataProvider, storageProvider);
    // featureFlagsModule is used only here. tokenProvider is reused by viewModelFactory,
    // newOnboardingProvider, dashboardViewModelHolder and routeSelectorViewModelProvider.
    this.tokenProvider = new SwitchingProvider(3, featureFlagsModule);
    LoyaltyProviderFactory loyaltyProviderFactory = new LoyaltyProviderFactory(appHelpers, sessionProvider, 4);
    // okRepository is a local, yet viewModelFactory, paymentViewModelProvider and
    // newOnboardingProvider all receive this same instance. After construction it stays reachable
    // only through them.
    SwitchingProvider okRepository = new SwitchingProvider(appHelpers, loyaltyProviderFactory, 9);
    // accountHolder exists only to build the onboarding validator, and that validator goes only
    // into viewModelFactory.
    ValidatedHolderProvider accountHolder = new ValidatedHolderProvider(appComponentParam);
    this.accountProvider = new AccountProvider(appComponentParam);
    onboarding.DependencyProvider validator = new onboarding.DependencyProvider(accountHolder, accountProvider, 3);
    // All four inputs must exist by this point. getViewModelFactory registers this factory for
    // BravoLioViewModel.
    this.viewModelFactory = new BravoLioViewModelFactory(cartRepository, tokenProvider, okRepository, validator);
    this.paymentViewModelProvider = new linkfactories.LinkFactories(okRepository, storageProvider, 5);
    this.newOnboardingProvider = new viewmodelfactory.own.ViewModelProviderFactory(okRepository, tokenProvider, 5);
    // This must exist before the plate service provider below and dashboardProvider, which both
    // receive this same instance.
    this.tagRepository = new TalneVoUnderstandingProvider(appHelpers, configProvider);
    TollApiProvider licensePlateRepository = new TollApiProvider(appHelpers, configProvider, 2);
    // The plate availability service over the plate API (tagRepository) and the car API.
    app.di2.ServiceProviderFactory provider = new app.di2.ServiceProviderFactory(appHelpers, tagRepository, licensePlateRepository, 3);
    // The license plate interactor takes only that service.
    FeatureServiceProvider tollApiProvider = new FeatureServiceProvider(appHelpers, provider, 1);
    // This wraps the interactor layer built just above and is the provider registered for
    // LicensePlateViewModel.
    this.licensePlateProvider = new CoreProviderFactory(tollApiProvider, 4);
    this.userModule = new RepositoryProviderFactory(appHelpers, configProvider, 6);
    // userModule must be assigned first, because this dependency takes it together with appHelpers
    // and the toll data provider.
    app.ui.dispatch.DependencyProvider dependency = new app.ui.dispatch.DependencyProvider(9, userModule, appHelpers, dataProvider);
    // tagActivationProvider is shared by tagActivationDetailsProvider, dashboardViewModelHolder,
    // nordeNixViewModelProvider and nordeNixFragmentProvider.
    this.tagActivationProvider = new CoreProviderFactory(dependency, 10);
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.tagActivationDetailsProvider = new viewmodelfactory.own.ViewModelProviderFactory(tagActivationProvider, networkProvider, 8);
    // tagPaymentProvider, tagPaymentModule and tagPaymentViewModelProvider form a chain in which
    // each wraps the one before. Only the last is registered, under TagPaymentViewModel, and it
    // also takes the card and log providers.
    this.tagPaymentProvider = new MarketingServiceProvider(appHelpers, configProvider, 6);
    this.tagPaymentModule = new DataProviderFactory(appHelpers, tagPaymentProvider, 3);
    this.tagPaymentViewModelProvider = new CheckinFactories(networkProvider, tagPaymentModule, storageProvider);
    this.mapRepository = new FoodApiProvider(appHelpers, configProvider, 0);
    // parkingProvider has no view model key of its own. It reaches the map only through
    // signupViewModelProvider, which is built next from it.
    this.parkingProvider = new app.di.modules.ViewModelFactory(3, sessionProvider, appHelpers, mapRepository);
    this.signupViewModelProvider = new SignupViewModelFactory(parkingProvider, networkProvider, accountProvider, storageProvider);
    this.dashboardProvider = new MarketingServiceProvider(appHelpers, tagRepository, 7);
    this.dashboardModule = new app.di.modules.ServiceProviderFactory(appHelpers, dashboardProvider, 4);
    this.tagNumberProvider = new app.di.modules.ViewModelProviderFactory(8, dashboardModule);
    this.tagNumberViewModelProvider = new ViewModelFactory2(9, dashboardModule);
    this.nordeNixProvider = new app.cart.ui.ServiceProviderFactory(appHelpers, dataProvider, 4);
    // planRepository feeds planProvider, and dashboardViewModelProvider then combines planProvider
    // with nordeNixProvider. dashboardViewModelHolder, dordaRelProvider and tagTypeProvider each
    // receive that combined provider.
    this.planRepository = new AuthApiProvider(appHelpers, configProvider, 1);
    this.planProvider = new SwitchingProvider(appHelpers, planRepository, 10);
    this.dashboardViewModelProvider = new FeatureProviderFactory(appHelpers, nordeNixProvider, planProvider, 7);
    this.planViewModelProvider = new AuthApiProvider(sessionProvider);
    // It takes five inputs and is the provider registered for DashboardViewModel.
    this.dashboardViewModelHolder = new DashboardViewModelProvider(dashboardViewModelProvider, tokenProvider, tagActivationProvider, accountProvider, planViewModelProvider);
    this.nordeNixViewModelProvider = new ViewModelProvider(tagActivationProvider, accountProvider, 4);
    // historyProvider, historyRepository and historyClientProvider lead to userAddressProvider.
    // historyRepository merges historyProvider, mapRepository and cartRepository, and
    // userAddressProvider adds historyClientProvider and contextHolder, which supplies the address
    // API.
    this.historyProvider = new BravoLioApiProvider(appHelpers, configProvider, 0);
    this.historyRepository = new DealerDependencyProvider(appHelpers, historyProvider, mapRepository, cartRepository);
    this.historyClientProvider = new RenavamModuleProvider(2, appHelpers);
    this.contextHolder = new UserProvider(appComponentParam);
    this.userAddressProvider = new UserAddressProvider(appHelpers, historyRepository, historyClientProvider, contextHolder);
    this.userAddressViewModelProvider = new viewmodelfactory.own.ViewModelProviderFactory(userAddressProvider, accountProvider, 0);
    this.addressOptionsProvider = new HandlerFactory(networkProvider, 4);
    // The DordaRel details and TollPaymentViewModel providers both read cartRepository, the first
    // together with the card and session providers, the second with nordeNixProvider.
    this.dordaRelDetailsProvider = new codefactories.CodeFactories(networkProvider, cartRepository, sessionProvider, 2);
    this.dordaRelViewModelProvider = new linkfactories.LinkFactories(nordeNixProvider, cartRepository, 1);
    this.dordaRelProvider = new RepositoryProviderFactory(dashboardViewModelProvider, 9);
    this.nordeNixFragmentProvider = new MarketingServiceProvider(3, tagActivationProvider);
    // dordaRelRepository feeds dordaRelPaymentRepository, which also takes mapRepository.
    // dordaRelPaymentViewModelProvider then combines it with the card, authorizer and log
    // providers for DordaRelPaymentViewModel.
    this.dordaRelRepository = new ServiceApiProvider(appHelpers, configProvider, 0);
    this.dordaRelPaymentRepository = new provider.ProviderFactory(appHelpers, dordaRelRepository, mapRepository);
    this.dordaRelPaymentHolder = new TagRepositoryProvider(appComponentParam);
    this.dordaRelPaymentViewModelProvider = new DordaRelPaymentViewModelFactory(networkProvider, dordaRelPaymentRepository, dordaRelPaymentHolder, storageProvider);
    this.dordaRelCheckoutProvider = new app.factory2.ProviderFactory(networkProvider, sessionProvider, 1);
    this.userAddressListProvider = new ViewModelProvider(accountProvider, userAddressProvider, 3);
    this.addressOptionsViewModelProvider = new app.prefs.factory.ServiceFactory(accountProvider, 2);
    this.tagTypeProvider = new CartServiceProvider(2, dashboardViewModelProvider);
    this.talneVoRepository = new TollApiProvider(appHelpers, configProvider, 1);
    this.talneVoProvider = new app.cart.ui.ServiceProviderFactory(appHelpers, talneVoRepository, 5);
    // talneVoProvider::get is a method reference, so talneVoProvider.get() is not called here. It
    // runs each time the consumer invokes that reference.
    this.tagAvailableProvider = new app.ui.callbacks2.ProviderFactory(accountProvider, talneVoProvider::get, 4);
    this.talneVoCheckoutProvider = new ServiceFactory(appHelpers, userModule, 6);
    // The casts to Object and javax.inject.Provider are widening and change nothing at run time. They only affect
    // which FeatureProviderFactory constructor the compiler selects, and dropping them can pick
    // another overload or make the call ambiguous.
    this.talneVoCheckoutViewModelProvider = new FeatureProviderFactory((Object) talneVoCheckoutProvider, (Provider) networkProvider, 1);
    this.talneVoPaymentViewModelProvider = new linkfactories.LinkFactories(networkProvider, talneVoProvider, 3);
    // This is a second TalneVoUnderstandingProvider, built through the one-argument constructor
    // over accountProvider. It is a separate instance from the tagRepository field built earlier
    // through the two-argument constructor.
    this.talneVoUnderstandingProvider = new TalneVoUnderstandingProvider(accountProvider);
    this.parkingContextProvider = new ContextProvider(appComponentParam);
    // Two chains start here: parkingRepository, parkingLotProvider and parkingLotListProvider,
    // then parkingStorageProvider, parkingSettingsProvider and parkingModule.
    // parkingLotViewModelFactory joins both with the location service provider.
    this.parkingRepository = new IntegratedServicesModule(appHelpers, configProvider, 3);
    this.parkingLotProvider = new ServiceFactory(appHelpers, parkingRepository, 7);
    this.parkingLotListProvider = new ViewModelFactory2(4, parkingLotProvider);
    this.parkingStorageProvider = new AuthApiProvider(appHelpers, configProvider, 0);
    this.parkingSettingsProvider = new CartServiceProvider(appHelpers, parkingStorageProvider, 5);
    this.parkingModule = new RepositoryProviderFactory(appHelpers, parkingSettingsProvider, 5);
    // This is the provider registered for ParkingLotListViewModel. Both chains above must be
    // complete before this line.
    this.parkingLotViewModelFactory = new app.ui.callbacks2.ViewModelFactory(parkingContextProvider, parkingLotListProvider, parkingModule, 6);
    // The same casts as for talneVoCheckoutViewModelProvider pick the same constructor
    // overload here.
    this.routeSelectorViewModelProvider = new FeatureProviderFactory((Object) tokenProvider, (Provider) planViewModelProvider, 4);
    // clientProvider exists only for clientViewModelProvider, which getViewModelFactory registers
    // under InviteFriendsViewModel.
    this.clientProvider = new SettingsProvider(appComponentParam);
    this.clientViewModelProvider = new HandlerFactory(clientProvider, 2);
  }

  /**
   * Like most inject methods, this calls getViewModelFactory, which builds a new map and
   * ViewModelFactory each time. Two screens therefore never share a factory object, though the
   * providers inside it are the component's shared fields.
   */
  @Override
  public final void injectLicensePlate(LicensePlateFragment licensePlateFragment) {
    licensePlateFragment.androidInjector = getViewModelFactory();
  }

  @Override
  public final void injectNavHost(BravoLioNavHostFragment bravoLioNavHostFragment) {
    bravoLioNavHostFragment.viewModelFactory = getViewModelFactory();
  }

  /**
   * The view model factory is built fresh. The analytics service is taken from appComponent at the
   * moment of injection instead of from a stored provider.
   */
  @Override
  public final void injectLicensePlateEdit(LicensePlateEditFragment licensePlateEditFragment) {
    licensePlateEditFragment.viewModelFactory = getViewModelFactory();
    licensePlateEditFragment.analyticsService = appComponent.getAnalyticsService();
  }

  @Override
  public final void injectDashboard(DashboardFragment dashboardFragment) {
    dashboardFragment.viewModelFactory = getViewModelFactory();
    dashboardFragment.logService = appComponent.getLogService();
  }

  @Override
  public final void injectSignup(BravoLioSignupFragment signupFragment) {
    signupFragment.viewModelFactory = getViewModelFactory();
    signupFragment.logService = appComponent.getLogService();
  }

  @Override
  public final void injectParkingLotList(ParkingLotListFragment parkingLotListFragment) {
    parkingLotListFragment.viewModelFactory = getViewModelFactory();
  }

  @Override
  public final void injectTagPayment(TagPaymentFragment tagPaymentFragment) {
    tagPaymentFragment.viewModelFactory = getViewModelFactory();
    tagPaymentFragment.logService = appComponent.getLogService();
  }

  @Override
  public final void injectDordaRelPaymentFailure(
      DordaRelPaymentFailureFragment dordaRelPaymentFailureFragment) {
    dordaRelPaymentFailureFragment.viewModelFactory = getViewModelFactory();
  }

  /**
   * Each injection creates its own ChatLauncher, and injectTalneVoUnderstanding does the same.
   */
  @Override
  public final void injectTagAvailable(TagAvailableFragment tagAvailableFragment) {
    tagAvailableFragment.chatLauncher = new ChatLauncher();
    tagAvailableFragment.viewModelFactory = getViewModelFactory();
  }

  /**
   * The field named navigator receives the view model factory; what is assigned is decided by the
   * code, not by the field name.
   */
  @Override
  public final void injectNewOnboarding(NewOnboardingFragment newOnboardingFragment) {
    newOnboardingFragment.navigator = getViewModelFactory();
    newOnboardingFragment.logService = appComponent.getLogService();
  }

  /**
   * The field named analytics receives the log service here, not the analytics service.
   */
  @Override
  public final void injectDordaRelDetails(DordaRelDetailsFragment dordaRelDetailsFragment) {
    dordaRelDetailsFragment.factory = getViewModelFactory();
    dordaRelDetailsFragment.analytics = appComponent.getLogService();
  }

  /**
   * Unlike the factory-based screens, this builds its map view model and parking interactor
   * directly on every call. The interactor wraps a new BravoLioParkingRepositoryImpl over whatever
   * IntegratedServicesModule.provideBravoLioApi returns for mapModule and the app's HTTP manager.
   */
  @Override
  public final void injectSupport(ParkingMapFragment mapFragment) {
    mapFragment.viewModel = new BaseMapViewModel(appComponent.getDeviceLocationService(), appComponent.getLogService());
    mapFragment.parkingInteractor = new ParkingInteractor(new BravoLioParkingRepositoryImpl(IntegratedServicesModule.provideBravoLioApi(mapModule, appComponent.getHttpManager())));
  }

  @Override
  public final void injectPritaVio(CarBravoLioPlanFragment pritaVioFragment) {
    pritaVioFragment.presenter = getViewModelFactory();
  }

  /**
   * The field named presenterFactory receives the analytics service from appComponent.
   */
  @Override
  public final void injectBravoLioPlan(BravoLioPlanFragment planFragment) {
    planFragment.viewModelFactory = getViewModelFactory();
    new ChatLauncher();
    planFragment.presenterFactory = appComponent.getAnalyticsService();
  }

  /**
   * Neither assignment reads the fragment, and getViewModelFactory does not touch it, so the order
   * of the two lines does not matter.
   */
  @Override
  public final void injectFailPayment(BravoLioFailPaymentFragment failPaymentFragment) {
    failPaymentFragment.logService = appComponent.getLogService();
    failPaymentFragment.viewModelFactory = getViewModelFactory();
  }

  /**
   * The field named navigator receives the log service, unlike injectNewOnboarding, where a field
   * with that name receives the factory.
   */
  @Override
  public final void injectTagActivationDetails(TagActivationDetailsFragment tagActivationDetailsFragment) {
    tagActivationDetailsFragment.viewModelFactory = getViewModelFactory();
    tagActivationDetailsFragment.navigator = appComponent.getLogService();
  }

  @Override
  public final void injectTalneVoUnderstanding(
      TalneVoUnderstandingFragment portabilityUnderstandingFragment) {
    portabilityUnderstandingFragment.chatLauncher = new ChatLauncher();
    portabilityUnderstandingFragment.viewModelFactory = getViewModelFactory();
  }

  @Override
  public final void injectAddress(BravoLioAddressFragment addressFragment) {
    addressFragment.viewModelFactory = getViewModelFactory();
    addressFragment.analytics = appComponent.getLogService();
  }

  @Override
  public final void injectIndicationCode(BravoLioIndicationCodeFragment indicationCodeFragment) {
    indicationCodeFragment.viewModelFactory = getViewModelFactory();
    indicationCodeFragment.analytics = appComponent.getAnalyticsService();
  }

  @Override
  public final void injectTransactionHistory(
      BravoLioTransactionHistory bravoLioTransactionHistoryFragment) {
    bravoLioTransactionHistoryFragment.viewModelFactory = getViewModelFactory();
  }

  /**
   * This repeats the construction in injectSupport and also sets logService. Each call yields a
   * new view model, interactor and repository, so two map fragments share none of them.
   */
  @Override
  public final void injectMap(MapFragment mapFragment) {
    mapFragment.viewModel = new BaseMapViewModel(appComponent.getDeviceLocationService(), appComponent.getLogService());
    mapFragment.logService = appComponent.getLogService();
    mapFragment.parkingInteractor = new ParkingInteractor(new BravoLioParkingRepositoryImpl(IntegratedServicesModule.provideBravoLioApi(mapModule, appComponent.getHttpManager())));
  }

  @Override
  public final void injectCarTagSelector(CarTagSelectorFragment carTagSelectorFragment) {
    carTagSelectorFragment.viewModelFactory = getViewModelFactory();
  }

  @Override
  public final void injectCancelPlan(BravoLioCancelPlanFragment cancelPlanFragment) {
    cancelPlanFragment.viewModelFactory = getViewModelFactory();
    cancelPlanFragment.analyticsService = appComponent.getAnalyticsService();
  }

  @Override
  public final void injectFailCardPayment(BravoLioFailCardPaymentFragment failCardPaymentFragment) {
    failCardPaymentFragment.viewModelFactory = getViewModelFactory();
    failCardPaymentFragment.logService = appComponent.getLogService();
  }

  @Override
  public final void injectTalneVoPayment(TalneVoPaymentFragment portabilityPaymentFragment) {
    portabilityPaymentFragment.injectedService = getViewModelFactory();
  }

  /**
   * The field named dashboardService receives the factory. The CarDashboardViewModel it serves
   * comes from the lambda near the end of getViewModelFactory.
   */
  @Override
  public final void injectCarDashboard(CarDashboardFragment carDashboardFragment) {
    carDashboardFragment.dashboardService = getViewModelFactory();
    carDashboardFragment.logService = appComponent.getLogService();
  }

  @Override
  public final void injectUserAddressOptions(UserAddressOptionsFragment optionsFragment) {
    optionsFragment.viewModelFactory = getViewModelFactory();
  }

  @Override
  public final void injectUserAddressList(UserAddressListFragment listFragment) {
    listFragment.userRepository = getViewModelFactory();
    listFragment.logService = appComponent.getLogService();
  }

  /**
   * Only the log service is injected here; this method assigns no view model factory.
   */
  @Override
  public final void injectDordaRelPaymentSuccess(
      DordaRelPaymentSuccessFragment dordaRelPaymentSuccessFragment) {
    dordaRelPaymentSuccessFragment.logService = appComponent.getLogService();
  }

  /**
   * A new TagImageAnalyzer is made per injection, so each camera fragment instance has its own
   * analyzer. The factory supplies the TagCameraViewModel lambda registered in
   * getViewModelFactory.
   */
  @Override
  public final void injectTagCamera(TagCameraFragment tagCameraFragment) {
    tagCameraFragment.factory = getViewModelFactory();
    TagImageAnalyzer tagCameraHolder = new TagImageAnalyzer();
    tagCameraFragment.imageAnalyzer = tagCameraHolder;
  }

  /**
   * The field named loadingState receives the factory. DordaRelPaymentViewModel is served by
   * dordaRelPaymentViewModelProvider.
   */
  @Override
  public final void injectDordaRelPayment(DordaRelPaymentFragment dordaRelPaymentFragment) {
    dordaRelPaymentFragment.loadingState = getViewModelFactory();
  }

  @Override
  public final void injectOnboarding(OnboardingFragment onboardingFragment) {
    onboardingFragment.dependency = getViewModelFactory();
  }

  @Override
  public final void injectTalneVoCheckout(
      TalneVoCheckoutFragment portabilityCheckoutFragment) {
    portabilityCheckoutFragment.injector = getViewModelFactory();
  }

  /**
   * The field named presenter receives the factory. RouteSelectorViewModel is served by
   * routeSelectorViewModelProvider, built over tokenProvider and planViewModelProvider.
   */
  @Override
  public final void injectRouteSelector(RouteSelectorFragment selectorFragment) {
    selectorFragment.presenter = getViewModelFactory();
  }

  @Override
  public final void injectTagNumber(TagNumberFragment tagNumberFragment) {
    tagNumberFragment.viewModelFactory = getViewModelFactory();
  }

  /**
   * Builds a fresh view model factory on every call. Keys are view model classes, and each maps to
   * the provider that creates that view model. Field names are no guide to the mapping: for
   * example, creditcard.CreditCardViewModel is served by addressOptionsProvider and
   * CarDashboardViewModel by dordaRelProvider. There are 29 registrations.
   */
  public final ViewModelFactory getViewModelFactory() {
    // A new builder is made on every call, so no entries carry over between factories. The
    // argument 29 is the size passed to the builder.
    multibindings.ProviderMapBuilder mapBuilder = new multibindings.ProviderMapBuilder(29);
    BravoLioViewModelFactory bravoLioViewModelFactory = viewModelFactory;
    // Each view model class is mapped to the provider that creates it.
    Map contributions = (LinkedHashMap) mapBuilder.entries;
    contributions.put(BravoLioViewModel.class, bravoLioViewModelFactory);
    contributions.put(onboarding4.OnboardingViewModel.class, paymentViewModelProvider);
    contributions.put(com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingViewModel.class, newOnboardingProvider);
    contributions.put(LicensePlateViewModel.class, licensePlateProvider);
    contributions.put(TagActivationDetailsViewModel.class, tagActivationDetailsProvider);
    contributions.put(com.zaldetra.cart.toll.bravolio.payment.tagPayment.TagPaymentViewModel.class, tagPaymentViewModelProvider);
    contributions.put(SignupViewModel.class, signupViewModelProvider);
    contributions.put(ReadQrViewModel.class, tagNumberProvider);
    contributions.put(TagNumberViewModel.class, tagNumberViewModelProvider);
    contributions.put(DashboardViewModel.class, dashboardViewModelHolder);
    contributions.put(BravoLioPlanViewModel.class, nordeNixViewModelProvider);
    contributions.put(UserAddressViewModel.class, userAddressViewModelProvider);
    // Two different CreditCardViewModel classes are keys, one from app.creditcard.viewmodel2 and
    // one, further down, from app.creditcard.viewmodel. As distinct Class objects they take
    // separate entries with separate providers.
    contributions.put(app.creditcard.viewmodel2.CreditCardViewModel.class, addressOptionsProvider);
    contributions.put(DordaRelDetailsViewModel.class, dordaRelDetailsProvider);
    contributions.put(TollPaymentViewModel.class, dordaRelViewModelProvider);
    // This value does not last: the CarDashboardViewModel put near the end uses the same key.
    // LinkedHashMap.put replaces the value and keeps this entry's original position.
    contributions.put(CarDashboardViewModel.class, dordaRelProvider);
    contributions.put(com.zaldetra.cart.toll.bravolio.main.home.plan.PlanViewModel.class, nordeNixFragmentProvider);
    contributions.put(com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.DordaRelPaymentViewModel.class, dordaRelPaymentViewModelProvider);
    contributions.put(app.creditcard.viewmodel.CreditCardViewModel.class, dordaRelCheckoutProvider);
    contributions.put(UserAddressListViewModel.class, userAddressListProvider);
    contributions.put(AddressOptionsViewModel.class, addressOptionsViewModelProvider);
    contributions.put(TransactionHistoryViewModel.class, tagTypeProvider);
    contributions.put(com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableViewModel.class, tagAvailableProvider);
    contributions.put(TalneVoCheckoutViewModel.class, talneVoCheckoutViewModelProvider);
    contributions.put(com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.TalneVoPaymentViewModel.class, talneVoPaymentViewModelProvider);
    contributions.put(com.zaldetra.cart.toll.bravolio.talneVo.understading.TalneVoUnderstandingViewModel.class, talneVoUnderstandingProvider);
    contributions.put(ParkingLotListViewModel.class, parkingLotViewModelFactory);
    contributions.put(RouteSelectorViewModel.class, routeSelectorViewModelProvider);
    contributions.put(InviteFriendsViewModel.class, clientViewModelProvider);
    // The tag camera screen's own view model reads tags with the tag number interactor.
    contributions.put(com.zaldetra.cart.toll.bravolio.signup.tagCamera.TagCameraViewModel.class,
        (javax.inject.Provider<Object>) () -> new com.zaldetra.cart.toll.bravolio.signup.tagCamera.TagCameraViewModel(
            (com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor) dashboardModule.get()));
    // The car tag selector reads the user's route (the loading controller viewModelFactory gets
    // from cartRepository) and the user's tags (the dashboard repository nordeNixProvider builds).
    contributions.put(com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorViewModel.class,
        (javax.inject.Provider<Object>) () -> new com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorViewModel(
            (app.home.repository.HomeFlowSource) nordeNixProvider.get(), (loading.LoadingController) cartRepository.get()));
    // The car toll dashboard: dordaRelProvider (its entry above) hands out the dashboard use case
    // over the dashboard interactor, not the view model; the view model is built over that interactor.
    contributions.put(CarDashboardViewModel.class,
        (javax.inject.Provider<Object>) () -> new CarDashboardViewModel(((dashboard.DashboardUseCase) dordaRelProvider.get()).interactor));
    // The map and the factory are not stored in any field, so the next call builds both again from
    // the same shared providers.
    Map map = mapBuilder.build();
    return new ViewModelFactory(map);
  }

  /**
   * Each nested class keeps only the component reference and forwards get() to one AppComponent
   * getter with no caching, so AppComponent alone decides whether the returned object is shared.
   * They implement the raw Provider type, so callers receive Object and must cast.
   */
  public static final class SessionProvider implements Provider {
    public final AppComponent component;

    public SessionProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // Six of the constructor's providers take this session provider, among them cartRepository,
      // the loyalty factory, parkingProvider and planViewModelProvider.
      return this.component.getSharedPreferences();
    }
  }

  public static final class ConfigProvider implements Provider {
    public final AppComponent component;

    public ConfigProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // The API-style providers that the constructor builds with appHelpers receive this instance.
      return this.component.getHttpManager();
    }
  }

  public static final class StorageProvider implements Provider {
    public final AppComponent component;

    public StorageProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // The value returned is the log service. The inject methods read the same getter directly
      // from appComponent instead of going through this provider.
      return this.component.getLogService();
    }
  }

  /**
   * Supplies getIdService() typed as DeviceTypeProvider. The same reference is returned after the
   * Preconditions.checkNotNullFromComponent call.
   */
  public static final class ValidatedHolderProvider implements Provider {
    public final AppComponent component;

    public ValidatedHolderProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      DeviceTypeProvider deviceTypeProvider = this.component.getIdService();
      // Dagger's Preconditions.checkNotNullFromComponent throws NullPointerException on null, so a
      // missing id service fails at this call rather than later inside the onboarding validator.
      Preconditions.checkNotNullFromComponent(deviceTypeProvider);
      return deviceTypeProvider;
    }
  }

  public static final class AccountProvider implements Provider {
    public final AppComponent component;

    public AccountProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // Its consumers (the deprecated-alert use case, the address and dashboard view models)
      // take the user repository from it.
      return this.component.getNotificationRepository();
    }
  }

  public static final class NetworkProvider implements Provider {
    public final AppComponent component;

    public NetworkProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // Its consumers (tag activation, payment and checkout view models) take the card
      // repository from it.
      return this.component.getCreditCardRepository();
    }
  }

  public static final class UserProvider implements Provider {
    public final AppComponent component;

    public UserProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // The value returned is the address API, reached only through contextHolder, which goes into
      // userAddressProvider.
      return this.component.getAddressApi();
    }
  }

  public static final class TagRepositoryProvider implements Provider {
    public final AppComponent component;

    public TagRepositoryProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // DordaRelPaymentViewModel takes the payment authorizer from it.
      return this.component.getDeviceAuthorizer();
    }
  }

  public static final class ContextProvider implements Provider {
    public final AppComponent component;

    public ContextProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // The value returned is the device location service, used only by
      // parkingLotViewModelFactory. injectSupport and injectMap call the same getter directly for
      // their map view models.
      return this.component.getDeviceLocationService();
    }
  }

  public static final class SettingsProvider implements Provider {
    public final AppComponent component;

    public SettingsProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public final Object get() {
      // InviteFriendsViewModel (HandlerFactory 2) takes the invite campaign factory from it.
      return this.component.getInviteCodeCampaignFactory();
    }
  }
}
