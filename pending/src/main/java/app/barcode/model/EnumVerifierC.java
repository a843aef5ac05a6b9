/*
 * Accepts exactly the int values 0, 1 and 2 through a(); ProtoMessageD's s() puts its shared
 * INSTANCE into the d1_2 array.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;

public final class EnumVerifierC implements s0_2 {
    public static final EnumVerifierC INSTANCE = new EnumVerifierC();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
