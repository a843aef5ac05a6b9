/*
 * Email sign-in credentials: the stored userId is both the username and the "email" user
 * attribute, and the password is the fixed placeholder constant. The changingPhoneNumber flag
 * plays no part in the credentials or attributes; it only affects equals, hashCode and toString.
 */
package auth;

import identity.IdGeneratorBase;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

import java.util.Objects;

public final class EmailAuthMethod extends IdGeneratorBase {
    public final String userId;
    public final boolean changingPhoneNumber;

    public EmailAuthMethod(String str, boolean z) {
        this.userId = str;
        this.changingPhoneNumber = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailAuthMethod)) {
            return false;
        }
        EmailAuthMethod emailAuthMethod = (EmailAuthMethod) obj;
        if (!Objects.equals(this.userId, emailAuthMethod.userId) || this.changingPhoneNumber != emailAuthMethod.changingPhoneNumber) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two methods with the same
        // userId but different flags hash apart; a null userId throws here even though equals
        // accepts it.
        return Boolean.hashCode(this.changingPhoneNumber) + (this.userId.hashCode() * 31);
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
        // The flag is printed under the label isChangingPhoneNumber, not under the field name.
        return "EmailAuthMethod(userId=" + this.userId + ", isChangingPhoneNumber=" + this.changingPhoneNumber + ")";
    }
}
