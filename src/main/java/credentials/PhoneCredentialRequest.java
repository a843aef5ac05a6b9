package credentials;

import com.google.gson.annotations.SerializedName;

/**
 * PhoneCredentialApi PUT v2/phone-credential: either asks for a code to move the account to a new
 * phone (recovery e-mail id and phone number) or confirms it (e-mail, code and device id).
 */
public final class PhoneCredentialRequest {
    @SerializedName("emailId")
    public final Integer emailId;
    @SerializedName("phoneNumber")
    public final String phoneNumber;
    @SerializedName("email")
    public final String email;
    @SerializedName("code")
    public final String code;
    @SerializedName("deviceId")
    public final String deviceId;

    public PhoneCredentialRequest(int emailId, String phoneNumber) {
        this.emailId = emailId;
        this.phoneNumber = phoneNumber;
        this.email = null;
        this.code = null;
        this.deviceId = null;
    }

    public PhoneCredentialRequest(String email, String code, String deviceId) {
        this.emailId = null;
        this.phoneNumber = null;
        this.email = email;
        this.code = code;
        this.deviceId = deviceId;
    }
}
