/*
 * Holds the two string navigation arguments of the service or product details screen and rebuilds
 * them from a Bundle. fromBundle reads idOffer, then mvsOffer, and for each throws
 * IllegalArgumentException if the key is absent or its stored value is null, so any instance it
 * returns has both fields non-null.
 */
package service.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class ServiceOrProductDetailsFragmentArgs implements NavArgs {
    public final String idOffer;
    public final String mvsOffer;

    public ServiceOrProductDetailsFragmentArgs(String idOffer, String mvsOffer) {
        this.idOffer = idOffer;
        this.mvsOffer = mvsOffer;
    }

    public static final ServiceOrProductDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ServiceOrProductDetailsFragmentArgs.class.getClassLoader());
        String idOffer;
        if (!bundle.containsKey("idOffer")) {
            throw new IllegalArgumentException("Required argument \"idOffer\" is missing and does not have an android:defaultValue");
        } else {
            // A key stored with a null value still passes containsKey, so the null check below
            // handles a separate case from the missing key.
            idOffer = bundle.getString("idOffer");
            if (idOffer == null) {
                throw new IllegalArgumentException("Argument \"idOffer\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("mvsOffer")) {
                throw new IllegalArgumentException("Required argument \"mvsOffer\" is missing and does not have an android:defaultValue");
            } else {
                String mvsOffer = bundle.getString("mvsOffer");
                if (mvsOffer == null) {
                    throw new IllegalArgumentException("Argument \"mvsOffer\" is marked as non-null but was passed a null value.");
                } else {
                    return new ServiceOrProductDetailsFragmentArgs(idOffer, mvsOffer);
                }
            }
        }
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceOrProductDetailsFragmentArgs)) return false;
        ServiceOrProductDetailsFragmentArgs o = (ServiceOrProductDetailsFragmentArgs) other;
        // Intrinsics.areEqual is null-safe, so instances built directly through the constructor
        // with null fields still compare without throwing.
        if (!Intrinsics.areEqual(idOffer, o.idOffer)) return false;
        if (!Intrinsics.areEqual(mvsOffer, o.mvsOffer)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, idOffer "a" and mvsOffer "b" give 97 * 31 + 98 = 3105.
        int result = idOffer.hashCode();
        result = result * 31 + mvsOffer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ServiceOrProductDetailsFragmentArgs(idOffer=" + idOffer + ", mvsOffer=" + mvsOffer + ")";
    }
}
