package credentials;

import com.google.gson.annotations.SerializedName;

/** One recovery e-mail of an account, as AccountRecoveryApi GET v3/account-recovery/{phoneNumber} lists it. */
public final class AccountRecoveryResponse {
    @SerializedName("id")
    public final int id;
    @SerializedName("email")
    public final String email;
    @SerializedName("preferred")
    public final boolean preferred;

    public AccountRecoveryResponse(int id, String email, boolean preferred) {
        this.id = id;
        this.email = email;
        this.preferred = preferred;
    }
}
