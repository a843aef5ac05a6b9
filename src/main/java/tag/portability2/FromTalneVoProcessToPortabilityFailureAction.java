/*
 * Navigation action to a failure destination that carries a date, a tag, a license plate and an
 * error code. getArguments writes all four as strings under fixed keys, and getActionId returns a
 * constant id. equals, hashCode and toString use the four fields in the same order.
 */
package tag.portability2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import android.os.Bundle;

public final class FromTalneVoProcessToPortabilityFailureAction implements NavDirections {

    public final String currentDate;
    public final String errorCode;
    public final String licensePlate;
    public final String tag;

    /**
     * currentDate and errorCode are null-checked. str2 becomes tag and str3 becomes licensePlate;
     * both may be null, and Bundle.putString stores a null value as is.
     */
    public FromTalneVoProcessToPortabilityFailureAction(String currentDate, String str2, String str3, String errorCode) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.currentDate = currentDate;
        this.tag = str2;
        this.licensePlate = str3;
        this.errorCode = errorCode;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key names must match the arguments declared on the target destination, or the
        // receiver finds them missing.
        bundle.putString("currentDate", this.currentDate);
        bundle.putString("tag", this.tag);
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putString("errorCode", this.errorCode);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Constant action id shared by every instance.
        return 2131363158;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FromTalneVoProcessToPortabilityFailureAction)) {
            return false;
        }

        FromTalneVoProcessToPortabilityFailureAction action = (FromTalneVoProcessToPortabilityFailureAction) obj;
        if (!Intrinsics.areEqual(this.currentDate, action.currentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, action.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licensePlate, action.licensePlate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, action.errorCode)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // currentDate hash*31 is folded with tag and then licensePlate through
        // HashCombiner.combine, and the errorCode hash is added at the end. The two
        // constructor-checked fields are dereferenced directly.
        return this.errorCode.hashCode() + HashCombiner.combine(HashCombiner.combine(this.currentDate.hashCode() * 31, 31, this.tag), 31, this.licensePlate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromTalneVoProcessToPortabilityFailure(currentDate=");
        sb.append(this.currentDate);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", errorCode=");
        return NavArgsHelper.appendAndBuild(sb, this.errorCode, ")");
    }
}
