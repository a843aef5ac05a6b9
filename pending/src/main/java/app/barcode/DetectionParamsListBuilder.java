/*
 * Builds DetectionParamsList values, starting either from a given message handed to k0_2 as it is
 * or from DetectionParamsList's shared default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class DetectionParamsListBuilder extends k0_2
        implements T0_2 {
    public DetectionParamsListBuilder(o0_2 message) {
        super(message);
    }

    public DetectionParamsListBuilder() {
        super(DetectionParamsList.getDefaultInstance());
    }
}
