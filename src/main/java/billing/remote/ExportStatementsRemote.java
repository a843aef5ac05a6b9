package billing.remote;


import kotlin.jvm.internal.Intrinsics;

import dashboard.model.ExportStatements;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class ExportStatementsRemote {
    /**
     * The JSON key is sentUserEmail while the field is userEmail; the annotation fixes the
     * binding.
     */
    @SerializedName("sentUserEmail")
    private String userEmail;

    public final ExportStatements toDomain() {
        return new ExportStatements(this.userEmail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportStatementsRemote)) {
            return false;
        }
        return Intrinsics.areEqual(this.userEmail, ((ExportStatementsRemote) obj).userEmail);
    }

    @Override
    public final int hashCode() {
        return this.userEmail.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("ExportStatementsRemote(userEmail=", this.userEmail, ")");
    }
}
