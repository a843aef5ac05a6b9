/*
 * Immutable terms-and-conditions payload with three required strings: content, issuer and type.
 * Gson writes each one under its annotated key. equals and hashCode use all three, and toString
 * lists them in the order they are declared.
 */
package app.remote2;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionsRequest {

    @SerializedName("content")
    private final String content;
    @SerializedName("issuer")
    private final String issuer;
    @SerializedName("type")
    private final String type;

    /**
     * All three arguments are checked, so a null for any of them throws and no instance ever holds
     * a null field.
     */
    public TermsAndConditionsRequest(String content, String issuer, String type) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(type, "type");
        this.content = content;
        this.issuer = issuer;
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TermsAndConditionsRequest)) {
            return false;
        }
        TermsAndConditionsRequest termsAndConditionsRequest = (TermsAndConditionsRequest)object;
        if (!Intrinsics.areEqual(this.content, termsAndConditionsRequest.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, termsAndConditionsRequest.issuer)) {
            return false;
        }
        // Comparison stops at the first mismatch, testing content first, then issuer, then type.
        return Intrinsics.areEqual(this.type, termsAndConditionsRequest.type);
    }

    @Override
    public final int hashCode() {
        // content's hash times 31 is folded with issuer, and type's hash is added last. The fields
        // are guaranteed non-null, so none of the hashCode calls is guarded.
        return this.type.hashCode() + HashCombiner.combine(this.content.hashCode() * 31, 31, this.issuer);
    }

    @Override
    public final String toString() {
        // The builder already ends with the ", type=" label, so appendAndBuild only needs the type
        // value and ")".
        StringBuilder stringBuilder = NavArgsHelper.startBuilder("TermsAndConditionsRequest(content=", this.content, ", issuer=", this.issuer, ", type=");
        return NavArgsHelper.appendAndBuild(stringBuilder, this.type, ")");
    }
}
