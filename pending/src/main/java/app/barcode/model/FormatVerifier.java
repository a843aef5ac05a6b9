/*
 * Accepts an int exactly when CommonUtils2.incrementIndex maps it to nonzero; BarcodeData places
 * its single INSTANCE in its field table.
 */
package app.barcode.model;

import app.util.CommonUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;

public final class FormatVerifier implements s0_2 {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean a(int value) {
        return CommonUtils2.incrementIndex(value) != 0;
    }
}
