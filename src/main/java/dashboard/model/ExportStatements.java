/*
 * Carries a single user email and treats it as a value object: the hash and the text form are
 * built from that one string.
 */
package dashboard.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExportStatements {
    public final java.lang.String userEmail;

    /**
     * userEmail is passed to Intrinsics.checkNotNullParameter before being stored. It is the only field, so equality rests on
     * it alone.
     */
    public ExportStatements(java.lang.String userEmail) {
        Intrinsics.checkNotNullParameter(userEmail, "userEmail");
        this.userEmail = userEmail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ExportStatements))
            return false;

        ExportStatements that = (ExportStatements) other;

        java.lang.String otherUserEmail = that.userEmail;
        if (!Intrinsics.areEqual(this.userEmail, otherUserEmail))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        final java.lang.String userEmailField = this.userEmail;
        // The result is 31*0 plus the string's hash, so it is just userEmail.hashCode(); no null
        // branch is needed because the constructor refuses null.
        result = 31 * result + userEmailField.hashCode();

        return result;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder image = new StringBuilder();

        image.append("ExportStatements(");

        image.append("userEmail=");
        // The email is printed as is, so the text form contains the full address.
        image.append(userEmail);

        image.append(")");

        return image.toString();
    }
}
