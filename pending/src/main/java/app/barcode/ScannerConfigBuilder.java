/*
 * Builds ScannerConfig values, either by wrapping a supplied instance through k0_2 or by starting
 * from ScannerConfig's shared default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ScannerConfigBuilder extends k0_2
        implements T0_2 {
    public ScannerConfigBuilder(o0_2 instance) {
        super(instance);
    }

    public ScannerConfigBuilder() {
        super(ScannerConfig.getDefaultInstance());
    }
}
