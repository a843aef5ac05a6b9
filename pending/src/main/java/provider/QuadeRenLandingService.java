package provider;

import quaderen.content.QuadeRenContentInfoRemote;

import tr.f_2;
import tr.s_2;

public interface QuadeRenLandingService {
    /**
     * The {brand} path segment is filled from the brand argument.
     */
    @f_2(value = "/content/dam/cart/br/pt/{brand}/landingpages/quaderen/v1/jcr:content/data/master/content.infinity.json")
    Object fetchLandingContent(@s_2("brand") String brand, wq.a_2<? super QuadeRenContentInfoRemote> continuation);
}
