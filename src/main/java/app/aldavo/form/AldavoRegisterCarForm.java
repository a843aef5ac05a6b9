/*
 * Holds the three values of a car registration form as an immutable value object, with
 * field-by-field equality, a combined hash and a readable string form.
 */
package app.aldavo.form;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class AldavoRegisterCarForm {
    public final String licensePlate;
    public final String renavam;
    public final String state;

    public AldavoRegisterCarForm(String licensePlate, String renavam, String state) {
        this.licensePlate = licensePlate;
        this.renavam = renavam;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AldavoRegisterCarForm)) {
            return false;
        }
        AldavoRegisterCarForm other = (AldavoRegisterCarForm) o;
        String otherLicensePlate = other.licensePlate;
        // Fields are compared in declaration order with null-tolerant equality, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(licensePlate, otherLicensePlate)) {
            return false;
        }
        if (!Intrinsics.areEqual(renavam, other.renavam)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // licensePlate's hash is scaled by 31 and merged with renavam by HashCombiner, then
        // state's hash is added. licensePlate and state must be non-null here.
        int partial = HashCombiner.combine(licensePlate.hashCode() * 31, 31, renavam);
        return this.state.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("AldavoRegisterCarForm(licensePlate=").append(licensePlate).append(", renavam=").append(renavam)
                .append(", state="), state, ")");
    }
}
