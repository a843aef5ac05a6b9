/*
 * Serves either a BravoLioPlateApi or a TalneVoUnderstandingViewModel from one wrapped provider.
 * The constructor used decides which: the AppHelpers-and-Provider form sets id 0 and the plate API
 * branch, and the single-Provider form sets id 1 and the view-model branch. No constructor takes
 * an id, so only these two ids occur.
 */
package app.di3;

import app.di.modules.AppHelpers;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.cart.network.ApiServiceFactory;
import plate.BravoLioPlateApi;
import user3.UserRepository2;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.TalneVoUnderstandingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TalneVoUnderstandingProvider implements Provider {
    public final int id;
    public final Provider provider;

    /**
     * The provider must yield a UserRepository2. get() then builds a new
     * TalneVoUnderstandingViewModel on each call.
     */
    public TalneVoUnderstandingProvider(Provider provider) {
        this.id = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider obj = this.provider;
        switch (i) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                BravoLioPlateApi bravolioPlateApi = (BravoLioPlateApi) ApiServiceFactory.createService$default(httpManager, BravoLioPlateApi.class, "https://tag-account.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(bravolioPlateApi);
                return bravolioPlateApi;
            default:
                // Unlike case 0, this branch passes the repository to the constructor without a
                // null check.
                return new TalneVoUnderstandingViewModel((UserRepository2) obj.get());
        }
    }

    /**
     * appHelpers is not stored. It only selects this overload and, with it, id 0.
     */
    public TalneVoUnderstandingProvider(AppHelpers appHelpers, Provider provider) {
        this.id = 0;
        this.provider = provider;
    }
}
