/*
 * Message carrying an int width and height, plus a bit field zzd that records which of the two was
 * set. Callers get a ProtoBuilderE from newBuilder or from s(5). Values are written through the
 * static setters, which change the passed message directly instead of going through a builder.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ProtoMessageF extends o0_2 implements T0_2 {
    private static final ProtoMessageF DEFAULT_INSTANCE;
    private int zzd;
    private int zzf;
    private byte memoizedIsInitialized = 2;
    private int zze;

    static {
        ProtoMessageF instance = new ProtoMessageF();
        DEFAULT_INSTANCE = instance;
        o0_2.m(ProtoMessageF.class, instance);
    }

    public static ProtoBuilderE newBuilder() {
        // The cast needs h() on the default instance to return a ProtoBuilderE; any other type
        // makes it throw ClassCastException.
        return (ProtoBuilderE) DEFAULT_INSTANCE.h();
    }

    public static ProtoMessageF getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets bit 1 of zzd before storing the value, so calling setHeight as well leaves zzd at 3; a
     * null message throws NullPointerException.
     */
    public static void setWidth(ProtoMessageF message, int i) {
        message.zzd |= 1;
        message.zze = i;
    }

    /**
     * Sets bit 2 of zzd, so calling only setHeight leaves zzd at 2 and zze at 0.
     */
    public static void setHeight(ProtoMessageF message, int i) {
        message.zzd |= 2;
        message.zzf = i;
    }

    @Override
    public final Object s(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new d1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageF();
            case 4:
                return new ProtoBuilderE(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final int getWidth() {
        return this.zze;
    }

    public final int getHeight() {
        return this.zzf;
    }
}
