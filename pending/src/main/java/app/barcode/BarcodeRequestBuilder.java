/*
 * Builds BarcodeRequest values, either from a given message cast to BarcodeRequest or from
 * BarcodeRequest's shared default instance. A message of another type fails the cast with
 * ClassCastException.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class BarcodeRequestBuilder extends k0_2<BarcodeRequest, BarcodeRequestBuilder>
        implements T0_2 {
    public BarcodeRequestBuilder(o0_2 message) {
        super((BarcodeRequest) message);
    }

    public BarcodeRequestBuilder() {
        super(BarcodeRequest.getDefaultInstance());
    }
}
