/*
 * Message with two strings that start empty rather than null, returned by getLabel and getText.
 * Its s() follows the shared code scheme, with s(5) returning a ProtoBuilderG over the default
 * instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ProtoMessageH extends o0_2 implements T0_2 {
    private static final ProtoMessageH DEFAULT_INSTANCE;
    private int zzd;
    /**
     * Begins at 2, so s(1) returns 2 until a default-branch call of s() stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String zze = "";
    private String zzf = "";

    public static ProtoMessageH getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageH instance = new ProtoMessageH();
        DEFAULT_INSTANCE = instance;
        o0_2.m(ProtoMessageH.class, instance);
    }

    @Override
    public final Object s(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new d1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageH();
            case 4:
                return new ProtoBuilderG(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A non-null message argument stores 1 and a null one stores 0; either way the
                // caller gets null back.
                this.memoizedIsInitialized = message == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final String getLabel() {
        return this.zze;
    }

    public final String getText() {
        return this.zzf;
    }
}
