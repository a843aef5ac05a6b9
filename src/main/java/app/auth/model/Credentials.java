/*
 * Holds a credential type string, and compares, hashes and prints by it alone. The brand appears
 * only as a constant in hashCode and toString.
 */
package app.auth.model;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public final String type;

    public Credentials(String str) {
        // A null type throws, so equals and hashCode can use it directly.
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) obj;
        if (!Intrinsics.areEqual(this.type, credentials.type)) {
            return false;
        }
        return true;
    }

    /**
     * For type "a" the hash is 97 * 31 + 3046176 = 3049183.
     */
    public int hashCode() {
        // 3046176 is the hash code of the fixed brand "cart"
        return (this.type.hashCode() * 31) + 3046176;
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Credentials(type="), this.type, ", brand=cart)");
    }
}
