package tag.portability2;

import Fq.i_2;

import K0.l_2;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import android.os.Bundle;

/**
 * Action to the failure screen. currentDate, tag, licensePlate and errorCode are each copied into
 * the Bundle under their field name.
 */
public final class FromTalneVoProcessToPortabilityFailureAction implements l_2 {

    public final String currentDate;
    public final String errorCode;
    public final String licensePlate;
    public final String tag;

    /**
     * The second and third parameters become tag and licensePlate, in that order. All four are
     * Strings, so a swap would still compile.
     */
    public FromTalneVoProcessToPortabilityFailureAction(String currentDate, String str2, String str3, String errorCode) {
        i_2.f(currentDate, "currentDate");
        i_2.f(errorCode, "errorCode");
        this.currentDate = currentDate;
        this.tag = str2;
        this.licensePlate = str3;
        this.errorCode = errorCode;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("currentDate", this.currentDate);
        bundle.putString("tag", this.tag);
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putString("errorCode", this.errorCode);
        return bundle;
    }

    @Override
    public final int b() {
        // This constant differs from those of the two sibling actions.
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
        if (!i_2.a(this.currentDate, action.currentDate)) {
            return false;
        }
        if (!i_2.a(this.tag, action.tag)) {
            return false;
        }
        if (!i_2.a(this.licensePlate, action.licensePlate)) {
            return false;
        }
        if (!i_2.a(this.errorCode, action.errorCode)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds currentDate, tag and licensePlate with factor 31, then adds errorCode. This
        // matches the fields equals compares.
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
