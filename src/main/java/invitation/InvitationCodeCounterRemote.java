/*
 * Gson-mapped response with one integer read from "count"; with the implicit constructor, a
 * missing key leaves it 0. Equality, hashing and toString use only that value.
 */
package invitation;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class InvitationCodeCounterRemote {

    @SerializedName("count")
    private int count;

    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitationCodeCounterRemote)) {
            return false;
        }
        final InvitationCodeCounterRemote that = (InvitationCodeCounterRemote) other;
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a count of 5 hashes to 5.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("InvitationCodeCounterRemote(count=", this.count, ")");
    }
}
