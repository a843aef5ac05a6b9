/*
 * Retrofit interface with one suspending POST that sends a UserRequest as the request body and
 * resumes with a UserRegisteredRemote.
 */
package bravolio;

import user.UserRegisteredRemote;
import user.UserRequest;

import retrofit2.http.POST;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;

public interface BravolioUserService {
    @POST(value = "/v1/bravolio-user")
    Object fetchUser(@Body UserRequest userRequest, Continuation<? super UserRegisteredRemote> continuation);
}
