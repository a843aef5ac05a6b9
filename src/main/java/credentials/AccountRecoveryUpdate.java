package credentials;

import com.google.gson.annotations.SerializedName;

/** AccountRecoveryApi PUT v3/account-recovery: the code mailed to a recovery e-mail, confirming this device. */
public final class AccountRecoveryUpdate {
    @SerializedName("email")
    public final String email;
    @SerializedName("code")
    public final String code;
    @SerializedName("deviceId")
    public final String deviceId;

    public AccountRecoveryUpdate(String email, String code, String deviceId) {
        this.email = email;
        this.code = code;
        this.deviceId = deviceId;
    }
}
