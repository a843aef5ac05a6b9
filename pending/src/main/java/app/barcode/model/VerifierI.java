/*
 * Accepts only 0, 1 and 2 in a(), so a(3) or a(-1) returns false; ProtoMessageA's s() places
 * INSTANCE in its d1_2 array.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;

public final class VerifierI implements s0_2 {
    public static final VerifierI INSTANCE = new VerifierI();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
