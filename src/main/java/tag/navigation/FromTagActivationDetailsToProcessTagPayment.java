/*
 * Navigation action that carries a license plate, tag number and tag count to the
 * payment-processing destination. getArguments copies the three fields into a fresh Bundle under
 * the keys licensePlate, tagNumber and tagsLength, and getActionId names the fixed navigation
 * action; equality, hashing and toString cover all three fields so equal directions compare and
 * log alike.
 */
package tag.navigation;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromTagActivationDetailsToProcessTagPayment implements NavDirections {

    // INSTANCE VARIABLES

    public final String licensePlate;
    public final String tagNumber;
    public final int tagsLength;

    // CONSTRUCTOR

    public FromTagActivationDetailsToProcessTagPayment(String licensePlate, int tagsLength, String tagNumber) {
        // Constructor arguments come in the order plate, count, tag number, which differs from the
        // field order; swapping the two Strings at a call site still compiles.
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
    }

    // GET ARGUMENTS

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built per call, so changes a receiver makes to it never reach this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putString("tagNumber", this.tagNumber);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    // GET ACTION ID

    @Override
    public final int getActionId() {
        return 2131363136;
    }

    // EQUALS

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof FromTagActivationDetailsToProcessTagPayment)) {
                return false;
            } else {
                FromTagActivationDetailsToProcessTagPayment other = (FromTagActivationDetailsToProcessTagPayment)obj;
                if (!Intrinsics.areEqual(this.licensePlate, other.licensePlate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tagNumber, other.tagNumber)) {
                    return false;
                } else {
                    return this.tagsLength == other.tagsLength;
                }
            }
        }
    }

    // HASH CODE

    @Override
    public final int hashCode() {
        // Combines tagsLength with a hash built from licensePlate then tagNumber;
        // licensePlate.hashCode() is called directly, so the plate must be non-null here.
        return Integer.hashCode(this.tagsLength) + HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber);
    }

    // TO STRING

    @Override
    public final String toString() {
        StringBuilder builder =
        new StringBuilder("FromTagActivationDetailsToProcessTagPayment(licensePlate=")
                .append(this.licensePlate)
                .append(", tagNumber=")
                .append(this.tagNumber)
                .append(", tagsLength=");
        return NavArgsHelper.appendAndBuild(builder, this.tagsLength, ")");
    }

}
