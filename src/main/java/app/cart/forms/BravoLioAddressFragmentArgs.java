/*
 * Holds the navigation arguments for the address screen. They are built either directly or from a
 * Bundle by fromBundle. fromBundle reads the optional address first, then each required key in
 * turn, and throws as soon as one is missing. equals, hashCode and toString cover all four fields.
 * isEdit reports whether an address came with the arguments.
 */
package app.cart.forms;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import com.zaldetra.cart.user.Address;


import java.io.Serializable;
import hashing.HashCombiner;

/**
 * Only address may be absent. fromDordaRelFlow, signupData and alreadyUser must each be present
 * as keys.
 */
public final class BravoLioAddressFragmentArgs implements NavArgs {
    public final boolean alreadyUser;
    public final Address address;
    public final boolean fromDordaRelFlow;
    public final SignupForm signupData;

    /**
     * The parameter order differs from the field declaration order, so callers must pass
     * alreadyUser third and address last.
     */
    public BravoLioAddressFragmentArgs(boolean fromDordaRelFlow, SignupForm signupData, boolean alreadyUser, Address address) {
        this.fromDordaRelFlow = fromDordaRelFlow;
        this.signupData = signupData;
        this.alreadyUser = alreadyUser;
        this.address = address;
    }

    /**
     * Returns only after all three required keys are found. A value stored under a key with a
     * different type surfaces as a ClassCastException from the casts.
     */
    public static final BravoLioAddressFragmentArgs fromBundle(Bundle bundle) {
        boolean fromDordaRelFlow;
        SignupForm signupForm;
        Address address;
        if (NavArgsHelper.hasArgument(bundle, "bundle", BravoLioAddressFragmentArgs.class, "address")) {
            // This checks the declared class, not the stored value, so it gives the same answer on
            // every call. If Address implemented neither interface, a present key would throw
            // instead of being read.
            if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
                address = (Address) bundle.get("address");
            } else {
                throw new UnsupportedOperationException(Address.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent address key leaves address null, which makes isEdit return false.
            address = null;
        }
        // Keys are checked in this order: fromDordaRelFlow, then signupData, then alreadyUser.
        // The first missing key decides which exception is thrown. The signupData key must exist,
        // but its value can still be a stored null.
        if (bundle.containsKey("fromDordaRelFlow")) {
            // getBoolean is read only after containsKey, so the missing-key exception takes
            // priority over the false default.
            fromDordaRelFlow = bundle.getBoolean("fromDordaRelFlow");
            if (bundle.containsKey("signupData")) {
                if (Parcelable.class.isAssignableFrom(SignupForm.class) || Serializable.class.isAssignableFrom(SignupForm.class)) {
                    signupForm = (SignupForm) bundle.get("signupData");
                } else {
                    throw new UnsupportedOperationException(SignupForm.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"signupData\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"fromDordaRelFlow\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("alreadyUser")) {
            // alreadyUser is checked last, so a bundle missing both signupData and alreadyUser
            // reports signupData.
            return new BravoLioAddressFragmentArgs(fromDordaRelFlow, signupForm, bundle.getBoolean("alreadyUser"), address);
        }
        throw new IllegalArgumentException("Required argument \"alreadyUser\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BravoLioAddressFragmentArgs)) {
            return false;
        }
        BravoLioAddressFragmentArgs bravoLioAddressFragmentArgs = (BravoLioAddressFragmentArgs) obj;
        // Intrinsics.areEqual compares null-safely, so two null signupData or address values count
        // as equal.
        if (this.fromDordaRelFlow != bravoLioAddressFragmentArgs.fromDordaRelFlow || !Intrinsics.areEqual(this.signupData, bravoLioAddressFragmentArgs.signupData) || this.alreadyUser != bravoLioAddressFragmentArgs.alreadyUser || !Intrinsics.areEqual(this.address, bravoLioAddressFragmentArgs.address)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are mixed in declaration order with multiplier 31, and a null signupData or
        // address adds 0. For example, fromDordaRelFlow true gives 1231 * 31 = 38161 as the
        // starting value.
        int hashCode = Boolean.hashCode(this.fromDordaRelFlow) * 31;
        SignupForm signupData = this.signupData;
        // The running value and alreadyUser go to HashCombiner.combine. The address hash is then
        // added without a further multiply.
        int combined = HashCombiner.combine((hashCode + (signupData == null ? 0 : signupData.hashCode())) * 31, 31, this.alreadyUser);
        Address address = this.address;
        return combined + (address != null ? address.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BravoLioAddressFragmentArgs(fromDordaRelFlow=" + this.fromDordaRelFlow + ", signupData=" + this.signupData + ", alreadyUser=" + this.alreadyUser + ", address=" + this.address + ')';
    }

    /** Editing a saved address: the form came with one to change. */
    public boolean isEdit() {
        // A non-null address means this is the edit case.
        return this.address != null;
    }
}
