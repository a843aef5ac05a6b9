/*
 * Holds one e-mail and presents it as a user record whose name, last name and cpf print as empty.
 */
package app.auth.model;

import app.bootstrap.NavArgsHelper;


import kotlin.text.StringsKt;

public final class UserInfo {
    public final String email;

    public UserInfo(String str) {
        this.email = str;
        // The validation results are computed but not kept.
        StringsKt.isBlank("");
        StringsKt.isBlank("");
        // The e-mail pattern check runs only for a non-blank e-mail.
        if (!StringsKt.isBlank(str)) {
            android.util.Patterns.EMAIL_ADDRESS.matcher(str).matches();
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        if (!this.email.equals(userInfo.email)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the e-mail's hash times 31; for "a" that is 97 * 31 = 3007.
        return this.email.hashCode() * 31;
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("UserInfo(name=, lastName=, email="), this.email, ", cpf=)");
    }
}
