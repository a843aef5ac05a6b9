/*
 * Wraps one email address as an object. It is the element type of the emails lists in
 * RegisterUserRequest and RegisterUserWithoutCpfRequest, so each address serializes as {"email":
 * ...} inside that list.
 */
package app.remote2;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterUserEmailRequest {

    @SerializedName("email")
    private final String email;

    public RegisterUserEmailRequest(String email) {
        // A null email throws here, so no instance ever holds a null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegisterUserEmailRequest)) {
            return false;
        }
        RegisterUserEmailRequest other = (RegisterUserEmailRequest)object;
        // Two instances are equal only when their addresses are the same string, compared
        // case-sensitively.
        return Intrinsics.areEqual(this.email, other.email);
    }

    @Override
    public final int hashCode() {
        // Because the constructor rejects null, email.hashCode() is called without a guard.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("RegisterUserEmailRequest(email=", this.email, ")");
    }
}
