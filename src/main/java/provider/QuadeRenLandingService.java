/*
 * Retrofit interface with one suspending GET that substitutes brand into the path and resumes with
 * a QuadeRenContentInfoRemote.
 */
package provider;

import quaderen.content.QuadeRenContentInfoRemote;

import retrofit2.http.GET;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

public interface QuadeRenLandingService {
    @GET(value = "/content/dam/cart/br/pt/{brand}/landingpages/quaderen/v1/jcr:content/data/master/content.infinity.json")
    Object fetchLandingContent(@Path("brand") String brand, Continuation<? super QuadeRenContentInfoRemote> continuation);
}
