/*
 * Message holding a name and a value string, both initially empty, read by getName and getValue.
 * In s(), code 4 gives a fresh empty message, code 5 a new ProtoBuilderJ and code 6 the shared
 * default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ProtoMessageK extends o0_2 implements T0_2 {
    private static final ProtoMessageK DEFAULT_INSTANCE;
    private int zzd;
    private byte memoizedIsInitialized = 2;
    private String zze = "";
    private String zzf = "";

    public static ProtoMessageK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageK instance = new ProtoMessageK();
        DEFAULT_INSTANCE = instance;
        o0_2.m(ProtoMessageK.class, instance);
    }

    @Override
    public final Object s(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Each call builds a new d1_2 from the default instance and an array of three
                // empty strings, so callers get no shared copy.
                return new d1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageK();
            case 4:
                return new ProtoBuilderJ(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached for code 2 and for unknown codes; stores 1 for a non-null message and 0
                // for null, then returns null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final String getName() {
        return this.zze;
    }

    public final String getValue() {
        return this.zzf;
    }
}
