package base;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;

/**
 * The receiving end of a user pool sign-in: gives the pool the user's password when it asks for
 * authentication details (without one, as the phone sign-in's AuthResultReporter, custom auth: the
 * pool sends a code and asks for it through authenticationChallenge), and turns a session into the
 * refresh token it reports.
 */
public abstract class IdGeneratorBase {
    private final String password;

    protected IdGeneratorBase() {
        this(null);
    }

    protected IdGeneratorBase(String password) {
        this.password = password;
    }

    public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
        continuation.setAuthenticationDetails(password != null ? new AuthenticationDetails(userId, password, null)
                : new AuthenticationDetails(userId, java.util.Collections.singletonMap("USERNAME", userId), null));
        continuation.continueTask();
    }

    public void onSuccess(CognitoUserSession session, CognitoDevice device) {
        onRefreshToken(session.getRefreshToken().getToken());
    }

    public abstract void onRefreshToken(String refreshToken);

    public abstract void onFailure(Exception exception);

    public abstract void authenticationChallenge(ChallengeContinuation continuation);
}
