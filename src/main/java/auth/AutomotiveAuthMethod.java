/*
 * Carries an id and password pair for automotive sign-in and supplies them through the
 * IdGeneratorBase overrides. getUsername normalises the id, getPassword returns the stored
 * password unchanged, and toUserAttributes sends only a custom flag marking the account as
 * automotive. equals and hashCode compare the raw id and password.
 */
package auth;

import identity.IdGeneratorBase;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

import java.util.Objects;

public final class AutomotiveAuthMethod extends IdGeneratorBase {
    public final String autoId;
    public final String autoPass;

    public AutomotiveAuthMethod(String autoId, String autoPass) {
        this.autoId = autoId;
        this.autoPass = autoPass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutomotiveAuthMethod) || !Objects.equals(this.autoId, ((AutomotiveAuthMethod) obj).autoId) || !Objects.equals(this.autoPass, ((AutomotiveAuthMethod) obj).autoPass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which uses Objects.equals, this calls hashCode on both fields directly,
        // so a null autoId or autoPass throws a NullPointerException.
        return (this.autoId.hashCode() * 31) + this.autoPass.hashCode();
    }

    @Override
    public final String getPassword() {
        return this.autoPass;
    }

    // Spaces are dropped and colons become dashes
    @Override
    public final String getUsername() {
        // For example, "AB 12:CD" becomes "AB12-CD"; equality still uses the raw id, so "AB 12:CD"
        // and "AB12-CD" give one username but are unequal methods.
        return this.autoId.replace(" ", "").replace(":", "-");
    }

    @Override
    public final CognitoUserAttributes toUserAttributes() {
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        cognitoUserAttributes.addAttribute("custom:isAndroidAutomotive", "true");
        return cognitoUserAttributes;
    }

    @Override
    public final String toString() {
        return "AutomotiveAuthMethod(autoId=" + this.autoId + ", autoPass=" + this.autoPass + ")";
    }
}
