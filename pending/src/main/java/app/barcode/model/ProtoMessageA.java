/*
 * Message type with two entry points. parseFrom fills a fresh instance from bytes and turns the
 * known failure types into zzeo. s() uses an integer code to hand out instances, builders, a d1_2
 * object and the memoized byte. The static block sets DEFAULT_INSTANCE and passes it to o0_2.m, so
 * it must run before either method reads that field.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgx;

import java.io.IOException;

public final class ProtoMessageA extends o0_2<ProtoMessageA, AttributeBuilder> implements T0_2 {
    private static final ProtoMessageA DEFAULT_INSTANCE;
    private int zzd;
    private int zzf;
    /**
     * Starts at 2 and is changed only by the default branch of s(), which stores 0 or 1; s(1, ...)
     * returns whatever value is current.
     */
    private byte memoizedIsInitialized = 2;
    private w0_2 zze = c1_2.d;
    private zzdb zzh = zzdb.b;
    private String zzg = "";

    public static ProtoMessageA parseFrom(byte[] bytes, c0_2 registry) {
        try {
            ProtoMessageA defaultInstance = DEFAULT_INSTANCE;
            // A null array fails here with NullPointerException, which none of the inner handlers
            // catch, so the outer catch rethrows it unchanged.
            int length = bytes.length;
            // Code 4 reaches case 3 of s(), so message is a new empty ProtoMessageA, never the
            // shared default instance.
            o0_2 message = (o0_2) defaultInstance.s(4, null);
            try {
                h1_2 schema = b1_2.c.b(message.getClass());
                schema.f(message, bytes, 0, length, new P(registry));
                schema.a(message);
                // The filled message is returned only when o0_2.p reports true; otherwise the
                // message text of a new zzgx becomes a zzeo, which the next handler passes on as
                // is.
                if (o0_2.p(message, true)) {
                    return (ProtoMessageA) message;
                }
                zzgx uninitialized = new zzgx();
                throw new zzeo(uninitialized.getMessage());
            } catch (zzeo e) {
                throw e;
            } catch (zzgx e2) {
                throw new zzeo(e2.getMessage());
            } catch (IOException e3) {
                // An IOException that merely wraps a zzeo is unwrapped so the caller sees that
                // original zzeo; any other IOException becomes a zzeo that keeps it as the cause.
                if (e3.getCause() instanceof zzeo) {
                    throw ((zzeo) e3.getCause());
                }
                throw new zzeo(e3.getMessage(), e3);
            } catch (IndexOutOfBoundsException unused) {
                throw zzeo.d();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final w0_2 getPoints() {
        return this.zze;
    }

    static {
        ProtoMessageA instance = new ProtoMessageA();
        DEFAULT_INSTANCE = instance;
        o0_2.m(ProtoMessageA.class, instance);
    }

    @Override
    public final Object s(int i, o0_2 message) {
        // Codes are shifted down by one. s(1) reads the byte, s(3) builds a d1_2, s(4) a new
        // instance, s(5) an AttributeBuilder and s(6) the default instance; s(2), s(0) and codes
        // above 6 fall to the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new d1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, "", VerifierI.INSTANCE, "", ""});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new AttributeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : 1;
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
