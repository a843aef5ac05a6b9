/*
 * Holds four configuration strings as an immutable value: the privacy-policy, terms-of-use and
 * delete-account URLs and a Cybersource merchant id. equals, hashCode and toString all work field
 * by field.
 */
package aem;

import app.bootstrap.NavArgsHelper;

import hashing.HashCombiner;

import java.util.Objects;

/**
 * AEM configuration properties
 */
public final class AemConfiguration {
    public final String privacyPolicyUrl;
    public final String termsOfUseUrl;
    public final String deleteAccountUrl;
    public final String cybersourceMerchantId;

    public AemConfiguration(String privacyPolicyUrl, String termsOfUseUrl, String deleteAccountURL, String cybersourceMerchantId) {
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.termsOfUseUrl = termsOfUseUrl;
        this.deleteAccountUrl = deleteAccountURL;
        this.cybersourceMerchantId = cybersourceMerchantId;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AemConfiguration)) return false;
        AemConfiguration aemConfiguration = (AemConfiguration) o;
        // Objects.equals lets two null fields compare as equal.
        if (!Objects.equals(this.privacyPolicyUrl, aemConfiguration.privacyPolicyUrl)) return false;
        if (!Objects.equals(this.termsOfUseUrl, aemConfiguration.termsOfUseUrl)) return false;
        if (!Objects.equals(this.deleteAccountUrl, aemConfiguration.deleteAccountUrl)) return false;
        if (!Objects.equals(this.cybersourceMerchantId, aemConfiguration.cybersourceMerchantId)) return false;
        return true;
    }

    /**
     * Folds the four fields in declaration order, passing the middle steps through
     * HashCombiner.combine with 31. privacyPolicyUrl and cybersourceMerchantId have hashCode
     * called on them directly, so a null in either throws NullPointerException, even though equals
     * accepts nulls.
     */
    public final int hashCode() {
        return this.cybersourceMerchantId.hashCode() + HashCombiner.combine(HashCombiner.combine(this.privacyPolicyUrl.hashCode() * 31, 31, this.termsOfUseUrl), 31, this.deleteAccountUrl);
    }

    /**
     * The label reads deleteAccountURL although the field is deleteAccountUrl. The builder, the
     * merchant id and the closing parenthesis are handed to NavArgsHelper.appendAndBuild.
     */
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("AemConfiguration(privacyPolicyUrl=").append(this.privacyPolicyUrl).append(", termsOfUseUrl=")
                .append(this.termsOfUseUrl).append(", deleteAccountURL=").append(this.deleteAccountUrl).append(", cybersourceMerchantId="), this.cybersourceMerchantId, ")");
    }
}
