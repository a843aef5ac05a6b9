/*
 * Builds one of five objects on demand behind the javax.inject Provider interface. The id chosen
 * at construction picks which object get() creates, and the three Provider fields supply that
 * object's three constructor arguments. The type each field must have depends on the id, so a
 * caller has to pair an id with providers of the matching kinds, or get() fails with a
 * ClassCastException. Every branch calls new, so each get() call constructs a fresh instance.
 */
package app.di;

import javax.inject.Provider;


import app.di.modules.CartComponent;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ServiceFactory;
import app.di.modules.ServiceProviderFactory;
import app.loyalty.LoyaltyProviderFactory;
import app.loyalty.di.LoyaltyComponentImpl;
import app.loyalty2.CouponBenefitService;
import app.loyalty2.LoyaltyDataSource;
import app.loyalty2.LoyaltyRepositoryProvider;
import app.payment.card.CreditCardRepository;
import app.payment.credit.DefaultCreditCardRepository;
import app.payment.api.UserPaymentApi;
import app.device.DeviceAuthorizer;
import app.creditcard2.CreditCardViewModel;
import app.analytics3.AnalyticsContract;
import app.di.providers.UserRepositoryProvider;
import addcard.di.ViewModelProvider;
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataViewModel;
import com.zaldetra.cart.onboarding.data.repository.OnboardingRepositoryImpl;
import loyalty.repository.LoyaltyRepositoryImpl;
import onboarding.api.OnboardingApi;
import user3.UserRepository2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class ProviderFactory implements Provider {
    /**
     * Selects the branch in get(). Values 0 to 3 have their own branches, and any other value,
     * negative included, falls to the credit card view model branch.
     */
    public final int id;
    public final Provider provider;
    public final Provider first;
    public final Provider second;

    /**
     * General constructor. Only the id fixes the roles of provider, first and second, so the same
     * field holds unrelated provider types in different instances.
     */
    public ProviderFactory(final int id, final Provider provider, final Provider first, final Provider second) {
        this.id = id;
        this.provider = provider;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes id to 1, the branch that casts provider to LoyaltyProviderFactory, so the parameter
     * type here makes that cast succeed.
     */
    public ProviderFactory(final Provider first, final LoyaltyProviderFactory provider, final Provider second) {
        this.id = 1;
        this.first = first;
        this.provider = provider;
        this.second = second;
    }

    // Builds the dependency selected by id.
    @Override
    public final Object get() {
        switch (this.id) {
            default: {
                // Default branch: the repository and the user repository come from components
                // reached through provider and first, while the interactor is fetched from second.
                final CreditCardRepository creditCardRepository = ((CartComponent.SessionProvider) this.provider).component.creditCardRepository();
                final UserRepository2 userRepository = ((CartComponent.TokenProvider) this.first).component.userRepository();
                final UserCreditCardInteractor interactor = (UserCreditCardInteractor) ((ViewModelProvider) this.second).get();
                return new CreditCardViewModel(creditCardRepository, userRepository, interactor);
            }
            case 3: {
                // The three values are fetched in field order, then passed to the view model with
                // the user repository first and the provider's result last.
                final UserRepositoryProvider userRepositoryProvider = (UserRepositoryProvider) ((ServiceProviderFactory) this.provider).get();
                final UserRepository2 userRepository2 = ((CartComponent.TokenProvider) this.first).component.userRepository();
                final AnalyticsContract analyticsContract = ((CartComponent.FirebaseProvider) this.second).component.analyticsContract();
                return new ProfileAccountContactsDataViewModel(userRepository2, analyticsContract, userRepositoryProvider);
            }
            case 1: {
                // Here first and second are used as plain providers and only their results are
                // cast, so any Provider yielding SharedPreferences and DeviceAuthorizer fits.
                final SharedPreferences preferences = (SharedPreferences) this.first.get();
                final UserPaymentApi userPaymentApi = (UserPaymentApi) ((LoyaltyProviderFactory) this.provider).get();
                final DeviceAuthorizer deviceAuthorizer = (DeviceAuthorizer) this.second.get();
                return new DefaultCreditCardRepository(preferences, userPaymentApi, deviceAuthorizer);
            }
            case 2: {
                final LoyaltyDataSource loyaltyDataSource = (LoyaltyDataSource) ((LoyaltyRepositoryProvider) this.provider).get();
                final CouponBenefitService couponBenefitService = (CouponBenefitService) ((CoreProviderFactory) this.first).get();
                final UserRepository2 userRepository4 = ((LoyaltyComponentImpl.RepositoryProvider) this.second).component.userRepository();
                return new LoyaltyRepositoryImpl(loyaltyDataSource, couponBenefitService, userRepository4);
            }
            case 0: {
                final OnboardingApi onboardingApi = (OnboardingApi) ((ServiceFactory) this.provider).get();
                final Gson gson = (Gson) this.first.get();
                final AnalyticsContract analyticsContract2 = (AnalyticsContract) this.second.get();
                return new OnboardingRepositoryImpl(onboardingApi, gson, analyticsContract2);
            }
        }
    }
}
