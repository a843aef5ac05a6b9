/*
 * Retrofit suspend call that fetches home data from /v1/user-info, passing the platform as a query
 * parameter.
 */
package user.profile;

import app.remote2.HomeDataRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserInfoApi {

    @GET("/v1/user-info")
    Object getUserInfo(@Query("platform") String platform, Continuation<? super HomeDataRemote> continuation);
}
