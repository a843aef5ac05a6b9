/*
 * Reads phone, WhatsApp and website strings from JSON and converts them into an AemRecallContact
 * through toContact. toContact passes phone and WhatsApp through unchanged and rewrites only the
 * website. Each field is declared final with null, so any value comes from deserialization. equals
 * and hashCode compare the raw strings, before the website is rewritten.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import aem.AemRecallContact;
import kotlin.text.Regex;

public final class AemRecallContactResponse {
    @SerializedName("phone")
    private final String phone = null;
    @SerializedName("whatsapp")
    private final String whatsapp = null;
    @SerializedName("website")
    private final String website = null;

    public final AemRecallContact toContact() {
        String str;
        String str2 = this.phone;
        String str3 = this.whatsapp;
        String str4 = this.website;
        // A website without an http(s) scheme gets https:// in front
        if (str4 == null) {
            str = null;
        } else if (new Regex("https://|http://").containsMatchIn(str4)) {
            str = str4;
        } else {
            str = "https://" + str4;
        }
        // Arguments go in the order phone, WhatsApp, website, and null values pass through as
        // null.
        return new AemRecallContact(str2, str3, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallContactResponse)) {
            return false;
        }
        AemRecallContactResponse aemRecallContactResponse = (AemRecallContactResponse) obj;
        return !Intrinsics.areEqual(this.phone, aemRecallContactResponse.phone) ? false
                : !Intrinsics.areEqual(this.whatsapp, aemRecallContactResponse.whatsapp) ? false
                : !Intrinsics.areEqual(this.website, aemRecallContactResponse.website) ? false
                :true;
    }

    public final int hashCode() {
        String str = this.phone;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.whatsapp;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.website;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder startBuilder = NavArgsHelper.startBuilder("AemRecallContactResponse(phone=", this.phone, ", whatsapp=", this.whatsapp, ", website=");
        return NavArgsHelper.appendAndBuild(startBuilder, this.website, ")");
    }
}
