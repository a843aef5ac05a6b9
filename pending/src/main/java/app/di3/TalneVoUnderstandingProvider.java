package app.di3;

import app.di.modules.AppHelpers;

import Kp.b_2;
import Up.c_2;
import app.cart.network.ApiServiceFactory;
import plate.BravoLioPlateApi;
import user3.UserRepository2;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.TalneVoUnderstandingViewModel;
import Fq.i_2;

/**
 * The two constructors fix id, so only two outcomes exist: id 0 gives an API client and id 1 gives
 * a view model. The wrapped provider's type must match the constructor that was used.
 */
public final class TalneVoUnderstandingProvider implements b_2 {
    public final int id;
    public final b_2 provider;

    /**
     * The provider must yield a UserRepository2. get() then builds a new
     * TalneVoUnderstandingViewModel on each call.
     */
    public TalneVoUnderstandingProvider(b_2 provider) {
        this.id = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        b_2 obj = this.provider;
        switch (i) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) obj.get();
                i_2.f(httpManager, "httpManager");
                BravoLioPlateApi bravolioPlateApi = (BravoLioPlateApi) ApiServiceFactory.createService$default(httpManager, BravoLioPlateApi.class, "https://tag-account.example/", null, false, 28);
                c_2.v(bravolioPlateApi);
                return bravolioPlateApi;
            default:
                return new TalneVoUnderstandingViewModel((UserRepository2) obj.get());
        }
    }

    /**
     * Here the provider must yield an ApiServiceFactory.
     */
    public TalneVoUnderstandingProvider(AppHelpers appHelpers, b_2 provider) {
        this.id = 0;
        this.provider = provider;
    }
}
