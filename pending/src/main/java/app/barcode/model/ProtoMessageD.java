/*
 * Message with three strings and an int code, exposed through getters, where getKind turns the
 * code into a 1-based kind. Unlike the other messages here, s() keeps no memoized byte: s(1)
 * always returns 1, and s(2) and unknown codes return null without changing state. s(5) returns a
 * ProtoBuilderB.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ProtoMessageD extends o0_2 implements T0_2 {
    private static final ProtoMessageD DEFAULT_INSTANCE;
    private int zzd;
    private String zzf = "";
    private int zze;
    private String zzg = "";
    private String zzh = "";

    public static ProtoMessageD getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageD instance = new ProtoMessageD();
        DEFAULT_INSTANCE = instance;
        o0_2.m(ProtoMessageD.class, instance);
    }

    @Override
    public final Object s(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // EnumVerifierC.INSTANCE in this array accepts 0 to 2, the same codes that getKind
                // maps to distinct kinds.
                return new d1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifierC.INSTANCE, "", "", ""});
            case 3:
                return new ProtoMessageD();
            case 4:
                return new ProtoBuilderB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getFirstValue() {
        return this.zzf;
    }

    public final String getThirdValue() {
        return this.zzh;
    }

    public final String getSecondValue() {
        return this.zzg;
    }

    public final int getKind() {
        int value = this.zze;
        // Maps 0 to 1, 1 to 2 and 2 to 3, and any other value to 0, which the next check turns
        // into 1; so zze = 7 and zze = 0 both give 1.
        int kind = value != 0 ? value != 1 ? value != 2 ? 0 : 3 : 2 : 1;
        if (kind == 0) {
            return 1;
        }
        return kind;
    }
}
