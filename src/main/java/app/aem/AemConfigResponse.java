/*
 * Receives four configuration strings from JSON through Gson and turns them into an
 * AemConfiguration through toConfig, which insists that every one is present. equals and hashCode
 * cover all four fields, so responses compare by value.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import aem.AemConfiguration;
import app.bootstrap.NavArgsHelper;

public final class AemConfigResponse {
    @SerializedName("termsOfUseURL")
    private String termsOfUseUrl;
    @SerializedName("privacyPolicyURL")
    private String privacyPolicyUrl;
    @SerializedName("deleteAccountURL")
    private String deleteAccountUrl;
    @SerializedName("cybersourceMerchantId")
    private String cybersourceMerchantId;

    /**
     * Fields are checked in this order: privacy policy, terms of use, delete account, merchant id.
     * The first null one throws IllegalArgumentException naming it, so a response missing both
     * URLs reports privacyPolicyURL. Only null is rejected, so an empty string passes.
     */
    public final AemConfiguration toConfig() {
        String privacyPolicyUrl = this.privacyPolicyUrl;
        if (privacyPolicyUrl == null) {
            throw new IllegalArgumentException("AemConfiguration privacyPolicyURL is null!");
        }
        String termsOfUseUrl = this.termsOfUseUrl;
        if (termsOfUseUrl == null) {
            throw new IllegalArgumentException("AemConfiguration termsOfUseURL is null!");
        }
        String deleteAccountUrl = this.deleteAccountUrl;
        if (deleteAccountUrl == null) {
            throw new IllegalArgumentException("AemConfiguration deleteAccountURL is null!");
        }
        String cybersourceMerchantId = this.cybersourceMerchantId;
        if (cybersourceMerchantId == null) {
            throw new IllegalArgumentException("AemConfiguration cybersourceMerchantId is null!");
        }
        // Arguments follow the constructor's order, with privacy policy before terms of use, which
        // is not the field declaration order. Swapping them would mix up the two URLs without
        // raising any error.
        return new AemConfiguration(privacyPolicyUrl, termsOfUseUrl, deleteAccountUrl, cybersourceMerchantId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemConfigResponse)) {
            return false;
        }
        AemConfigResponse aemConfigResponse = (AemConfigResponse) obj;
        return !Intrinsics.areEqual(this.termsOfUseUrl, aemConfigResponse.termsOfUseUrl) ? false
                : (!Intrinsics.areEqual(this.privacyPolicyUrl, aemConfigResponse.privacyPolicyUrl) ? false
                : (!Intrinsics.areEqual(this.deleteAccountUrl, aemConfigResponse.deleteAccountUrl) ? false
                : !Intrinsics.areEqual(this.cybersourceMerchantId, aemConfigResponse.cybersourceMerchantId) ? false
                : true)) ? true : false;
    }

    /**
     * Folds the fields with the usual 31 multiplier, counting null as 0: ((terms*31 + privacy)*31
     * + delete)*31 + merchant, in wrapping int arithmetic. All four null gives 0, and with only
     * the merchant id set the result is that string's hash.
     */
    public final int hashCode() {
        String str = this.termsOfUseUrl;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.privacyPolicyUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deleteAccountUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cybersourceMerchantId;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder startBuilder = NavArgsHelper.startBuilder("AemConfigResponse(termsOfUseURL=", this.termsOfUseUrl, ", privacyPolicyURL=", this.privacyPolicyUrl, ", deleteAccountURL=");
        return NavArgsHelper.finish(startBuilder, this.deleteAccountUrl, ", cybersourceMerchantId=", this.cybersourceMerchantId, ")");
    }
}
