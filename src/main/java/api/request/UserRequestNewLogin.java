/*
 * Builds an immutable JSON request body with first name, last name, a combined name sent under the
 * key "name", and email. None of the four fields is null-checked, so equals, hashCode and toString
 * all treat null as an ordinary value.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserRequestNewLogin {

    @SerializedName("firstName")
    private final String firstName;
    
    @SerializedName("lastName")
    private final String lastName;
    
    @SerializedName("name")
    private final String fullName;
    
    @SerializedName("email")
    private final String email;

    /**
     * Stores fullName exactly as the caller passes it and does not build it from firstName and
     * lastName, so it is up to the caller to keep the three consistent.
     */
    public UserRequestNewLogin(String firstName, String lastName, String fullName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRequestNewLogin)) return false;

        UserRequestNewLogin that = (UserRequestNewLogin) o;

        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(this.fullName, that.fullName)) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain with null counted as 0. For example, an instance
        // whose four fields are all null hashes to 0.
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        // The field serialized under the key "name" is printed under the label fullName.
        return "UserRequestNewLogin(firstName=" + firstName + 
               ", lastName=" + lastName + 
               ", fullName=" + fullName + 
               ", email=" + email + ")";
    }
}
