/*
 * Does the same check as VerifierI but one value wider: a() accepts 0 through 3, so a(3) is true
 * and a(4) is false.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;

public final class VerifierM implements s0_2 {
    public static final VerifierM INSTANCE = new VerifierM();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
