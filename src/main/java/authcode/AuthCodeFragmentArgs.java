/*
 * Holds three boolean navigation arguments for an auth-code screen as an immutable value with
 * field-wise equality, hashing and a readable string. fromBundle rebuilds an instance from a
 * Bundle and uses false for any flag whose key is absent, so callers need not check keys
 * themselves.
 */
package authcode;


import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;


import android.os.Bundle;
import hashing.HashCombiner;

public final class AuthCodeFragmentArgs implements NavArgs {
    public final boolean isCartUser;
    public final boolean isJustLogin;
    public final boolean isPasswordFlow;

    /**
     * All three flags default to false, which is also what fromBundle yields for an empty Bundle.
     */
    public AuthCodeFragmentArgs() {
        this(false, false, false);
    }

    public static final AuthCodeFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        boolean z2;
        boolean z3 = false;
        // isCartUser's presence is checked through NavArgsHelper.hasArgument, given the Bundle and
        // the key, while the other two keys use Bundle.containsKey directly.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", AuthCodeFragmentArgs.class, "isCartUser")) {
            z = false;
        } else {
            z = bundle.getBoolean("isCartUser");
        }
        if (!bundle.containsKey("isJustLogin")) {
            z2 = false;
        } else {
            z2 = bundle.getBoolean("isJustLogin");
        }
        if (bundle.containsKey("isPasswordFlow")) {
            z3 = bundle.getBoolean("isPasswordFlow");
        }
        return new AuthCodeFragmentArgs(z, z2, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCodeFragmentArgs)) {
            return false;
        }
        AuthCodeFragmentArgs fragment = (AuthCodeFragmentArgs) obj;
        if (this.isCartUser != fragment.isCartUser) {
            return false;
        }
        if (this.isJustLogin != fragment.isJustLogin) {
            return false;
        }
        if (this.isPasswordFlow != fragment.isPasswordFlow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isCartUser's Boolean.hashCode (1231 for true, 1237 for false) is multiplied by 31 and
        // combined with isJustLogin by HashCombiner, then isPasswordFlow's hash is added; int
        // arithmetic may wrap. It uses the same three fields as equals, so equal args hash
        // equally.
        return Boolean.hashCode(this.isPasswordFlow) + HashCombiner.combine(Boolean.hashCode(this.isCartUser) * 31, 31, this.isJustLogin);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthenticationCodeFragmentArgs(isCartUser=");
        sb.append(this.isCartUser);
        sb.append(", isJustLogin=");
        sb.append(this.isJustLogin);
        sb.append(", isPasswordFlow=");
        return NavArgsHelper.appendAndBuild(sb, this.isPasswordFlow, ")");
    }

    public AuthCodeFragmentArgs(boolean z, boolean z2, boolean z3) {
        this.isCartUser = z;
        this.isJustLogin = z2;
        this.isPasswordFlow = z3;
    }
}
