package app.remote2;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

/**
 * One entry of the "emails" list in RegisterUserRequest and RegisterUserWithoutCpfRequest. Its
 * equals and hashCode let those lists compare element by element.
 */
public final class RegisterUserEmailRequest {

    @SerializedName("email")
    private final String email;

    public RegisterUserEmailRequest(String email) {
        Fq.i_2.f(email, "email");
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
        return Fq.i_2.a(this.email, other.email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("RegisterUserEmailRequest(email=", this.email, ")");
    }
}
