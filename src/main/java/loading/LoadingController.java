/*
 * Exposes a User and a UserRoute check as coroutine flows, plus an enabled switch.
 */
package loading;

import app.user.User;
import com.zaldetra.cart.toll.bravolio.main.container.model.UserRoute;
import kotlinx.coroutines.flow.Flow;

public interface LoadingController {
    Flow<User> getUser();

    void setEnabled(boolean enabled);

    Flow<UserRoute> checkAlreadyUserRoute();
}
