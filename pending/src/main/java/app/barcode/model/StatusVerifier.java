/*
 * Accepts an int exactly when NavControllerFinder.fromNumber maps it to nonzero, the same mapping
 * BarcodeData.getCodeType applies to symbologyCode.
 */
package app.barcode.model;

import app.navigation.NavControllerFinder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;

public final class StatusVerifier implements s0_2 {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public final boolean a(int obj) {
        return NavControllerFinder.fromNumber(obj) != 0;
    }
}
