/*
 * Phone-number sign-in credentials: the stored number is cleaned down to digits and '+' to form
 * the username, which toUserAttributes sends as "phone_number" together with a
 * "preferred_username" whose value is the literal text "phone_number". The password is the fixed
 * placeholder. equals and hashCode use the raw number, so differently formatted inputs are unequal
 * even when they give the same username.
 */
package auth;

import identity.IdGeneratorBase;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

import java.util.Objects;

import kotlin.text.Regex;

public final class PhoneAuthMethod extends IdGeneratorBase {
    public final String phoneNumber;

    public PhoneAuthMethod(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getPassword() {
        return "PASSWORD_PLACEHOLDER";
    }

    @Override
    public final CognitoUserAttributes toUserAttributes() {
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        // The attribute carries the cleaned username, not the raw phoneNumber field.
        String username = getUsername();
        cognitoUserAttributes.addAttribute("phone_number", username);
        cognitoUserAttributes.addAttribute("preferred_username", "phone_number");
        return cognitoUserAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneAuthMethod) || !Objects.equals(this.phoneNumber, ((PhoneAuthMethod) obj).phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null phoneNumber throws here, while equals treats two nulls as equal.
        return this.phoneNumber.hashCode();
    }

    // Keeps only digits and the plus sign
    @Override
    public final String getUsername() {
        // A new Regex is built on each call; for example "+1 (555) 123-4567" becomes
        // "+15551234567".
        return new Regex("[^+0-9]").replace(this.phoneNumber, "");
    }

    @Override
    public final String toString() {
        return "PhoneAuthMethod(phoneNumber=" + this.phoneNumber + ")";
    }
}
