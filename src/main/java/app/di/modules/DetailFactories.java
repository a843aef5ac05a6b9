package app.di.modules;

import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationViewModel;
import app.presenter.ModelHolder;
import com.zaldetra.cart.velmetro.shell.data.repository.RaizenRepositoryImpl;
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostViewModel;
import com.zaldetra.cart.toll.bravolio.map.data.BravoLioParkingRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.data.TalneVoPlanRepositoryImpl;
import javax.inject.Provider;
import providers.Provided;
import ui.interactor.InteractorViewModel;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the car module's car status (the listener holder the car
 * state and car manager share), 1 the wallet detail (fuel receipts) repository over the fuel
 * receipt API, 2 the fuel car view model over the fuel settings, 5 the car login's code view model over its repository,
 * 6 the TalneVo plan repository over the plan API, 7 the BravoLio parking repository over the
 * parking API, 8 the food host view model over the food preferences.
 */
public final class DetailFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public DetailFactories(int id, Object dependency) {
        this.id = id;
        this.module = dependency;
        this.first = dependency instanceof Provider ? (Provider) dependency : null;
        this.second = null;
        this.third = null;
    }

    public DetailFactories(Object module, Provider first, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new ModelHolder();
            case 1:
                return new RaizenRepositoryImpl(Provided.of(this.first));
            case 2:
                return new InteractorViewModel(Provided.of(this.first));
            case 5:
                return new LoginValidationViewModel(Provided.of(this.first));
            case 6:
                return new TalneVoPlanRepositoryImpl(Provided.of(this.first));
            case 7:
                return new BravoLioParkingRepositoryImpl(Provided.of(this.first));
            case 8:
                return new FoodCoreNavHostViewModel(Provided.of(this.first));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
