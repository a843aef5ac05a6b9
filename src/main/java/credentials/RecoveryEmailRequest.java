package credentials;

import com.google.gson.annotations.SerializedName;

/** AccountRecoveryApi body: the e-mail a recovery code goes to. */
public final class RecoveryEmailRequest {
    @SerializedName("email")
    public final String email;

    public RecoveryEmailRequest(String email) {
        this.email = email;
    }
}
