/*
 * Builder that forwards the message it is given to the k0_2 superclass constructor and declares
 * nothing else.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ContactBuilder extends k0_2 implements T0_2 {

    public ContactBuilder(o0_2 partial) {
        super(partial);
    }
}
