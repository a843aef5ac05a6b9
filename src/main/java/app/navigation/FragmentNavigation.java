package app.navigation;

/**
 * The module instance DependencyProvider case 11 hands to providePaymentSecurityApi (the checkout
 * service's provider); it holds no state, the provider reads only its ApiServiceFactory.
 */
public final class FragmentNavigation {
}
