package app.di3;

import Kp.b_2;
import Up.c_2;
import app.cart.network.ApiServiceFactory;
import app.tags.api.TagRequestApi;
import app.api.BravoLioMappingApi;
import app.category.FoodService;
import Fq.i_2;

/**
 * id 0 gives TagRequestApi, 1 gives BravoLioMappingApi and any other value gives FoodService. All
 * three read an ApiServiceFactory from the wrapped provider.
 */
public final class ServiceApiProvider implements b_2 {
    public final int id;
    public final b_2 provider;

    public ServiceApiProvider(Object obj, b_2 provider, int i) {
        this.id = i;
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
                TagRequestApi tagRequestApi = (TagRequestApi) ApiServiceFactory.createService$default(httpManager, TagRequestApi.class, "https://tag-account.example/", null, false, 28);
                c_2.v(tagRequestApi);
                return tagRequestApi;
            // MultiProvider's id 0 branch casts the result to BravoLioMappingApi, so the instance
            // handed to it must be built with id 1.
            case 1:
                ApiServiceFactory httpManager2 = (ApiServiceFactory) obj.get();
                i_2.f(httpManager2, "httpManager");
                BravoLioMappingApi tollApiNew = (BravoLioMappingApi) ApiServiceFactory.createService$default(httpManager2, BravoLioMappingApi.class, "https://accounts.example/", null, false, 28);
                c_2.v(tollApiNew);
                return tollApiNew;
            // Ids outside 0 and 1 fall through to here rather than failing.
            default:
                ApiServiceFactory httpManager3 = (ApiServiceFactory) obj.get();
                i_2.f(httpManager3, "httpManager");
                FoodService foodApi = (FoodService) ApiServiceFactory.createService$default(httpManager3, FoodService.class, "https://meals.example/", null, false, 28);
                c_2.v(foodApi);
                return foodApi;
        }
    }
}
