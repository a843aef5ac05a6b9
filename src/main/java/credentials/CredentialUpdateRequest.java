package credentials;

import com.google.gson.annotations.SerializedName;

/** AccountRecoveryApi PUT v3/mktp/credentials/email/{user}: the new e-mail and the code sent to it. */
public final class CredentialUpdateRequest {
    @SerializedName("email")
    public final String email;
    @SerializedName("code")
    public final String code;

    public CredentialUpdateRequest(String email, String code) {
        this.email = email;
        this.code = code;
    }
}
