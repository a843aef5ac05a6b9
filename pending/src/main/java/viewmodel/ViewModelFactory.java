/*
 * Builds one of four view models on demand from three injected providers, with the int type fixed
 * at construction choosing which one. get() casts each provider to the concrete factory or binding
 * class that case expects. It then pulls each dependency either by calling get() or through the
 * binding's component accessor, and passes the results to the view model's constructor. The
 * providers given must match the type's expected classes; a mismatch only shows up as a
 * ClassCastException when get() runs.
 */
package viewmodel;

import account.AccountRepository;

import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel;
import com.zaldetra.cart.benefits.coupon.data.CouponRepository;
import com.zaldetra.cart.benefits.list.domain.BenefitsListRepository;
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsListViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountViewModel;

import components.AppComponent;

import core.CoreService;

import velmetro.PaymentRepositoryFactory;
import app.di2.PumpCodeRepositoryFactory;

import javax.inject.Provider;

import loyalty.BenefitsListRepositoryFactory;

import modules.AccountRepositoryFactory;
import app.di.modules.CartComponent;
import modules.CouponRepositoryFactory;

import payment.PaymentRepository;

import pump.PumpCodeRepository;

import user3.UserRepository2;

/**
 * Provides a view model built from three dependency providers; the type selects which view model.
 */
public final class ViewModelFactory implements Provider {
	/**
	 * Selects the branch in get(): 0 benefits list, 1 profile account edit, 2 payment, and any
	 * other value coupon info.
	 */
	public final int type;
	public final Provider firstProvider;
	/**
	 * Declared before secondProvider, but each field is assigned by name, so declaration order has
	 * no effect.
	 */
	public final Provider thirdProvider;
	public final Provider secondProvider;

	/**
	 * The caller must order the providers as the chosen case casts them. For type 1 that is the
	 * core service binding, then the account repository factory, then the user repository binding.
	 */
	public ViewModelFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int type) {
		this.type = type;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	@Override
	public final Object get() {
		switch (this.type) {
			case 0: {
				BenefitsListRepository benefitsListRepository = (BenefitsListRepository) ((BenefitsListRepositoryFactory) this.firstProvider).get();
				// The location provider and core service come from the bindings' components, not
				// from the providers' own get().
				CartLocationProvider locationProvider = ((AppComponent.LocationBinding) this.secondProvider).component.locationProvider();
				CoreService coreService = ((AppComponent.CoreServiceBinding) this.thirdProvider).component.coreService();
				return new BenefitsListViewModel(benefitsListRepository, locationProvider, coreService);
			}
			case 1: {
				// Uses CartComponent bindings, whereas cases 0 and 3 use AppComponent bindings.
				CoreService coreService = ((CartComponent.CoreServiceBinding) this.firstProvider).component.coreService();
				AccountRepository accountRepository = (AccountRepository) ((AccountRepositoryFactory) this.secondProvider).get();
				UserRepository2 userRepository = ((CartComponent.UserRepositoryBinding) this.thirdProvider).component.userRepository();
				// The constructor takes the user repository first, unlike the order in which the
				// providers are read.
				return new ProfileEditAccountViewModel(userRepository, coreService, accountRepository);
			}
			case 2: {
				PaymentRepository paymentRepository = (PaymentRepository) ((PaymentRepositoryFactory) this.firstProvider).get();
				PumpCodeRepository pumpCodeRepository = (PumpCodeRepository) ((PumpCodeRepositoryFactory) this.secondProvider).get();
				// Only this case calls get() on a provider without casting it first, so any
				// Provider returning a CoreService fits here.
				CoreService coreService = (CoreService) this.thirdProvider.get();
				return new PaymentViewModel(paymentRepository, coreService, pumpCodeRepository);
			}
			// Reached for type 3 and for every unlisted value, so a stray type builds a coupon
			// view model.
			default: {
				CouponRepository couponRepository = (CouponRepository) ((CouponRepositoryFactory) this.firstProvider).get();
				CoreService coreService = ((AppComponent.CoreServiceBinding) this.thirdProvider).component.coreService();
				UserRepository2 userRepository = ((AppComponent.UserRepositoryBinding) this.secondProvider).component.userRepository();
				return new CouponInfoViewModel(couponRepository, coreService, userRepository);
			}
		}
	}

	/**
	 * The second parameter fills thirdProvider and the third fills secondProvider, matching the
	 * default branch, which reads the core service from thirdProvider and the user repository from
	 * secondProvider. The type is fixed at 3.
	 */
	public ViewModelFactory(CouponRepositoryFactory firstProvider, AppComponent.CoreServiceBinding thirdProvider, AppComponent.UserRepositoryBinding secondProvider) {
		this.type = 3;
		this.firstProvider = firstProvider;
		this.thirdProvider = thirdProvider;
		this.secondProvider = secondProvider;
	}
}
