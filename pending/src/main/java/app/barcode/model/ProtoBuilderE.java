/*
 * Builder for ProtoMessageF; the no-argument constructor starts from ProtoMessageF's default
 * instance, which ProtoMessageF's static block creates when the class loads.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ProtoBuilderE extends k0_2 implements T0_2 {
    public ProtoBuilderE(o0_2 message) {
        super(message);
    }

    public ProtoBuilderE() {
        super(ProtoMessageF.getDefaultInstance());
    }
}
