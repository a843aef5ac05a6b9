/*
 * Holds one email entry as a Gson-mapped value, with value-based equality, hashing and a readable
 * string. The only constructor takes the address and label and fixes the id at 1 and the preferred
 * flag at true, so every instance built in code shares those two values.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;

public final class EmailRemote {
    @SerializedName("id")
    private final int id;
    @SerializedName("email")
    private final String email;
    @SerializedName("label")
    private final String label;
    @SerializedName("preferred")
    private final boolean preferred;

    /**
     * Because id and preferred are set here rather than passed in, two instances built with the
     * same email and label are equal.
     */
    public EmailRemote(String email, String label) {
        this.id = 1;
        this.email = email;
        this.label = label;
        this.preferred = true;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailRemote)) {
            return false;
        }
        EmailRemote emailRemote = (EmailRemote) obj;
        return this.id == emailRemote.id && Intrinsics.areEqual(this.email, emailRemote.email) && Intrinsics.areEqual(this.label, emailRemote.label) && this.preferred == emailRemote.preferred;
    }

    public int hashCode() {
        // With id fixed at 1, the first term is 1 * 31 = 31. The email and then the label are
        // folded in through HashCombiner, and the Boolean hash of preferred (1231 for true) is
        // added last.
        return Boolean.hashCode(this.preferred) + HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.id) * 31, 31, this.email), 31, this.label);
    }

    public String toString() {
        int id = this.id;
        String email = this.email;
        String label = this.label;
        boolean preferred = this.preferred;
        return "Email(id=" + id + ", email=" + email + ", label=" + label + ", preferred=" + preferred + ")";
    }
}
