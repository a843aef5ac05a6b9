/*
 * Email credentials for account recovery without a phone-number flag: userId serves as both the
 * username and the "email" attribute, the password is the fixed placeholder, and equality depends
 * on userId alone.
 */
package auth;

import identity.IdGeneratorBase;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

import java.util.Objects;

public final class EmailRecoveryAuthMethod extends IdGeneratorBase {
    public final String userId;

    public EmailRecoveryAuthMethod(String str) {
        this.userId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailRecoveryAuthMethod) || !Objects.equals(this.userId, ((EmailRecoveryAuthMethod) obj).userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as if the flag were false, so the value matches an EmailAuthMethod with the same
        // userId and changingPhoneNumber false, though equals still returns false across the two
        // classes; a null userId throws here.
        return Boolean.hashCode(false) + (this.userId.hashCode() * 31);
    }

    @Override
    public final String getPassword() {
        return "PASSWORD_PLACEHOLDER";
    }

    @Override
    public final CognitoUserAttributes toUserAttributes() {
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        cognitoUserAttributes.addAttribute("email", this.userId);
        return cognitoUserAttributes;
    }

    @Override
    public final String getUsername() {
        return this.userId;
    }

    @Override
    public final String toString() {
        // The flag is always printed as false, since this class has none.
        return "EmailRecoveryAuthMethod(userId=" + this.userId + ", isChangingPhoneNumber=false)";
    }
}
