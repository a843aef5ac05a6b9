package billing.remote;

import app.callbacks.ConcatHelper;

import kotlin.jvm.internal.Intrinsics;

import dashboard.model.ExportStatements;

import com.google.gson.annotations.SerializedName;

public final class ExportStatementsRemote {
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
        return ConcatHelper.concat("ExportStatementsRemote(userEmail=", this.userEmail, ")");
    }
}
