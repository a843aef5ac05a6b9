/*
 * Holds the optional array of service codes passed to the filter screen as navigation arguments,
 * read from a Bundle by fromBundle. Equality and hashing go by array contents rather than array
 * identity, so two instances holding equal codes are equal.
 */
package cart.lorlatia;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import java.util.Arrays;

public final class LorlaTiaFilterFragmentArgs implements NavArgs {
    public final String[] serviceCodes;

    public LorlaTiaFilterFragmentArgs() {
        this(null);
    }

    public LorlaTiaFilterFragmentArgs(String[] strArr) {
        this.serviceCodes = strArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorlaTiaFilterFragmentArgs)) {
            return false;
        }
        return Arrays.equals(this.serviceCodes, ((LorlaTiaFilterFragmentArgs) obj).serviceCodes);
    }

    public final int hashCode() {
        String[] strArr = this.serviceCodes;
        // A null array hashes to 0, which matches Arrays.equals treating two null arrays as equal.
        return strArr == null ? 0 : Arrays.hashCode(strArr);
    }

    public final String toString() {
        return NavArgsHelper.concat("LorlaTiaFilterFragmentArgs(serviceCodes=", Arrays.toString(this.serviceCodes), ")");
    }

    public static final LorlaTiaFilterFragmentArgs fromBundle(Bundle bundle) {
        String[] strArr;
        // When NavArgsHelper reports no service_codes entry, the args carry null codes, the same
        // as the no-argument constructor.
        if (NavArgsHelper.hasArgument(bundle, "bundle", LorlaTiaFilterFragmentArgs.class, "service_codes")) {
            strArr = bundle.getStringArray("service_codes");
        } else {
            strArr = null;
        }
        return new LorlaTiaFilterFragmentArgs(strArr);
    }
}
