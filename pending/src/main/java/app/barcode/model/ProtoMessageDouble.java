/*
 * Message holding two doubles, read through getX and getY. Its s() follows the same code scheme as
 * ProtoMessageA: s(5) yields a ProtoBuilderC over the default instance and s(6) returns that
 * default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ProtoMessageDouble extends o0_2 implements T0_2 {
    private static final ProtoMessageDouble DEFAULT_INSTANCE;
    private int zzd;
    /**
     * Starts at 2; only the default branch of s() changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private double zze;
    private double zzf;

    public static ProtoMessageDouble getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageDouble instance = new ProtoMessageDouble();
        DEFAULT_INSTANCE = instance;
        o0_2.m(ProtoMessageDouble.class, instance);
    }

    @Override
    public final Object s(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new d1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageDouble();
            case 4:
                return new ProtoBuilderC(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2, codes of 0 or less and codes of 7 or more land here: a null message
                // stores 0, a non-null one stores 1, and null is returned.
                this.memoizedIsInitialized = message == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final double getX() {
        return this.zze;
    }

    public final double getY() {
        return this.zzf;
    }
}
