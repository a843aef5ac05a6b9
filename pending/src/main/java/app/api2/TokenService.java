package app.api2;

import Sq.p_2;

/**
 * Both calls return a p_2 built from the string arguments given.
 */
public interface TokenService {
    p_2 fetchToken(String authorization, String sessionId);

    p_2 refreshToken(String refreshToken, String grantType);
}
