package credentials;

import com.google.gson.annotations.SerializedName;

/** AccountRecoveryApi POST v3/account-recovery: starts a recovery for a phone number. */
public final class AccountRecoveryRequest {
    @SerializedName("phoneNumber")
    public final String phoneNumber;

    public AccountRecoveryRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
