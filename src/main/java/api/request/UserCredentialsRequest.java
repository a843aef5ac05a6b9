/*
 * Immutable Gson request body grouping a user's name with a list of EmailRequest entries and a
 * list of CredentialsRequest entries. Gson writes the two lists as nested JSON arrays under the
 * keys emails and credentials.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class UserCredentialsRequest {
    @SerializedName("name")
    private final String name;

    @SerializedName("emails")
    private final List<EmailRequest> emails;

    @SerializedName("credentials")
    private final List<CredentialsRequest> credentials;

    /**
     * The lists are stored by reference, so any later change a caller makes to them shows up in
     * this request, in its equality and in its hash.
     */
    public UserCredentialsRequest(String name, List<EmailRequest> emails, List<CredentialsRequest> credentials) {
        this.name = name;
        this.emails = emails;
        this.credentials = credentials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserCredentialsRequest)) return false;
        UserCredentialsRequest userCredentialsRequest = (UserCredentialsRequest) obj;
        if (!Intrinsics.areEqual(name, userCredentialsRequest.name)) return false;
        if (!Intrinsics.areEqual(emails, userCredentialsRequest.emails)) return false;
        if (!Intrinsics.areEqual(credentials, userCredentialsRequest.credentials)) return false;
        return true;
    }

    /**
     * List hashing and equality run element by element through EmailRequest and
     * CredentialsRequest. Two requests with equal names and equal lists in the same order are
     * therefore equal.
     */
    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + emails.hashCode();
        result = 31 * result + credentials.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UserCredentialsRequest(name=" + name + ", emails=" + emails + ", credentials=" + credentials + ")";
    }
}
