package viewmodel;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel;
import com.zaldetra.cart.benefits.coupon.data.CouponInfoRepository;
import com.zaldetra.cart.benefits.list.domain.BenefitsInteractor;
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsPageViewModel;
import com.zaldetra.cart.location.CartLocationProvider;

import javax.inject.Provider;

import user3.UserRepository2;

/**
 * Used by BenefitsInjectorImpl. The four-argument form (id 0)
 * builds BenefitsPageViewModel from the interactor, location and analytics providers; the
 * three-argument form builds CouponInfoViewModel from the coupon repository, analytics and user
 * repository providers. Each get() builds a new view model.
 */
public final class ViewModelProviderFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public ViewModelProviderFactory(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    public ViewModelProviderFactory(Provider first, Provider second, Provider third) {
        this(first, second, third, 1);
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new BenefitsPageViewModel((BenefitsInteractor) this.first.get(), (CartLocationProvider) this.second.get(), (AnalyticsContract) this.third.get());
            default:
                return new CouponInfoViewModel((CouponInfoRepository) this.first.get(), (AnalyticsContract) this.second.get(), (UserRepository2) this.third.get());
        }
    }
}
