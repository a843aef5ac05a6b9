package app.api2;

import kotlinx.coroutines.flow.Flow;

/**
 * Both calls return a p_2 built from the string arguments given.
 */
public interface TokenService {
    Flow fetchToken(String authorization, String sessionId);

    Flow refreshToken(String refreshToken, String grantType);
}
