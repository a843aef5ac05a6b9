/*
 * Holds a barcode request made of a ScannerConfig and a Result. Each part is assigned through a
 * static setter that also raises its own bit in bitField: bit 1 for scannerConfig and bit 2 for
 * extras. A single shared DEFAULT_INSTANCE is registered with o0_2.m when the class loads, and
 * newBuilder starts a BarcodeRequestBuilder from it. s answers o0_2 case by case with that
 * instance, a new empty request or a new builder.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class BarcodeRequest extends o0_2<BarcodeRequest, BarcodeRequestBuilder> implements T0_2 {
    private static final BarcodeRequest DEFAULT_INSTANCE = new BarcodeRequest();
    private int bitField;
    private ScannerConfig scannerConfig;
    private Result extras;

    static {
        o0_2.m(BarcodeRequest.class, DEFAULT_INSTANCE);
    }

    public static BarcodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setExtras(BarcodeRequest barcodeRequest, Result result) {
        barcodeRequest.extras = result;
        barcodeRequest.bitField |= 2;
    }

    public static void setScannerConfig(BarcodeRequest barcodeRequest, ScannerConfig scannerConfig) {
        barcodeRequest.scannerConfig = scannerConfig;
        barcodeRequest.bitField |= 1;
    }

    public static BarcodeRequestBuilder newBuilder() {
        return (BarcodeRequestBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object s(int i, o0_2 message) {
        // The switch is keyed on i minus one, so case 3 answers i = 4, and any value outside the
        // listed cases yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                BarcodeRequest defaultInstance = DEFAULT_INSTANCE;
                return new d1_2(defaultInstance, "", objArr);
            case 3:
                return new BarcodeRequest();
            case 4:
                return new BarcodeRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
