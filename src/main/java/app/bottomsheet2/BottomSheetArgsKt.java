/*
 * Reads the BottomSheetParams stored under the "params" key of a Bundle and returns it untyped as
 * Object.
 */
package app.bottomsheet2;

import android.os.Bundle;

import com.zaldetra.cart.model.BottomSheetParams;

public final class BottomSheetArgsKt {
    public static Object extractParams(Bundle bundle) {
        return bundle.getParcelable("params", BottomSheetParams.class);
    }
}
