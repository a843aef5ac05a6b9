package bravolio;

import user.UserRegisteredRemote;
import user.UserRequest;

import tr.o_2;

public interface BravolioUserService {
    /**
     * The result arrives through the continuation argument; the declared return is Object.
     */
    @o_2(value = "/v1/bravolio-user")
    Object fetchUser(@tr.a_2 UserRequest userRequest, wq.a_2<? super UserRegisteredRemote> continuation);
}
