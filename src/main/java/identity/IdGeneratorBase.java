package identity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

/**
 * A way to sign in (phone, e-mail, e-mail recovery, the car): the user pool's user name and
 * password for it and the attributes a sign-up under it carries.
 */
public abstract class IdGeneratorBase {
    public abstract String getUsername();

    public abstract String getPassword();

    public abstract CognitoUserAttributes toUserAttributes();

    public final String username() {
        return getUsername();
    }

    public final String password() {
        return getPassword();
    }

    public final CognitoUserAttributes attributes() {
        return toUserAttributes();
    }

    /** The name the sign-in is known by (the phone number, e-mail or automotive user name). */
    public final String name() {
        return getUsername();
    }
}
