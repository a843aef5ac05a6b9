/*
 * Holds the scanner settings. Most of them start with fixed defaults, such as minScore 0.5, width
 * 320 and maxResults 10, in every new instance, DEFAULT_INSTANCE included. Only params and
 * modelBytes have setters in this class, and each setter stores its value and raises its own
 * bitField bit: 0x20 for params and 2 for modelBytes. The class registers DEFAULT_INSTANCE with
 * o0_2.m on load, and newBuilder and s hand out builders and instances based on it.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class ScannerConfig extends o0_2
        implements T0_2 {
    private static final ScannerConfig DEFAULT_INSTANCE = new ScannerConfig();
    private int bitField;
    private int channels = 2;
    private String modelName = "";
    private float minScore = 0.5f;
    private int width = 320;
    private int height = 4;
    private t0_2 codes = i0_2.d;
    private float minRatio = 0.05f;
    private int maxResults = 10;
    private zzdb modelBytes = zzdb.b;
    private int mode = 1;
    private I1_2 options;
    private DetectionParamsList params;

    static {
        o0_2.m(ScannerConfig.class, DEFAULT_INSTANCE);
    }

    public static void setParams(ScannerConfig config, DetectionParamsList params) {
        config.params = params;
        config.bitField |= 0x20;
    }

    public static void setModelBytes(ScannerConfig config, zzdb modelBytes) {
        // getClass() forces a NullPointerException on a null modelBytes before anything is
        // written, so the flag and the field both stay unchanged.
        modelBytes.getClass();
        config.bitField |= 2;
        config.modelBytes = modelBytes;
    }

    public static ScannerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScannerConfigBuilder newBuilder() {
        return (ScannerConfigBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object s(int i, o0_2 message) {
        // As in the other message classes, the cases are numbered from i minus one, and any value
        // not listed returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new d1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScannerConfig();
            case 4:
                return new ScannerConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
